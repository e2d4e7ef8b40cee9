package com.sysavex.rnting.pay;

/**
 * 微信支付
 * 
 */
public class WeixinPay {

}
