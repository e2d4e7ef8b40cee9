package com.sysavex.rnting.bean;

/**
 * Answer of queryCustSign: the user's daily sign-in statistics.
 */
public class QueryCustSignBean extends NormalResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Counts and scores as text; continueSignNum is parsed as an int by the sign-in screen.
     */
    public static class DataEntity {

        private String continueSignNum;
        private String totalSignNum;
        private String totalScore;
        private String signDate;
        private String signScore;

        public String getContinueSignNum() {
            return continueSignNum;
        }

        public void setContinueSignNum(String continueSignNum) {
            this.continueSignNum = continueSignNum;
        }

        public String getTotalSignNum() {
            return totalSignNum;
        }

        public void setTotalSignNum(String totalSignNum) {
            this.totalSignNum = totalSignNum;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getSignScore() {
            return signScore;
        }

        public void setSignScore(String signScore) {
            this.signScore = signScore;
        }
    }
}
