package api;

/**
 * Retrofit service of WeChat's sign-in API under https://api.weixin.qq.com/sns/, which
 * WeixinApiClient creates. The app calls no request of it yet.
 */
public interface WeixinService {
}
