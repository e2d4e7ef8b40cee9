package com.sysavex.rnting.bean;

/**
 * Answer to a park-card recharge or account payment: only code and message are read
 * ("0" success, "3019" asks for confirmation).
 */
public class AccountRechargeByParkCardResponse extends NormalResponse {
}
