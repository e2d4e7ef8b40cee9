/*
 * Reports arrears at two levels: DataBean gives the totals as int cents, and each
 * CarArrearagesBean gives one car's count and fees as strings. Because the per-car amounts are
 * text, summing or formatting them needs Integer.parseInt first, which throws
 * NumberFormatException on null or non-numeric input.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Answer of queryArrearageStatus: the user's outstanding parking arrears, in total and per car.
 */
public class QueryArrearageStaBean extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Totals in cents: arrearageTotalFee before and arrearageActFee after discounts; carArrearages
     * holds one entry per car.
     */
    public static class DataBean {

        /**
         * The gap between the two totals is the discount: arrearageTotalFee 3000 and
         * arrearageActFee 2400 means 6.00 off a 30.00 debt.
         */
        private int arrearageTotalFee;
        private int arrearageActFee;
        /**
         * One entry per car; null when never set, so guard before iterating.
         */
        private List<CarArrearagesBean> carArrearages;

        public int getArrearageTotalFee() {
            return arrearageTotalFee;
        }

        public void setArrearageTotalFee(int arrearageTotalFee) {
            this.arrearageTotalFee = arrearageTotalFee;
        }

        public int getArrearageActFee() {
            return arrearageActFee;
        }

        public void setArrearageActFee(int arrearageActFee) {
            this.arrearageActFee = arrearageActFee;
        }

        public List<CarArrearagesBean> getCarArrearages() {
            return carArrearages;
        }

        public void setCarArrearages(List<CarArrearagesBean> carArrearages) {
            this.carArrearages = carArrearages;
        }

        /**
         * Arrears of one car. Fees are cent amounts as text; arrearageNum is the number of unpaid
         * orders as text.
         */
        public static class CarArrearagesBean {

            private String carNumber;
            /**
             * A count held as text, so "3" must be parsed before any arithmetic, and empty text
             * fails to parse.
             */
            private String arrearageNum;
            /**
             * Both per-car fees are cent amounts in strings, unlike the int totals one level up;
             * "1500" becomes 15.00 after parsing and dividing by 100.
             */
            private String arrearageDiscFee;
            private String arrearageActFee;
            private String discDesc;

            public String getCarNumber() {
                return carNumber;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }

            public String getArrearageNum() {
                return arrearageNum;
            }

            public void setArrearageNum(String arrearageNum) {
                this.arrearageNum = arrearageNum;
            }

            public String getArrearageDiscFee() {
                return arrearageDiscFee;
            }

            public void setArrearageDiscFee(String arrearageDiscFee) {
                this.arrearageDiscFee = arrearageDiscFee;
            }

            public String getArrearageActFee() {
                return arrearageActFee;
            }

            public void setArrearageActFee(String arrearageActFee) {
                this.arrearageActFee = arrearageActFee;
            }

            public String getDiscDesc() {
                return discDesc;
            }

            public void setDiscDesc(String discDesc) {
                this.discDesc = discDesc;
            }
        }
    }
}
