/*
 * Lists the password-free payment accounts under data. Each DataBean is Parcelable, so one account
 * can be handed to another screen together with its int flags and order.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 无感支付账户: the accounts that can pay without a password. acctType 1 is a bank account,
 * 2 WeChat, 5 the balance account; isSign and isOpen are 1 when signed or switched on.
 */
public class AcctNoSecretBean extends NormalResponse {
    /**
     * Null until set, so callers check for null before reading the accounts.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One no-password account. Parcelable so RemovePayActivity can receive it as the "data" extra.
     */
    public static class DataBean implements Parcelable {
        private int acctType;
        private String acctName;
        /**
         * Primitives default to 0, so a missing isSign or isOpen reads as not signed or not
         * switched on.
         */
        private int isSign;
        private int isOpen;
        /**
         * Carried as given; nothing here sorts the accounts by it.
         */
        private int acctOrder;

        public DataBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: int, string, int, int, int.
         * Swapping two int reads would put isOpen into isSign with no error raised.
         */
        protected DataBean(Parcel in) {
            acctType = in.readInt();
            acctName = in.readString();
            isSign = in.readInt();
            isOpen = in.readInt();
            acctOrder = in.readInt();
        }

        public int getAcctType() {
            return acctType;
        }

        public void setAcctType(int acctType) {
            this.acctType = acctType;
        }

        public String getAcctName() {
            return acctName;
        }

        public void setAcctName(String acctName) {
            this.acctName = acctName;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public int getAcctOrder() {
            return acctOrder;
        }

        public void setAcctOrder(int acctOrder) {
            this.acctOrder = acctOrder;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(acctType);
            dest.writeString(acctName);
            dest.writeInt(isSign);
            dest.writeInt(isOpen);
            dest.writeInt(acctOrder);
        }

        @Override
        public int describeContents() {
            // Zero because no file descriptors are written into the parcel.
            return 0;
        }

        /**
         * The platform looks up this public static field by the name CREATOR to rebuild a DataBean
         * from a parcel; newArray serves typed array extras.
         */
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
    }
}
