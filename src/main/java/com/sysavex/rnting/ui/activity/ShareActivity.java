/*
 * Loads share content from the presenter and lets the user post it as a web page to a WeChat chat,
 * the WeChat timeline, or Weibo, chosen from a bottom-sheet dialog. initUiAndListener registers
 * both SDK clients, prepares the shared thumbnail once and asks the presenter for content.
 * showShareInfo stores that content in shareData, and until it arrives each share action returns
 * without sending. Weibo results come back through onNewIntent and onResponse, and an empty result
 * from the presenter sends the user to LoginActivity instead.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.Share;
import com.sysavex.rnting.bean.ShareInfoResponse;
import com.sysavex.rnting.ui.dialog.Dialog_Share;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;

import module.ActivityModule;

import app.presenter.SharePresenter;

import view.ShareView;

import app.util.AppUtil;

import app.util.WeiboTokenStore;

public class ShareActivity extends NormalActivity implements ShareView, IWeiboHandler.Response {

    @Inject
    public SharePresenter presenter;

    public IWXAPI wxApi;
    public IWeiboShareAPI weiboApi;
    public Share shareData;

    /**
     * One instance is reused for every Weibo share. Its thumbnail is set once in
     * initUiAndListener, and buildWebpageObject overwrites the other fields on each send.
     */
    public WebpageObject webpageObject = new WebpageObject();

    /**
     * The same thumbnail as raw bytes for the WeChat message's thumbData, encoded once at
     * start-up.
     */
    public byte[] thumbData;
    public Bitmap thumbnail;

    @Override
    public void error(String error) {
        showToast(error);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share;
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        // The share methods call wxApi and weiboApi directly, so both clients must be created and
        // registered here first.
        wxApi = WXAPIFactory.createWXAPI(this, "", true);
        wxApi.registerApp("");
        // 微博
        weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();

        // The bitmap is prepared before the content request, so thumbData is ready whenever
        // showShareInfo arrives.
        thumbnail = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_share);
        webpageObject.setThumbImage(thumbnail);
        thumbData = AppUtil.toByteArray(thumbnail, false);
        presenter.loadShareInfo();

    }

    /**
     * Called when the presenter reports no share content; this screen is then replaced by
     * LoginActivity.
     */
    @Override
    public void onShareEmpty() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectShareActivity(this);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void showShareInfo(ShareInfoResponse.DataBean shareInfo) {
        // A new Share replaces any previous one. Only these four values are copied, and both the
        // WeChat and Weibo messages read them.
        shareData = new Share();
        shareData.setContent(shareInfo.getContent());
        shareData.setImgPath(shareInfo.getImagePath());
        shareData.setTitle(shareInfo.getTitle());
        shareData.setUrl(shareInfo.getUrl());
    }

    @OnClick(R.id.btn_quick_share)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_quick_share:
                showShareDialog();
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Passing this as the handler routes a Weibo share result to onResponse.
        weiboApi.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        System.out.println(">>>>>>>>>>>>>>>>>>errCodeWeibo:<<<<<<<<<<<<" + baseResponse.errCode);
        // Only codes 0 and 2 show a toast; any other code is printed and otherwise ignored.
        switch (baseResponse.errCode) {
            case 0:
                showToast("分享成功");
                break;
            case 2:
                showToast("分享失败");
                break;
        }
    }

    public final void showShareDialog() {
        // The window is adjusted right after construction, but the three share views are looked up
        // only after show(), because the dialog builds its content then.
        Dialog_Share shareDialog = new Dialog_Share(ShareActivity.this, R.style.ActionSheetDialogStyle);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation);
        shareDialog.show();

        TextView shareToSession = shareDialog.findViewById(R.id.tv_share_wechat_session);
        TextView shareToTimeline = shareDialog.findViewById(R.id.tv_share_wechat_timeline);
        TextView tvShareWeibo = shareDialog.findViewById(R.id.tv_share_weibo);

        // Each handler dismisses the dialog first and then starts its send.
        shareToSession.setOnClickListener(view -> shareToWeChatSession(shareDialog, view));
        shareToTimeline.setOnClickListener(view -> shareToWeChatTimeline(shareDialog, view));
        tvShareWeibo.setOnClickListener(view -> shareToWeibo(shareDialog, view));

    }

    private void shareToWeChatSession(Dialog_Share shareDialog, View view) {
        shareDialog.dismiss();
        shareToWeChat(SendMessageToWX.Req.WXSceneSession);
    }

    private void shareToWeChatTimeline(Dialog_Share shareDialog, View view) {
        shareDialog.dismiss();
        shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
    }

    private void shareToWeibo(Dialog_Share shareDialog, View view) {
        shareDialog.dismiss();
        sendWeiboMessage();
    }


    /**
     * wxScene picks the target: WXSceneSession for a chat and WXSceneTimeline for the timeline.
     * The method returns silently if no content has loaded yet.
     */
    public void shareToWeChat(int wxScene) {
        if (shareData == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareData.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareData.getTitle();
        msg.description = shareData.getContent();
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // When the clock reads 12345 ms, buildTransaction("webpage") gives "webpage12345", so
        // requests sent in different milliseconds get different tags.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = wxScene;
        wxApi.sendReq(req);
    }

    public void sendWeiboMessage() {
        if (shareData == null) {
            return;
        }
        //获取微博分享对象
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        // buildWebpageObject also reads shareData, so it runs only after the null check above.
        weiboMultiMessage.mediaObject = buildWebpageObject();
        TextObject textObject = new TextObject();
        textObject.text = shareData.getContent();
        weiboMultiMessage.textObject = textObject;

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The Weibo transaction is the bare millisecond time, the same value
        // buildTransaction(null) would return.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMultiMessage;

        // 微博客户端接口不可用时，带授权信息发送
        if(weiboApi.getWeiboAppSupportAPI() == -1){
            final AuthInfo authInfo = new AuthInfo(this,
                    "YOUR_WEIBO_APP_KEY",
                    "http://www.parking-service.example",
                    "email,direct_messages_read,direct_messages_write," +
                            "friendships_groups_read,friendships_groups_write," +
                            "statuses_to_me_read,follow_app_official_microblog," +
                            "invitation_write");
            // A missing stored token is sent as an empty string rather than null.
            final Oauth2AccessToken accessToken = WeiboTokenStore.readToken(getApplicationContext());
            String token = "";
            if (accessToken != null) {
                token = accessToken.getToken();
            }
            weiboApi.sendRequest(this, request,authInfo,token,new WeiboAuthListener(){
                @Override
                public void onComplete(Bundle bundle) {
                    Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(bundle);
                    WeiboTokenStore.saveToken(getApplicationContext(), accessToken);
                    String message = "onAuthorizeComplete token = " + accessToken.getToken();
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onWeiboException(WeiboException e) {
                }

                @Override
                public void onCancel() {
                }
            });
        }else{
            // When the client API is usable, the request is sent without auth data.
            weiboApi.sendRequest(this,request);
        }

    }

    public final String buildTransaction(final String type) {
        // Appends the current millisecond time to type, or returns the time alone when type is
        // null.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //构建微博分享内容
    public final WebpageObject buildWebpageObject() {
        // A new GUID on each call gives the reused instance a fresh identity. Both description and
        // defaultText take the content text.
        webpageObject.identify = Utility.generateGUID();
        webpageObject.title = shareData.getTitle();
        webpageObject.description = shareData.getContent();
        webpageObject.actionUrl = shareData.getUrl();
        webpageObject.defaultText = shareData.getContent();
        return webpageObject;
    }
}
