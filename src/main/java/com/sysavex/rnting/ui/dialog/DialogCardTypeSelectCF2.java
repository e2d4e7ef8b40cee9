/*
 * Lists VipAreaCardByCardType entries supplied by the caller and reports the one tapped. onCreate
 * shows them in a vertical RecyclerView with spacing, through a VipCardAdapter3 loaded with
 * updateCards. onItemClick maps the tapped position back into the same list, passes that entry to
 * the SelectListener and dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import com.sysavex.rnting.R;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VipCardAdapter3;
import app.util.SpacingItemDecoration;

import com.sysavex.rnting.bean.VipAreaCardByCardType;

import java.util.List;

/*
选择卡种的弹窗
 */
public class DialogCardTypeSelectCF2 extends Dialog {

    public Activity activity;

    public VipCardAdapter3 adapter;

    public RecyclerView recyclerView;

    /**
     * Held by reference and indexed by adapter position, so the adapter must show these items in
     * this order.
     */
    public List<VipAreaCardByCardType.DataBean> cards;

    public SelectListener listener;

    /**
     * The list must be ready before onCreate, which loads it, and the listener before the first
     * tap, which calls it.
     */
    public DialogCardTypeSelectCF2(Activity activity, List<VipAreaCardByCardType.DataBean> cards, SelectListener listener) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.cards = cards;
        this.listener = listener;
    }

    public interface SelectListener {
        void onCardSelected(VipAreaCardByCardType.DataBean card);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_card_type_select_cf2);

        recyclerView = findViewById(R.id.rv_card);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new SpacingItemDecoration(activity));

        adapter = new VipCardAdapter3(activity, (position) -> onItemClick(position));
        recyclerView.setAdapter(adapter);
        adapter.updateCards(cards);


    }

    /**
     * A tap at position 0 sends the first entry, then closes the dialog.
     */
    private void onItemClick(int position) {
        listener.onCardSelected(cards.get(position));
        dismiss();
    }
}
