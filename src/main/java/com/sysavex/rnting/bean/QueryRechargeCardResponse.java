package com.sysavex.rnting.bean;

/**
 * Answer of queryRechargeCard: a prepaid recharge card looked up or redeemed by its number.
 */
public class QueryRechargeCardResponse extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The card. cardState 0 not active, 1 active, 2 expired; isUsed 1 means used. totalFee is in
     * cents, endTime epoch milliseconds. The *TipsMsg/*TipsDetail pairs are dialog texts for each
     * state.
     */
    public static class DataBean {

        private String cardName;
        private int cardState;
        private int isUsed;
        private int totalFee;
        private long endTime;
        private String rechargeCardTips;
        private String noActiveTipsMsg;
        private String noActiveTipsDetail;
        private String activedTipsMsg;
        private String activedTipsDetail;
        private String usedTipsMsg;
        private String usedTipsDetail;

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public int getCardState() {
            return cardState;
        }

        public void setCardState(int cardState) {
            this.cardState = cardState;
        }

        public int getIsUsed() {
            return isUsed;
        }

        public void setIsUsed(int isUsed) {
            this.isUsed = isUsed;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(int totalFee) {
            this.totalFee = totalFee;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getRechargeCardTips() {
            return rechargeCardTips;
        }

        public void setRechargeCardTips(String rechargeCardTips) {
            this.rechargeCardTips = rechargeCardTips;
        }

        public String getNoActiveTipsMsg() {
            return noActiveTipsMsg;
        }

        public void setNoActiveTipsMsg(String noActiveTipsMsg) {
            this.noActiveTipsMsg = noActiveTipsMsg;
        }

        public String getNoActiveTipsDetail() {
            return noActiveTipsDetail;
        }

        public void setNoActiveTipsDetail(String noActiveTipsDetail) {
            this.noActiveTipsDetail = noActiveTipsDetail;
        }

        public String getActivedTipsMsg() {
            return activedTipsMsg;
        }

        public void setActivedTipsMsg(String activedTipsMsg) {
            this.activedTipsMsg = activedTipsMsg;
        }

        public String getActivedTipsDetail() {
            return activedTipsDetail;
        }

        public void setActivedTipsDetail(String activedTipsDetail) {
            this.activedTipsDetail = activedTipsDetail;
        }

        public String getUsedTipsMsg() {
            return usedTipsMsg;
        }

        public void setUsedTipsMsg(String usedTipsMsg) {
            this.usedTipsMsg = usedTipsMsg;
        }

        public String getUsedTipsDetail() {
            return usedTipsDetail;
        }

        public void setUsedTipsDetail(String usedTipsDetail) {
            this.usedTipsDetail = usedTipsDetail;
        }
    }
}
