/*
 * Carries one park choice between screens. The object is either built with all four values at once
 * or rebuilt from a Parcel. writeToParcel and the Parcel constructor form the round trip that
 * returns the picked entry.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A car park in the park picker (the class keeps its city-picker name): name, the pinyin used
 * for the letter index, the park number (id) and its org. Parcelable so the choice comes back as
 * the "picked_city" extra.
 */
public class City implements Parcelable {
    private String name;
    private String pinyin;
    private String id;
    private String orgId;

    public City(String name, String pinyin, String id, String orgId) {
        this.name = name;
        this.pinyin = pinyin;
        this.id = id;
        this.orgId = orgId;
    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them. If writeToParcel put
     * id before pinyin but this constructor kept the old order, the park number would land in
     * pinyin and the pinyin in id.
     */
    protected City(Parcel in) {
        name = in.readString();
        pinyin = in.readString();
        id = in.readString();
        orgId = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives it back as null, so an unset orgId
        // survives the round trip as null.
        dest.writeString(name);
        dest.writeString(pinyin);
        dest.writeString(id);
        dest.writeString(orgId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
