/*
 * Invoice menu screen: one ButterKnife click handler maps each tapped row to the screen it opens.
 * Three rows open TicketSelectActivity and differ only in the invoiceType extra, the string "1",
 * "2" or "3". The other rows open the invoice title, history or rules screens, and tapping the
 * title goes back.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class GetTicketNewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ll_vip)
    public LinearLayoutCompat mLlVip;
    @BindView(R.id.ll_address)
    public LinearLayoutCompat mLlAddress;
    @BindView(R.id.ll_taitou)
    public LinearLayoutCompat mLlTaitou;
    @BindView(R.id.ll_history)
    public LinearLayoutCompat mLlHistory;
    @BindView(R.id.ll_rule)
    public LinearLayoutCompat mLlRule;

    @Override
    public int getLayout() {
        return R.layout.activity_get_ticket_new;
    }

    /**
     * Nothing to set up by hand; clicks are wired by the OnClick annotation on onViewClicked.
     */
    @Override
    public void initUiAndListener() {

    }

    @Override
    public void setupActivityComponent() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the ids listed here reach this method, so a new row needs its id added both here and as
     * a case below.
     */
    @OnClick({R.id.ll_charge, R.id.tv_title, R.id.ll_vip, R.id.ll_taitou, R.id.ll_history, R.id.ll_rule, R.id.ll_address, R.id.ll_park})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_charge:
                Intent invoice3 = new Intent(this, TicketSelectActivity.class);
                // invoiceType is sent as a string, so the receiving screen has to read it with
                // getStringExtra.
                invoice3.putExtra("invoiceType", "3");
                startActivity(invoice3);
                break;
            case R.id.tv_title:
                // The title view also serves as the back control.
                onBackPressed();
                break;
            case R.id.ll_park:
                Intent invoice1 = new Intent(GetTicketNewActivity.this, TicketSelectActivity.class);
                invoice1.putExtra("invoiceType", "1");
                startActivity(invoice1);
                break;
            case R.id.ll_taitou:
                startActivity(new Intent(GetTicketNewActivity.this, TicketTaiTouActivity.class));
                break;
            case R.id.ll_history:
                startActivity(new Intent(this, TicketHistoryActivity.class));
                break;
            case R.id.ll_rule:
                Intent i2 = new Intent(this, WebViewActivity.class);
                // The rules page is shown in WebViewActivity through the same path extra that
                // other screens use.
                i2.putExtra("path", "http://invoice.example/more/self/fapiao/Ticketopeningrules.html");
                startActivity(i2);
                break;
            case R.id.ll_vip:
                Intent invoice2 = new Intent(GetTicketNewActivity.this, TicketSelectActivity.class);
                invoice2.putExtra("invoiceType", "2");
                startActivity(invoice2);
                break;
        }
    }


}
