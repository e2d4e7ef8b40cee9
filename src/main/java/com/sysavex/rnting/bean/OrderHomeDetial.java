/*
 * Holds one order's details inside a response envelope. The outer object has code, message and
 * four signing strings, plus a single DataBean with the order's parking, time and fee values. All
 * members are plain accessors that store and return values with no validation or conversion. Int
 * fields read 0 until set and String fields read null. Several location-like fields are typed
 * Object, so their runtime type depends entirely on what was assigned.
 */
package com.sysavex.rnting.bean;

public class OrderHomeDetial {

        /**
         * code and message are stored as given; interpreting them is left to callers.
         */
        private String code;
        private String message;
        /**
         * data is null until setData runs, so every DataBean read must be guarded.
         */
        private DataBean data;
        /**
         * app_id, salt, sign_type and sign are held as plain strings; no signing or checking is
         * done here.
         */
        private String app_id;
        private String salt;
        private String sign_type;
        private String sign;

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public DataBean getData() {
            return data;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getSalt() {
            return salt;
        }

        public String getSign_type() {
            return sign_type;
        }

        public String getSign() {
            return sign;
        }

        /**
         * Mixes int, String and Object fields. Because the int fields default to 0, an unset
         * carType, orgId, orderFreeDuration, isShowButton or orderState cannot be told apart from
         * an explicit 0.
         */
        public static class DataBean {

            private String orderId;
            /**
             * orgId is an int here, while ParkingRecordResponse.DataEntity keeps orgId as a
             * String, so code moving values between the two must convert.
             */
            private int orgId;
            /**
             * preInParkTime, preOutParkTime, inparktime, outtime and the other time fields are raw
             * strings with no format or ordering check.
             */
            private String preInParkTime;
            /**
             * psAddress and psBerthAddress are typed Object, so a caller has to check the runtime
             * type before treating them as text.
             */
            private Object psAddress;
            private Object psBerthAddress;
            private String preOutParkTime;
            private int carType;
            private String inparktime;
            private String outtime;
            private String psBerthNo;
            private String plateno;
            /**
             * appOptOutTime and billQueryArrearageIsDiscount are also Object; their getters return
             * them untyped, so a cast without an instanceof check can throw ClassCastException.
             */
            private Object appOptOutTime;
            private String parkCode;
            private int orderFreeDuration;
            private String parkName;
            private String discountDesc;
            private String due;
            private Object billQueryArrearageIsDiscount;
            /**
             * adress is the field behind getAdress and setAdress; renaming it changes the accessor
             * names other code calls.
             */
            private String adress;
            /**
             * latId and lonId are Object here but String in ParkingRecordResponse.DataEntity, so
             * the two beans cannot share coordinate-handling code without conversion.
             */
            private Object latId;
            private Object lonId;
            /**
             * orderFee, unpaid, rentFee, orderTotalFee and paid are amounts held as strings.
             * Nothing here checks that they add up, so any total must be parsed and computed by
             * the caller.
             */
            private String orderFee;
            private String unpaid;
            private String rentFee;
            private String appOrderTimeout;
            private String orderTotalFee;
            private String paid;
            private String parkState;
            /**
             * staytime is stored as given and never computed here from inparktime and outtime, so
             * it can disagree with them.
             */
            private String staytime;
            private String discountType;
            private String outPayOrderNo;
            private String refundFee;
            private String orderSourceType;
            /**
             * isShowButton is an int rather than a boolean, so whether the button counts as shown
             * depends on which values callers test for.
             */
            private int isShowButton;
            private String discountFee;
            /**
             * orderState is an int here but a String in ParkingRecordResponse.DataEntity, so the
             * same state compares differently in the two beans.
             */
            private int orderState;
            /**
             * timeOutFee and timeOutTime are separate strings; neither is derived from the other
             * or from appOrderTimeout.
             */
            private String timeOutFee;
            private String timeOutTime;

            /**
             * Getters below return each field unchanged: null for an unset String or Object, 0 for
             * an unset int.
             */
            public String getAdress() {
                return adress;
            }

            /**
             * Returns the Object as stored, so callers must cast it themselves.
             */
            public Object getAppOptOutTime() {
                return appOptOutTime;
            }

            public String getAppOrderTimeout() {
                return appOrderTimeout;
            }

            public Object getBillQueryArrearageIsDiscount() {
                return billQueryArrearageIsDiscount;
            }

            public int getCarType() {
                return carType;
            }

            public String getDiscountDesc() {
                return discountDesc;
            }

            public String getDiscountFee() {
                return discountFee;
            }

            public String getDiscountType() {
                return discountType;
            }

            public String getDue() {
                return due;
            }

            public String getInparktime() {
                return inparktime;
            }

            /**
             * Returns the raw int; 0 is both the default and whatever an explicit 0 means to
             * callers.
             */
            public int getIsShowButton() {
                return isShowButton;
            }

            public Object getLatId() {
                return latId;
            }

            public Object getLonId() {
                return lonId;
            }

            public String getOrderFee() {
                return orderFee;
            }

            public int getOrderFreeDuration() {
                return orderFreeDuration;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderSourceType() {
                return orderSourceType;
            }

            public int getOrderState() {
                return orderState;
            }

            public String getOrderTotalFee() {
                return orderTotalFee;
            }

            public int getOrgId() {
                return orgId;
            }

            public String getOutPayOrderNo() {
                return outPayOrderNo;
            }

            public String getOuttime() {
                return outtime;
            }

            public String getPaid() {
                return paid;
            }

            public String getParkCode() {
                return parkCode;
            }

            public String getParkName() {
                return parkName;
            }

            public String getParkState() {
                return parkState;
            }

            public String getPlateno() {
                return plateno;
            }

            public String getPreInParkTime() {
                return preInParkTime;
            }

            public String getPreOutParkTime() {
                return preOutParkTime;
            }

            public Object getPsAddress() {
                return psAddress;
            }

            public Object getPsBerthAddress() {
                return psBerthAddress;
            }

            public String getPsBerthNo() {
                return psBerthNo;
            }

            public String getRefundFee() {
                return refundFee;
            }

            public String getRentFee() {
                return rentFee;
            }

            public String getStaytime() {
                return staytime;
            }

            public String getTimeOutFee() {
                return timeOutFee;
            }

            public String getTimeOutTime() {
                return timeOutTime;
            }

            public String getUnpaid() {
                return unpaid;
            }

            /**
             * Setters below assign their arguments unchanged, null included, with no range or
             * format checks.
             */
            public void setAdress(String adress) {
                this.adress = adress;
            }

            public void setAppOptOutTime(Object appOptOutTime) {
                this.appOptOutTime = appOptOutTime;
            }

            public void setAppOrderTimeout(String appOrderTimeout) {
                this.appOrderTimeout = appOrderTimeout;
            }

            public void setBillQueryArrearageIsDiscount(Object billQueryArrearageIsDiscount) {
                this.billQueryArrearageIsDiscount = billQueryArrearageIsDiscount;
            }

            /**
             * Any int is accepted, including negative values.
             */
            public void setCarType(int carType) {
                this.carType = carType;
            }

            public void setDiscountDesc(String discountDesc) {
                this.discountDesc = discountDesc;
            }

            public void setDiscountFee(String discountFee) {
                this.discountFee = discountFee;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public void setDue(String due) {
                this.due = due;
            }

            public void setInparktime(String inparktime) {
                this.inparktime = inparktime;
            }

            public void setIsShowButton(int isShowButton) {
                this.isShowButton = isShowButton;
            }

            public void setLatId(Object latId) {
                this.latId = latId;
            }

            public void setLonId(Object lonId) {
                this.lonId = lonId;
            }

            public void setOrderFee(String orderFee) {
                this.orderFee = orderFee;
            }

            public void setOrderFreeDuration(int orderFreeDuration) {
                this.orderFreeDuration = orderFreeDuration;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderSourceType(String orderSourceType) {
                this.orderSourceType = orderSourceType;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }

            public void setOrderTotalFee(String orderTotalFee) {
                this.orderTotalFee = orderTotalFee;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setOutPayOrderNo(String outPayOrderNo) {
                this.outPayOrderNo = outPayOrderNo;
            }

            public void setOuttime(String outtime) {
                this.outtime = outtime;
            }

            public void setPaid(String paid) {
                this.paid = paid;
            }

            public void setParkCode(String parkCode) {
                this.parkCode = parkCode;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public void setParkState(String parkState) {
                this.parkState = parkState;
            }

            public void setPlateno(String plateno) {
                this.plateno = plateno;
            }

            public void setPreInParkTime(String preInParkTime) {
                this.preInParkTime = preInParkTime;
            }

            public void setPreOutParkTime(String preOutParkTime) {
                this.preOutParkTime = preOutParkTime;
            }

            public void setPsAddress(Object psAddress) {
                this.psAddress = psAddress;
            }

            public void setPsBerthAddress(Object psBerthAddress) {
                this.psBerthAddress = psBerthAddress;
            }

            public void setPsBerthNo(String psBerthNo) {
                this.psBerthNo = psBerthNo;
            }

            public void setRefundFee(String refundFee) {
                this.refundFee = refundFee;
            }

            public void setRentFee(String rentFee) {
                this.rentFee = rentFee;
            }

            public void setStaytime(String staytime) {
                this.staytime = staytime;
            }

            public void setTimeOutFee(String timeOutFee) {
                this.timeOutFee = timeOutFee;
            }

            public void setTimeOutTime(String timeOutTime) {
                this.timeOutTime = timeOutTime;
            }

            public void setUnpaid(String unpaid) {
                this.unpaid = unpaid;
            }
        }

}
