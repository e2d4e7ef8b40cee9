/*
 * Holds five display strings given at construction and writes them into the layout in onCreate,
 * turning the pay-type code into a label through the static payTypeName. The caller learns only of
 * confirmation, through OnCommitListener; cancel just dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;

/**
 * Order summary shown before a card purchase is paid: card type, car, parks, total and pay method.
 * Confirm calls commit() and closes; cancel only closes.
 */
public class CardBuyDialog extends Dialog {

    /**
     * Callback for the confirm button only; nothing tells the caller about cancel or about a
     * dismissal by other means.
     */
    public interface OnCommitListener {
        void commit();
    }

    /**
     * These fields are public but are read only in onCreate, so changing them after the dialog has
     * been created does not update the views.
     */
    public OnCommitListener listener;
    public String cardType, carNum, parkName, total, payType;

    public CardBuyDialog(Activity activity, OnCommitListener listener, String cardType, String carNum,
                         String parkName, String total, String payType) {
        super(activity, R.style.Theme_Light_Dialog);
        this.listener = listener;
        this.cardType = cardType;
        this.carNum = carNum;
        this.parkName = parkName;
        this.total = total;
        this.payType = payType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_buy);
        ((TextView) findViewById(R.id.tv_card_type)).setText(cardType);
        ((TextView) findViewById(R.id.tv_car_num)).setText(carNum);
        ((TextView) findViewById(R.id.tv_park_name)).setText(parkName);
        ((TextView) findViewById(R.id.tv_total)).setText(total);
        ((TextView) findViewById(R.id.tv_pay_type)).setText(payTypeName(payType));
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_commit).setOnClickListener(this::onCommitClick);
    }

    private void onCommitClick(View v) {
        // The listener runs while the dialog is still showing, and the dialog dismisses only after
        // the listener returns.
        listener.commit();
        dismiss();
    }

    /** The pay-type codes of the card purchase screens. */
    public static String payTypeName(String payType) {
        // A String switch compares with equals, so "34" is a code of its own and not a mix of 3
        // and 4. Codes outside the five give no label, and a null code throws
        // NullPointerException.
        switch (payType) {
            case "1": return "支付宝";
            case "2": return "微信";
            case "3": return "余额";
            case "34": return "农行支付";
            case "4": return "银联支付";
            default: return "";
        }
    }
}
