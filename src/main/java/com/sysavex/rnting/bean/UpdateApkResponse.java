package com.sysavex.rnting.bean;

/**
 * 查询APP版本: the latest published version of the app and where to download it.
 */
public class UpdateApkResponse extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * version is the version code as decimal text, compared with the installed versionCode.
     * downType says whether the update is forced; remark is the change log.
     */
    public static class DataBean {

        private String version;
        private String appUrl;
        private int downType;
        private String remark;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public int getDownType() {
            return downType;
        }

        public void setDownType(int downType) {
            this.downType = downType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
