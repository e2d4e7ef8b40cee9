/*
 * Lists the VIP card kinds passed in by the caller and reports the one tapped. onCreate builds a
 * vertical RecyclerView with spacing and a VipCardAdapter4 loaded with cards. A tap reaches
 * onItemClick with a position; onItemClick looks the card up in the same list, passes it to the
 * SelectListener and dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import com.sysavex.rnting.R;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VipCardAdapter4;
import app.util.SpacingItemDecoration;

import com.sysavex.rnting.bean.VipCardInfoByPlNoBean;

import java.util.List;

/*
选择卡种的弹窗
 */
public class DialogCardTypeSelect extends Dialog {

    public Activity activity;

    public VipCardAdapter4 adapter;

    public RecyclerView recyclerView;

    /**
     * Kept by reference. Adapter positions index into this list, so it must hold the same items,
     * in the same order, as the adapter shows.
     */
    public List<VipCardInfoByPlNoBean.DataBean.VipCardListBean> cards;

    public SelectListener listener;

    public DialogCardTypeSelect(Activity activity, List<VipCardInfoByPlNoBean.DataBean.VipCardListBean> cards, SelectListener listener) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.cards = cards;
        this.listener = listener;
    }

    public interface SelectListener {
        void onCardSelected(VipCardInfoByPlNoBean.DataBean.VipCardListBean card);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_card_type_select);

        recyclerView = findViewById(R.id.rv_card);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new SpacingItemDecoration(activity));

        adapter = new VipCardAdapter4(activity, (position) -> onItemClick(position));
        recyclerView.setAdapter(adapter);
        adapter.setCards(cards);


    }

    /**
     * Position 2 hands the third card to the listener before the dialog closes.
     */
    private void onItemClick(int position) {
        listener.onCardSelected(cards.get(position));
        dismiss();
    }
}
