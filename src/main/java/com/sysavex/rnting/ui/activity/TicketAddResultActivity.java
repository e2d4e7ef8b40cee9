/*
 * Builds a result page from intent extras alone; no presenter or request is involved, so
 * setupActivityComponent is empty. The details block is filled only on success and hidden
 * otherwise.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

import app.util.MoneyUtils;

/**
 * Result of an invoice request from TicketSelectCommitActivity. Extras: "flag" (success), "msg";
 * on success also "name", "taxid", "money" (cents), "email".
 */
public class TicketAddResultActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_add_result;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    public void initUiAndListener() {
        // A missing flag defaults to false, so the page reports failure unless the caller says
        // otherwise.
        boolean ok = getIntent().getBooleanExtra("flag", false);
        ((TextView) findViewById(R.id.tv_result)).setText(ok ? "提交成功" : "提交失败");
        ((TextView) findViewById(R.id.tv_msg)).setText(getIntent().getStringExtra("msg"));
        // The amount goes through MoneyUtils.fenToYuan because the extra is in cents. A missing
        // string extra shows as the text "null" after its label.
        if (ok) {
            ((TextView) findViewById(R.id.tv_name)).setText("发票抬头：" + getIntent().getStringExtra("name"));
            ((TextView) findViewById(R.id.tv_taxid)).setText("税号：" + getIntent().getStringExtra("taxid"));
            ((TextView) findViewById(R.id.tv_money)).setText("金额：¥ " + MoneyUtils.fenToYuan(getIntent().getStringExtra("money")));
            ((TextView) findViewById(R.id.tv_email)).setText("邮箱：" + getIntent().getStringExtra("email"));
        } else {
            findViewById(R.id.ll_info).setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_title})
    public void onViewClicked(View view) {
        // The title works as a back control.
        onBackPressed();
    }
}
