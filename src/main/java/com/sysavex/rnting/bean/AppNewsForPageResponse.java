/*
 * Holds a paged list of notices plus the response's envelope values (app_id, sign_type, sign,
 * salt, code, message). The outer class wraps one DataBean, which carries the paging counters and
 * an ArrayList of DataListBean entries, one per notice. No method validates or converts anything:
 * each getter returns the stored value and each setter replaces it.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * 公告接口返回数据
 */
public class AppNewsForPageResponse {

    /**
     * Null until setData runs, so code reaching getData().getDataList() must check both levels for
     * null.
     */
    private DataBean data;
    private String app_id;
    private String sign_type;
    private String sign;
    private String salt;
    private String code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be built on its own. Its paging counters are ints that read 0 when
     * never set, which cannot be told apart from a real zero.
     */
    public static class DataBean {

        /**
         * Declared as Object, so any type can be stored; a reader must check the runtime type
         * before casting.
         */
        private Object orderBy;
        private int pageTotals;
        private int pages;
        private int pageNum;
        private int pageSize;
        /**
         * Bean naming turns the accessor pair isIsCount and setIsCount into a property called
         * isCount. Renaming the field or only one accessor breaks that pairing.
         */
        private boolean isCount;
        private boolean pageSizeZero;
        private boolean success;
        /**
         * getDataList returns this very list, not a copy, so adding or removing through the
         * returned reference changes this object; it stays null until setDataList.
         */
        private ArrayList<DataListBean> dataList;

        public Object getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(Object orderBy) {
            this.orderBy = orderBy;
        }

        public int getPageTotals() {
            return pageTotals;
        }

        public void setPageTotals(int pageTotals) {
            this.pageTotals = pageTotals;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean isIsCount() {
            return isCount;
        }

        public void setIsCount(boolean isCount) {
            this.isCount = isCount;
        }

        public boolean isPageSizeZero() {
            return pageSizeZero;
        }

        public void setPageSizeZero(boolean pageSizeZero) {
            this.pageSizeZero = pageSizeZero;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public ArrayList<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(ArrayList<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One notice entry; static nested, so instances need no enclosing DataBean.
         */
        public static class DataListBean {

            /**
             * The four date fields are longs that read 0 when never set, so an unset date and a
             * stored 0 look the same.
             */
            private long createDate;
            /**
             * The accessor names follow the spelling modfiy in modfiyDate, modfiyEmpId and
             * modfiyEmpName; changing the field without its getter and setter breaks the match.
             */
            private long modfiyDate;
            /**
             * Object-typed like orderBy, so the content may be of any type; check it before use.
             */
            private Object noticeContent;
            private String jumpUrl;
            private String address;
            /**
             * addressType, dataState, noticeBigType and noticeType are plain ints with no allowed
             * range enforced, so any int can be stored.
             */
            private int addressType;
            private String createEmpName;
            private String modfiyEmpId;
            private String modfiyEmpName;
            private long effDate;
            private long expDate;
            private int dataState;
            private int noticeBigType;
            private String noticeTitle;
            private String remark;
            private String createEmpId;
            private String noticeId;
            private int noticeType;
            private String picAddress;
            /**
             * id is an int and noticeId a String; they are separate fields and neither is derived
             * from the other.
             */
            private int id;
            private String publishUnit;
            private int orgId;

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public long getModfiyDate() {
                return modfiyDate;
            }

            public void setModfiyDate(long modfiyDate) {
                this.modfiyDate = modfiyDate;
            }

            public Object getNoticeContent() {
                return noticeContent;
            }

            public void setNoticeContent(Object noticeContent) {
                this.noticeContent = noticeContent;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getAddressType() {
                return addressType;
            }

            public void setAddressType(int addressType) {
                this.addressType = addressType;
            }

            public String getCreateEmpName() {
                return createEmpName;
            }

            public void setCreateEmpName(String createEmpName) {
                this.createEmpName = createEmpName;
            }

            public String getModfiyEmpId() {
                return modfiyEmpId;
            }

            public void setModfiyEmpId(String modfiyEmpId) {
                this.modfiyEmpId = modfiyEmpId;
            }

            public String getModfiyEmpName() {
                return modfiyEmpName;
            }

            public void setModfiyEmpName(String modfiyEmpName) {
                this.modfiyEmpName = modfiyEmpName;
            }

            public long getEffDate() {
                return effDate;
            }

            public void setEffDate(long effDate) {
                this.effDate = effDate;
            }

            public long getExpDate() {
                return expDate;
            }

            public void setExpDate(long expDate) {
                this.expDate = expDate;
            }

            public int getDataState() {
                return dataState;
            }

            public void setDataState(int dataState) {
                this.dataState = dataState;
            }

            public int getNoticeBigType() {
                return noticeBigType;
            }

            public void setNoticeBigType(int noticeBigType) {
                this.noticeBigType = noticeBigType;
            }

            public String getNoticeTitle() {
                return noticeTitle;
            }

            public void setNoticeTitle(String noticeTitle) {
                this.noticeTitle = noticeTitle;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreateEmpId() {
                return createEmpId;
            }

            public void setCreateEmpId(String createEmpId) {
                this.createEmpId = createEmpId;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public int getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(int noticeType) {
                this.noticeType = noticeType;
            }

            public String getPicAddress() {
                return picAddress;
            }

            public void setPicAddress(String picAddress) {
                this.picAddress = picAddress;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPublishUnit() {
                return publishUnit;
            }

            public void setPublishUnit(String publishUnit) {
                this.publishUnit = publishUnit;
            }

            /**
             * orgId is an int here, while BillQueryResponse.DataEntity keeps orgId as a String, so
             * moving a value between them needs a conversion.
             */
            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }
        }
    }
}
