/*
 * Lists the user's bound cars under data. Each DataBean holds the plate, its colour code, the
 * certification state and its message, and a picture path, and is Parcelable so the list can be
 * put into an intent.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * 我的车辆: the cars bound to the user. The same DataBean is sent back (as JSON) when cars
 * are added, updated or submitted for certification.
 */
public class CarQueryResponse extends NormalResponse {
    /**
     * Null until set, so callers must handle a missing list as well as an empty one.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One bound car. carNumberColor is the plate colour code ("1" to "4"); examineState is
     * "0" not certified, "1" under review, "2" certified, "3" rejected (examineStateMsg says why).
     * Parcelable so a car list can travel as an intent extra.
     */
    public static class DataBean implements Parcelable {
        /**
         * Primitive, so a car built with the no-argument constructor has id 0 until setId is
         * called.
         */
        private int id;
        private String carNumber;
        private String carNumberColor;
        /**
         * Text, so a state such as "2" must be compared with equals rather than ==.
         */
        private String examineState;
        private String examineStateMsg;
        private String cerPicturePath;

        public DataBean() {
        }

        /**
         * Reads id first and then the five strings in the order writeToParcel writes them; a new
         * field has to go in the same place in both methods, or the later fields shift.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            carNumber = in.readString();
            carNumberColor = in.readString();
            examineState = in.readString();
            examineStateMsg = in.readString();
            cerPicturePath = in.readString();
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCarNumberColor() {
            return carNumberColor;
        }

        public void setCarNumberColor(String carNumberColor) {
            this.carNumberColor = carNumberColor;
        }

        public String getExamineState() {
            return examineState;
        }

        public void setExamineState(String examineState) {
            this.examineState = examineState;
        }

        public String getExamineStateMsg() {
            return examineStateMsg;
        }

        public void setExamineStateMsg(String examineStateMsg) {
            this.examineStateMsg = examineStateMsg;
        }

        public String getCerPicturePath() {
            return cerPicturePath;
        }

        public void setCerPicturePath(String cerPicturePath) {
            this.cerPicturePath = cerPicturePath;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(carNumber);
            dest.writeString(carNumberColor);
            dest.writeString(examineState);
            dest.writeString(examineStateMsg);
            dest.writeString(cerPicturePath);
        }

        @Override
        public int describeContents() {
            // Zero because no file descriptors are written into the parcel.
            return 0;
        }

        /**
         * The platform finds this field by the name CREATOR when it reads a DataBean, or an
         * ArrayList of them, from a parcel; newArray builds the typed arrays for that.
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
