package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询我的区域卡: the user's area cards, each with the car parks it is valid in (relDTOS).
 */
public class QueryVipAreaCardInfoBean extends NormalResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One area card owned by the user. effDate and expDate are epoch milliseconds; appDueDate
     * above 0 means the card is still valid. actAmount is the price in fen.
     */
    public static class DataBean {

        private String carNumber;
        /** 10 means the card is valid in every car park; otherwise plNamesStr lists the parks. */
        private int areaCardType;
        private String plNamesStr;
        private long effDate;
        private long expDate;
        private long appDueDate;
        /** 1 year, 2 half-year, 3 season, 4 month, anything else day. */
        private String cardType;
        /** "1" shows the renew button. */
        private String cardStatus;
        private String carType;
        private String cardNo;
        private int actAmount;
        private String cardName;
        private double discountAmount;
        private String custCardNo;
        private String renewalCardCode;
        private ArrayList<RelDTOSBean> relDTOS;

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public int getAreaCardType() {
            return areaCardType;
        }

        public void setAreaCardType(int areaCardType) {
            this.areaCardType = areaCardType;
        }

        public String getPlNamesStr() {
            return plNamesStr;
        }

        public void setPlNamesStr(String plNamesStr) {
            this.plNamesStr = plNamesStr;
        }

        public long getEffDate() {
            return effDate;
        }

        public void setEffDate(long effDate) {
            this.effDate = effDate;
        }

        public long getExpDate() {
            return expDate;
        }

        public void setExpDate(long expDate) {
            this.expDate = expDate;
        }

        public long getAppDueDate() {
            return appDueDate;
        }

        public void setAppDueDate(long appDueDate) {
            this.appDueDate = appDueDate;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getActAmount() {
            return actAmount;
        }

        public void setActAmount(int actAmount) {
            this.actAmount = actAmount;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getCustCardNo() {
            return custCardNo;
        }

        public void setCustCardNo(String custCardNo) {
            this.custCardNo = custCardNo;
        }

        public String getRenewalCardCode() {
            return renewalCardCode;
        }

        public void setRenewalCardCode(String renewalCardCode) {
            this.renewalCardCode = renewalCardCode;
        }

        public ArrayList<RelDTOSBean> getRelDTOS() {
            return relDTOS;
        }

        public void setRelDTOS(ArrayList<RelDTOSBean> relDTOS) {
            this.relDTOS = relDTOS;
        }

        /**
         * One car park the card is valid in. Parcelable so the list can go to the renewal screen
         * as an Intent extra ("parkInfos"); parcel order is plName, plNo, orgId.
         */
        public static class RelDTOSBean implements Parcelable {

            private String plName;
            private String plNo;
            private String orgId;

            public RelDTOSBean() {
            }

            protected RelDTOSBean(Parcel in) {
                plName = in.readString();
                plNo = in.readString();
                orgId = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(plName);
                dest.writeString(plNo);
                dest.writeString(orgId);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<RelDTOSBean> CREATOR = new Creator<RelDTOSBean>() {
                @Override
                public RelDTOSBean createFromParcel(Parcel in) {
                    return new RelDTOSBean(in);
                }

                @Override
                public RelDTOSBean[] newArray(int size) {
                    return new RelDTOSBean[size];
                }
            };

            public String getPlName() {
                return plName;
            }

            public void setPlName(String plName) {
                this.plName = plName;
            }

            public String getPlNo() {
                return plNo;
            }

            public void setPlNo(String plNo) {
                this.plNo = plNo;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }
        }
    }
}
