/*
 * Holds one xUtils HttpUtils client behind a lazily created shared instance; setHttpUtils swaps
 * that client for every later getHttpUtils caller.
 */
package com.sysavex.rnting.util;

import com.lidroid.xutils.HttpUtils;

public class HttpUtil {

	private static HttpUtil httpUtil;
	private HttpUtils httpUtils = new HttpUtils();

	public static HttpUtil getInstance() {
		if (httpUtil == null) {
			httpUtil = new HttpUtil();
		}
		return httpUtil;
	}

	public HttpUtils getHttpUtils() {
		return httpUtils;
	}

	public void setHttpUtils(HttpUtils httpUtils) {
		this.httpUtils = httpUtils;
	}

}
