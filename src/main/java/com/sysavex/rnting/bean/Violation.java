/*
 * A plain holder of seven strings for one violation, with no parsing or checks of its own. Every
 * value, money, points and the handled flag included, stays the text it was given, and unset
 * fields are null. Unlike ViolatactionBean's ListsEntity, it has a code and a handled state but no
 * city.
 */
package com.sysavex.rnting.bean;

/**
 * One traffic violation record of the legacy violation screens, filled field by field from JSON
 * by JsonParse.getViolation.
 */
public class Violation {

    private String act;
    private String area;
    private String code;
    private String date;
    private String fen;
    private String handled;
    private String money;

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public String getHandled() {
        return handled;
    }

    public void setHandled(String handled) {
        this.handled = handled;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
