package com.sysavex.rnting.bean;

/**
 * Answer to deleting a coupon: only the code is read ("0" = deleted).
 */
public class CertificateMyDeleteBean extends NormalResponse {
}
