/*
 * Holds the saved invoice headers as a list of DataBean, each a header with buyer name, type, tax
 * id, bank details, contact fields, remark and a default flag, all kept as strings. DataBean is
 * Parcelable so a header can move between screens: writeToParcel writes the eleven strings in
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Answer of queryCustInvoiceInfoList: the invoice headers (titles) the user has saved.
 */
public class QueryCustInvoiceInfoListBean extends NormalResponse {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One saved invoice header, passed between screens as a Parcelable. invoiceType is "0", "1" or
     * "2" as text; isDefault "1" marks the default header.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String name;
        /**
         * Kept as text, so compare with checks like "0".equals(invoiceType) rather than parsing.
         */
        private String invoiceType;
        private String taxid;
        private String bankName;
        private String cardNo;
        private String address;
        private String phone;
        private String email;
        private String remark;
        /**
         * A text flag rather than a boolean, so test it with "1".equals(isDefault), which reads a
         * null value as not default. Nothing in this class limits how many headers carry the flag.
         */
        private String isDefault;

        /**
         * Declared because adding the Parcel constructor removes Java's implicit no-argument one,
         * which plain creation and setters still need.
         */
        public DataBean() {
        }

        /**
         * Eleven readString calls whose order must equal the writeString order below; since every
         * field is a string, a swap raises no error and instead quietly puts, for example, the
         * phone into address.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            invoiceType = in.readString();
            taxid = in.readString();
            bankName = in.readString();
            cardNo = in.readString();
            address = in.readString();
            phone = in.readString();
            email = in.readString();
            remark = in.readString();
            isDefault = in.readString();
        }

        /**
         * Android finds this field by its exact name when reading a DataBean from a Parcel, so it
         * must stay public, static and called CREATOR.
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getTaxid() {
            return taxid;
        }

        public void setTaxid(String taxid) {
            this.taxid = taxid;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so optional fields such as taxid or bankName can be left
            // unset without extra handling, and the read side gets null back.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(invoiceType);
            dest.writeString(taxid);
            dest.writeString(bankName);
            dest.writeString(cardNo);
            dest.writeString(address);
            dest.writeString(phone);
            dest.writeString(email);
            dest.writeString(remark);
            dest.writeString(isDefault);
        }
    }
}
