package com.sysavex.rnting.bean;

/**
 * Answer of the daily sign-in (签到) request: only code and message are read.
 */
public class SaveCustSignBean extends NormalResponse {
}
