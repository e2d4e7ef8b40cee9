/*
 * Holds the card list answer as a list of car parks, each with its own list of card entries. Every
 * entry repeats the car park's number, name, address and car type beside its own card type.
 * Because the park details sit only on the entries, a DataBean's park is known through them, which
 * is why the first one is read. All values are text, so card and car types compare as strings.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * 车场会员卡列表: VIP cards on sale, grouped per car park; ParkDataUtils.toCardModels turns each
 * entry into a CardModel.
 */
public class VipCardListNewResponse extends NormalResponse {

    /**
     * This is null if the answer has no data key, so iterate it only after a check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The cards of one car park, one ParkListBean per card type; callers read park name, address
     * and car type from the first entry, so parkList must not be empty.
     */
    public static class DataBean {

        private List<ParkListBean> parkList;

        public List<ParkListBean> getParkList() {
            return parkList;
        }

        public void setParkList(List<ParkListBean> parkList) {
            this.parkList = parkList;
        }

        public static class ParkListBean {

            private String plNo;
            private String plName;
            private String plAddress;
            /**
             * This is text here, unlike the int carType of VipAreaCardByCardType.
             */
            private String carType;
            /** "1" year card, "2" half-year card, "4" month card. */
            private String cardType;

            public String getPlNo() {
                return plNo;
            }

            public void setPlNo(String plNo) {
                this.plNo = plNo;
            }

            public String getPlName() {
                return plName;
            }

            public void setPlName(String plName) {
                this.plName = plName;
            }

            public String getPlAddress() {
                return plAddress;
            }

            public void setPlAddress(String plAddress) {
                this.plAddress = plAddress;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }
        }
    }
}
