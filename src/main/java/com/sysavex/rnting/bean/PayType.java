package com.sysavex.rnting.bean;

/**
 * Payment kind markers written into PayStaticBean before a WeChat payment leaves the screen.
 */
public class PayType {

    /**
     * Marks a wallet balance recharge.
     */
    public static final String TYPE_RECHARGE = "充值";
}
