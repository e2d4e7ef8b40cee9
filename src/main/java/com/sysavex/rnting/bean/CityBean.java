/*
 * Maps one province of the violation query's city list, together with the cities under it. It is a
 * plain holder with no logic; the nested CitysEntity carries each city's rules for which vehicle
 * numbers a query needs.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * A province of the violation query service (one entry of its "result" object) with its cities.
 */
public class CityBean {
    private String province;
    private String province_code;
    /**
     * citys stays null until set, so code that walks provinces and their cities must expect a
     * province with no list.
     */
    private List<CitysEntity> citys;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public List<CitysEntity> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysEntity> citys) {
        this.citys = citys;
    }

    /**
     * A city. engine/classa are "1" when the engine or frame number is required, and
     * engineno/classno give how many trailing characters ("0" = all).
     */
    public static class CitysEntity {
        private String city_name;
        private String city_code;
        /**
         * The flags and counts are all text, so a count such as "6" must be parsed before use.
         * With engine "1" and engineno "6", the last six characters of the engine number are
         * needed; with engineno "0", the whole number is needed.
         */
        private String engine;
        private String engineno;
        /**
         * classa and classno work the same way for the frame number. They are independent of the
         * engine pair, so a city may require both numbers, either one or neither.
         */
        private String classa;
        private String classno;

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getEngine() {
            return engine;
        }

        public void setEngine(String engine) {
            this.engine = engine;
        }

        public String getEngineno() {
            return engineno;
        }

        public void setEngineno(String engineno) {
            this.engineno = engineno;
        }

        public String getClassa() {
            return classa;
        }

        public void setClassa(String classa) {
            this.classa = classa;
        }

        public String getClassno() {
            return classno;
        }

        public void setClassno(String classno) {
            this.classno = classno;
        }
    }
}
