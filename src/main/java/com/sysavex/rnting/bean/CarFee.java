/*
 * Provides the bill of one parked car as CarFee.QYERYPARKCARFEERESPONSEBean.DataBean. The two
 * outer classes have no fields and act only as namespaces, so code must name the full nested path.
 * The bill carries times, order ids, the car and park, fees and discount details, all as text
 * except staytime.
 */
package com.sysavex.rnting.bean;

/**
 * 停车费查询: holder of the car fee bill. PaymentPresenter2 fills the DataBean from a
 * BillQueryResponse; fees are in fen, as text.
 */
public class CarFee {
    /**
     * The car fee query answer.
     */
    public static class QYERYPARKCARFEERESPONSEBean {
        /**
         * The bill of one parked car.
         */
        public static class DataBean {
            /**
             * Entry and exit times are kept as text exactly as sent; nothing here parses or
             * compares them.
             */
            private String inparktime;
            private String outtime;
            /**
             * The only numeric field, so a bean whose setter was never called reports a stay of 0.
             */
            private int staytime;
            private String orderId;
            /**
             * orderFee, orderTotalFee and due are separate strings, and the bean does not derive
             * one from another, so each must be set on its own; an orderTotalFee of "1500" is 1500
             * fen, or 15.00 yuan.
             */
            private String orderFee;
            private String orderTotalFee;
            private String due;
            private String parkName;
            private String orgId;
            private String carNumber;
            private String carType;
            /**
             * discountType, discountFee and discountDesc describe one discount together;
             * discountFee is fen as text like the other fees, so "300" is 3.00 yuan.
             */
            private String discountType;
            private String discountFee;
            private String discountDesc;
            /**
             * A string flag, not a boolean, so callers compare its text, and it is null if never
             * set.
             */
            private String billQueryArrearageIsDiscount;
            /**
             * Kept as text beside staytime; the two are set separately and nothing here reconciles
             * them.
             */
            private String parkFeeDuration;

            public String getInparktime() {
                return inparktime;
            }

            public void setInparktime(String inparktime) {
                this.inparktime = inparktime;
            }

            public String getOuttime() {
                return outtime;
            }

            public void setOuttime(String outtime) {
                this.outtime = outtime;
            }

            public int getStaytime() {
                return staytime;
            }

            public void setStaytime(int staytime) {
                this.staytime = staytime;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderFee() {
                return orderFee;
            }

            public void setOrderFee(String orderFee) {
                this.orderFee = orderFee;
            }

            public String getOrderTotalFee() {
                return orderTotalFee;
            }

            public void setOrderTotalFee(String orderTotalFee) {
                this.orderTotalFee = orderTotalFee;
            }

            public String getDue() {
                return due;
            }

            public void setDue(String due) {
                this.due = due;
            }

            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public String getDiscountFee() {
                return discountFee;
            }

            public void setDiscountFee(String discountFee) {
                this.discountFee = discountFee;
            }

            public String getDiscountDesc() {
                return discountDesc;
            }

            public void setDiscountDesc(String discountDesc) {
                this.discountDesc = discountDesc;
            }

            public String getBillQueryArrearageIsDiscount() {
                return billQueryArrearageIsDiscount;
            }

            public void setBillQueryArrearageIsDiscount(String billQueryArrearageIsDiscount) {
                this.billQueryArrearageIsDiscount = billQueryArrearageIsDiscount;
            }

            public String getParkFeeDuration() {
                return parkFeeDuration;
            }

            public void setParkFeeDuration(String parkFeeDuration) {
                this.parkFeeDuration = parkFeeDuration;
            }
        }
    }
}
