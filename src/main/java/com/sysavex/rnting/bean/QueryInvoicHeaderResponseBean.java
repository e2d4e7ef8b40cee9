package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Answer of queryInvoiceHeader: invoice headers (company titles) matching a typed name.
 */
public class QueryInvoicHeaderResponseBean extends NormalResponse {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One matching header; picking it fills the invoice form.
     */
    public static class DataBean {

        private String name;
        private String taxid;
        private String address;
        private String phone;
        private String bankName;
        private String cardNo;
        private String email;
        private String remark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTaxid() {
            return taxid;
        }

        public void setTaxid(String taxid) {
            this.taxid = taxid;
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
    }
}
