/*
 * Maps a paged answer whose entries reuse ParkingRecordResponse.DataEntity, so both responses
 * share one record type and the code that reads it.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Answer to the paged parking record queries. Unlike ParkingRecordResponse, whose data is the
 * record list itself, data here is a page object whose dataList holds the records, each a
 * ParkingRecordResponse.DataEntity.
 */
public class ParkingRecordResponse2 extends NormalResponse {

    /**
     * Null when the answer has no page; reading the records needs getData() and then
     * getDataList(), both checked for null.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * One page of parking records.
     */
    public static class DataEntity {
        private List<ParkingRecordResponse.DataEntity> dataList;

        public List<ParkingRecordResponse.DataEntity> getDataList() {
            return dataList;
        }

        public void setDataList(List<ParkingRecordResponse.DataEntity> dataList) {
            this.dataList = dataList;
        }
    }
}
