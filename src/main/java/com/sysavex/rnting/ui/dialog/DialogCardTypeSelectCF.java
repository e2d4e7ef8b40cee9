/*
 * Lets the user pick one of five fixed card kinds, each a VipCardInfoByPlNoCFBean with a label and
 * a code, and reports the pick to the SelectListener. The constructor fills the list, and onCreate
 * shows it in a vertical RecyclerView through a VipCardAdapter2. A tap resolves its position
 * against the same list, notifies the listener and dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import com.sysavex.rnting.R;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VipCardAdapter2;
import app.util.SpacingItemDecoration;

import com.sysavex.rnting.bean.VipCardInfoByPlNoCFBean;

import java.util.ArrayList;

/*
选择卡种的弹窗
 */
public class DialogCardTypeSelectCF extends Dialog {

    public Activity activity;

    public VipCardAdapter2 adapter;

    public RecyclerView recyclerView;

    /**
     * Initialized at its declaration, so the list exists before the constructor body adds to it.
     */
    public ArrayList<VipCardInfoByPlNoCFBean> cards = new ArrayList<>();

    public SelectListener listener;

    public DialogCardTypeSelectCF(Activity activity, SelectListener listener) {
        super(activity, R.style.MyDialog);
        this.activity = activity;

        // Codes run from "1" to "5" in list order, so position 0 carries code "1" and position 4
        // carries code "5".
        cards.add(new VipCardInfoByPlNoCFBean("年卡", "1"));
        cards.add(new VipCardInfoByPlNoCFBean("半年卡", "2"));
        cards.add(new VipCardInfoByPlNoCFBean("季卡", "3"));
        cards.add(new VipCardInfoByPlNoCFBean("月卡", "4"));
        cards.add(new VipCardInfoByPlNoCFBean("日卡", "5"));

        this.listener = listener;
    }

    public interface SelectListener {
        void onCardSelected(VipCardInfoByPlNoCFBean card);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_card_type_select_cf);

        recyclerView = findViewById(R.id.rv_card);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new SpacingItemDecoration(activity));

        adapter = new VipCardAdapter2(activity, (position) -> onItemClick(position));
        recyclerView.setAdapter(adapter);
        adapter.setCards(cards);


    }

    /**
     * Position 3 hands the entry with code "4" to the listener.
     */
    private void onItemClick(int position) {
        listener.onCardSelected(cards.get(position));
        dismiss();
    }
}
