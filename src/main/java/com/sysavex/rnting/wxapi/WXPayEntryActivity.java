/*
 * Turns WeChat's pay response into the app's next step. The choice depends on the source string
 * that the pay screen stored in PreferenceStore before paying, which is read back when the result
 * arrives. Every response, payment or not, ends by finishing this screen.
 */
package com.sysavex.rnting.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.ui.activity.PayOkActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.util.PreferenceStore;

/**
 * WeChat pay result, delivered by the WeChat app. Most pay screens close once the payment is handed
 * to WeChat, so a success opens PayOkActivity here ("card" payments with "formWX"); the appointment
 * screen stays open and is told by EventBean("payForAppointment"). PreferenceStore.getFrom holds
 * the source that the pay screen saved.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type skip all handling and only close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                String from = PreferenceStore.getFrom(this);
                // Source "APPOINTMENT" only posts the event. Any other value, a missing source
                // included, opens PayOkActivity, with formWX true only for "card".
                if ("APPOINTMENT".equals(from)) {
                    EventBus.getDefault().post(new EventBean("payForAppointment"));
                } else {
                    startActivity(new Intent(this, PayOkActivity.class).putExtra("formWX", "card".equals(from)));
                }
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // Cancel and every other error code only show a toast; nothing is posted and no
                // screen opens.
                Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        // Reached on every path, so this screen never stays visible.
        finish();
    }
}
