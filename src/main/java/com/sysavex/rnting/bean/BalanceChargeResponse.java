/*
 * Models an org's balance and its recharge presets under data. DataBean holds the balance figures
 * and the list of presets, and privilegeType decides which preset field is the charged amount. All
 * money values are fen held in strings, so a caller parses each before any arithmetic and divides
 * by 100 to get yuan.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * 余额充值信息: the balance and the recharge presets of an org. Amounts are in fen, as text.
 * With privilegeType "1" a preset's rechargeCode is what is charged and privilegeCode what is
 * credited; otherwise code is the amount.
 */
public class BalanceChargeResponse extends NormalResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Balance and recharge presets.
     */
    public static class DataBean {
        /**
         * Text, so the discount case is the string "1"; any other value, null included, means a
         * preset's code is the amount.
         */
        private String privilegeType;
        /**
         * For example, "12345" is 12345 fen, which is 123.45 yuan.
         */
        private String acctBalance;
        private String rechargeAccount;
        /**
         * giftAccount and rechargeAccount are separate strings beside acctBalance, and nothing
         * here sums them.
         */
        private String giftAccount;
        private String privilegeDesc;
        /**
         * Null until set; each entry is one recharge preset.
         */
        private List<PrivilegeListBean> privilegeList;

        public String getPrivilegeType() {
            return privilegeType;
        }

        public void setPrivilegeType(String privilegeType) {
            this.privilegeType = privilegeType;
        }

        public String getAcctBalance() {
            return acctBalance;
        }

        public void setAcctBalance(String acctBalance) {
            this.acctBalance = acctBalance;
        }

        public String getRechargeAccount() {
            return rechargeAccount;
        }

        public void setRechargeAccount(String rechargeAccount) {
            this.rechargeAccount = rechargeAccount;
        }

        public String getGiftAccount() {
            return giftAccount;
        }

        public void setGiftAccount(String giftAccount) {
            this.giftAccount = giftAccount;
        }

        public String getPrivilegeDesc() {
            return privilegeDesc;
        }

        public void setPrivilegeDesc(String privilegeDesc) {
            this.privilegeDesc = privilegeDesc;
        }

        public List<PrivilegeListBean> getPrivilegeList() {
            return privilegeList;
        }

        public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
            this.privilegeList = privilegeList;
        }

        /**
         * One recharge preset.
         */
        public static class PrivilegeListBean {
            private String name;
            private String privilegeCode;
            /**
             * With privilegeType "1", a preset with rechargeCode "10000" and privilegeCode "12000"
             * charges 100.00 yuan and credits 120.00 yuan.
             */
            private String rechargeCode;
            /**
             * Used alone when privilegeType is not "1": code "5000" is an amount of 50.00 yuan.
             */
            private String code;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrivilegeCode() {
                return privilegeCode;
            }

            public void setPrivilegeCode(String privilegeCode) {
                this.privilegeCode = privilegeCode;
            }

            public String getRechargeCode() {
                return rechargeCode;
            }

            public void setRechargeCode(String rechargeCode) {
                this.rechargeCode = rechargeCode;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
