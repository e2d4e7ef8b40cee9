/*
 * Holds one recharge option for a selectable list. Its text fields are copied in by setters, and
 * the checked flag is the only state the screen changes afterwards.
 */
package com.sysavex.rnting.bean;

/**
 * A recharge preset as the balance charge screen shows it, built from
 * BalanceChargeResponse.DataBean.PrivilegeListBean, with its checked state. Amounts are in fen.
 */
public class ChargePriceModel {
    private String name;
    private String code;
    private String rechargeCode;
    private String privilegeCode;
    /**
     * checked starts false, so a new option is unselected. Keeping only one option checked at a
     * time is up to whoever flips the flags; this class does not enforce it.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRechargeCode() {
        return rechargeCode;
    }

    public void setRechargeCode(String rechargeCode) {
        this.rechargeCode = rechargeCode;
    }

    public String getPrivilegeCode() {
        return privilegeCode;
    }

    public void setPrivilegeCode(String privilegeCode) {
        this.privilegeCode = privilegeCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
