/*
 * Describes what one city's violation query needs: abbr and city_code identify the city, and three
 * flag-and-length pairs say which vehicle numbers must be entered and how much of each.
 */
package com.sysavex.rnting.bean;

/**
 * A city of the violation query service. engine/classa/regist are "1" when the engine,
 * frame or registration number is required, and engineno/classno/registno give how many
 * trailing characters ("0" = all).
 */
public class AreaCity {
    private String abbr;
    private String city_code;
    private String city_name;
    /**
     * classa pairs with classno for the frame number in the same way engine pairs with engineno.
     */
    private String classa;
    private String classno;
    /**
     * With engine "1" and engineno "6", only the last six characters of the engine number are
     * asked for; engineno "0" asks for all of them.
     */
    private String engine;
    private String engineno;
    /**
     * regist and registno follow the same rule for the registration number.
     */
    private String regist;
    private String registno;

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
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

    public String getRegist() {
        return regist;
    }

    public void setRegist(String regist) {
        this.regist = regist;
    }

    public String getRegistno() {
        return registno;
    }

    public void setRegistno(String registno) {
        this.registno = registno;
    }
}
