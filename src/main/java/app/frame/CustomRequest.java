/*
 * Request whose headers, params, url, body and host are set by callers and returned unchanged by
 * the getters, with no copying or checking. Only the host has a fallback: an unset or empty host
 * defers to the base class.
 */
package app.frame;

import android.text.TextUtils;

import java.util.Map;

/**
 * 可自定义header、param、url、body和host的请求类
 */
public final class CustomRequest extends BaseRequest {

    public Map<String, String> headers = null;
    public Map<String, String> params = null;
    /**
     * Starts as "", while headers, params, body and host start as null, so those getters return
     * null until the matching setter runs.
     */
    public String url = "";
    public byte[] body = null;

    public String host = null;

    public final void setHeaders(Map<String, String> val) {
        headers = val;

    }

    public final void setBody(byte[] val) {
        body = val;

    }

    public final void setUrl(String val) {
        url = val;

    }

    public final void setParams(Map<String, String> val) {
        params = val;

    }

    public final void setHost(String val) {
        host = val;

    }

    @Override
    public final Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public final byte[] getBody() {
        return body;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final String getHost() {
        // Both null and "" fall through to super.getHost(), so setHost("") restores the inherited
        // host.
        if (!TextUtils.isEmpty(host)) {
            return host;
        }
        return super.getHost();
    }

    @Override
    public final Map<String, String> getParams() {
        return params;
    }
}
