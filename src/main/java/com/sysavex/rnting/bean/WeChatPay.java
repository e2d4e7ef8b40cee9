/*
 * Only nests types: the outer class and the middle class hold no fields or methods. The inner
 * DataBean adds nothing to WeChatPayResponse.DataBean, so the two share every field and accessor.
 */
package com.sysavex.rnting.bean;

/**
 * Container of the WeChat payment order, named after the server's SEND_PAY_ORDER_WEIXIN_RESPONSE
 * (compare AliPay). Callers only use the innermost DataBean, which presenters fill from
 * WeChatPayResponse.DataBean and screens copy into a WeChatPrepay.
 */
public class WeChatPay {

    /**
     * This is a namespace only; DataBean is its sole member.
     */
    public static class SENDPAYORDERWEIXINRESPONSEBean {

        /**
         * The seven values the WeChat SDK needs to open the payment: the same fields as
         * WeChatPayResponse.DataBean, which presenters copy into it.
         */
        public static class DataBean extends WeChatPayResponse.DataBean {
        }
    }
}
