/*
 * Holds the parts of a binary request in public fields: headers, params, url, host, channel, raw
 * body and a framed body. Setters fill these fields and the overridden getters return them to the
 * base class. Most setters store the given reference as is; setChannel turns null or empty into
 * "", and setGzipBody builds a new array from buildHeader output followed by the data. The
 * framed-body and encryption flags are kept apart from the bodies they describe, so a caller sets
 * each one it needs.
 */
package app.frame;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * 二进制请求的请求类
 */
public final class BinaryRequest extends BaseBinaryRequest {

    // 请求携带的header集合
    public Map<String, String> headers = null;
    public String channel = "";
    // 请求协议的路径
    public String url = "";
    // 请求携带的body体
    public byte[] body = null;
    public String host = "";
    public byte[] gzipBody = null;

    /**
     * Read only through isGzipEnable; setGzipBody does not change it, so callers set it on its
     * own.
     */
    public boolean gzipEnable = false;

    //若不调用setSignKey这个接口，则使用null作为signkey
    public String signKey = null;

    public final void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public final void setExtraParams(Map<String, String> params) {
        this.extraParams = params;
    }

    // 请求携带的param集合
    public Map<String, String> extraParams = null;
    public boolean isEncrypt = false;

    public BinaryRequest(Context context, com.loc.d1_2 config) {
        super(context, config);
    }

    /**
     * 设置头信息
     */
    public final void setHeaders(Map<String, String> val) {
        headers = val;

    }

    /**
     * 返回http请求的头信息
     */
    @Override
    public final Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public final String getChannel() {
        return channel;
    }

    /**
     * 设置http请求的body信息
     */
    public final void setBody(byte[] val) {
        body = val;

    }

    /**
     * 返回http请求的body信息
     */
    @Override
    public final byte[] getBinaryBody() {
        return body;
    }

    @Override
    public final byte[] getGzipBody() {
        return gzipBody;
    }

    @Override
    public final boolean isGzipEnable() {
        return gzipEnable;
    }

    /**
     * 设置gzipEnable标志
     */
    public final void setGzipEnable(boolean gzipEnable) {
        this.gzipEnable = gzipEnable;
    }

    /**
     * 生成头部数据加原始数据组成的body
     */
    public final void setGzipBody(byte[] data) {
        // Builds a fresh array on each call. For 10 bytes of data and an n-byte header, gzipBody
        // gets n + 10 bytes, header first. Null data leaves the stream empty, so gzipBody becomes
        // a zero-length array rather than null.
        ByteArrayOutputStream gzipOutputStream = null;
        try {
            gzipOutputStream = new ByteArrayOutputStream();
            if (data != null) {
                gzipOutputStream.write(buildHeader(data));
                gzipOutputStream.write(data);

            }
            // Assigned only after both writes succeed; if buildHeader or a write throws, the catch
            // prints the trace and gzipBody keeps its previous value.
            gzipBody = gzipOutputStream.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置http请求的url信息
     */
    public final void setUrl(String val) {
        url = val;

    }

    /**
     * 返回http请求的url信息
     */
    @Override
    public final String getUrl() {
        return url;
    }

    /**
     * 返回http请求的host信息
     */
    @Override
    public final String getHost() {
        return host;
    }

    /**
     * 返回http请求的param信息
     */
    @Override
    public final Map<String, String> getParams() {
        return extraParams;
    }

    @Override
    public final String getModuleName() {
        // Fixed module name, independent of any field.
        return "loc";
    }

    @Override
    public final String getSignKey() {
        return signKey;
    }

    @Override
    public final boolean isEncrypt() {
        return isEncrypt;
    }

    public final void setUseCrypto(boolean useCrypto) {
        this.isEncrypt = useCrypto;
    }

    public final void setHost(String host) {
        this.host = host;
    }

    /**
     * 设置信道名
     */
    public final void setChannel(String channel) {
        // TextUtils.isEmpty treats null and "" alike, so channel is never null after this call.
        if (!TextUtils.isEmpty(channel)) {
            this.channel = channel;
        } else {
            this.channel = "";
        }
    }
}
