/*
 * Holds one selected date in selectedData, which starts as the first list item and is replaced
 * each time the adapter reports a tap. The date reaches DataSelectListener only when confirm is
 * pressed. Cancel, the back key or an outside tap close the dialog without a callback.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryInvoicOrderDateBean;

import java.util.ArrayList;

import app.adapter.InvoiceDateAdapter;

/**
 * Bottom sheet showing invoice dates in a four-column grid. The adapter reports taps through
 * onDateSelected, and confirm hands the current choice to the listener.
 */
public class TicketSelectDataDialog extends Dialog implements View.OnClickListener, InvoiceDateAdapter.DateSelectListener {
    public Button cancelButton;
    public Button confirmButton;
    public ArrayList<QueryInvoicOrderDateBean.DataBean> dataList;
    /**
     * The new DataBean created here is replaced in the constructor by the first list item.
     */
    public QueryInvoicOrderDateBean.DataBean selectedData = new QueryInvoicOrderDateBean.DataBean();
    public DataSelectListener listener;
    public RecyclerView recyclerView;
    public InvoiceDateAdapter adapter;

    public TicketSelectDataDialog(Context context, ArrayList<QueryInvoicOrderDateBean.DataBean> dataList, DataSelectListener listener){
        super(context, R.style.ActionSheetDialogStyle);
        this.dataList = dataList;
        // dataList must hold at least one item, or get(0) throws IndexOutOfBoundsException. This
        // starting choice matches setSelectedPosition(0) in onCreate.
        selectedData = dataList.get(0);
        this.listener = listener;
    }

    @Override
    public void onDateSelected(QueryInvoicOrderDateBean.DataBean dataBean) {
        selectedData = dataBean;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.confirm_button:
                // The listener gets the last tapped date, or the first item if nothing was tapped.
                listener.onDateSelected(selectedData);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_select_ticket_date);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        this.setCanceledOnTouchOutside(true); // 点击窗口外关闭
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        // Four columns, so ten dates fill three rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InvoiceDateAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // The adapter reports taps to this dialog's onDateSelected, which keeps selectedData in
        // step with the grid.
        adapter.setListener(this);
        adapter.setDates(dataList);
        adapter.setSelectedPosition(0);
    }

    public interface DataSelectListener {
        void onDateSelected(QueryInvoicOrderDateBean.DataBean date);
    }
}
