package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 发票--可开票订单查询: the paid orders (or account recharges) that an invoice can still be issued
 * for. The selected DataBean items travel to the commit screen as Parcelables and are sent back to
 * the server as one Gson JSON list when the invoice is requested.
 */
public class QueryRntPayOrderForInvoiceBean extends NormalResponse {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One invoiceable order. orderActFee is the paid amount in fen, as text; payFinishTime is epoch
     * milliseconds. The parcel layout is the field order below; the Parcel constructor and
     * writeToParcel must keep it.
     */
    public static class DataBean implements Parcelable {

        /** The order's id, sent back in the invoice request's orderList. */
        private String orderId;
        private String plName;
        private String carNumber;
        private long payFinishTime;
        private String effectiveDate;
        /** Recharge channel: "1" Alipay, "2" WeChat, "3" UnionPay, "4" WeChat official account, "6" cash, "7" IC card. */
        private String payType;
        /** 101/102/103 parking, 201/202 recharge, 301/302 VIP card, 304/305 area card, 306/307 time card. */
        private String payOrderType;
        private String orderActFee;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            orderId = in.readString();
            plName = in.readString();
            carNumber = in.readString();
            payFinishTime = in.readLong();
            effectiveDate = in.readString();
            payType = in.readString();
            payOrderType = in.readString();
            orderActFee = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderId);
            dest.writeString(plName);
            dest.writeString(carNumber);
            dest.writeLong(payFinishTime);
            dest.writeString(effectiveDate);
            dest.writeString(payType);
            dest.writeString(payOrderType);
            dest.writeString(orderActFee);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getPlName() {
            return plName;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public long getPayFinishTime() {
            return payFinishTime;
        }

        public void setPayFinishTime(long payFinishTime) {
            this.payFinishTime = payFinishTime;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayOrderType() {
            return payOrderType;
        }

        public void setPayOrderType(String payOrderType) {
            this.payOrderType = payOrderType;
        }

        public String getOrderActFee() {
            return orderActFee;
        }

        public void setOrderActFee(String orderActFee) {
            this.orderActFee = orderActFee;
        }
    }
}
