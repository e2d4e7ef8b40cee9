package com.sysavex.rnting.bean;

/**
 * Answer to the /init/config request. No caller reads anything beyond the common code and
 * message, so no data is mapped.
 */
public class InitConfigResponse extends NormalResponse {
}
