/*
 * Lists hospital parking time slots in a scrollable dialog and returns the one the user picks. The
 * list passed to the constructor feeds the adapter in onCreate. The adapter reports taps by
 * position back to onBerthClick, which indexes the same list. A slot with no free berths shows a
 * toast and keeps the dialog open; otherwise the listener receives the slot and the dialog closes.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryHospitalBerthListResponseBean;

import java.util.List;

import app.adapter.HospitalBerthAdapter;

import app.util.ScreenUtils;

import app.util.SpacingItemDecoration;

public class Dialog_Appointment_Time_Select extends Dialog {

    public List<QueryHospitalBerthListResponseBean.DataBean> berths;
    public Activity activity;
    public RecyclerView recyclerView;
    public BerthSelectListener listener;
    public HospitalBerthAdapter adapter;

    public Dialog_Appointment_Time_Select(Activity activity, List<QueryHospitalBerthListResponseBean.DataBean> berths, BerthSelectListener listener) {
        super(activity, R.style.dialog_big_transparent);
        this.activity = activity;
        this.berths = berths;
        this.listener = listener;
    }

    public interface BerthSelectListener {
        void onBerthSelected(QueryHospitalBerthListResponseBean.DataBean berth);
    }

    private void onBerthClick(int position) {
        // Zero or negative free berths block the selection: the listener is not called and the
        // dialog stays open.
        if (berths.get(position).getFreeBerthNum() <= 0) {
            Toast.makeText(activity, "暂无空位，请选择其他时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // position indexes berths directly, so the adapter must hold this same list in the same
        // order, which replaceItems below provides.
        listener.onBerthSelected(berths.get(position));
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment_time_select);
        DisplayMetrics display = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(display);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the display, truncated, so a 1080-pixel display gives 864.
        lp.width = (int) (display.widthPixels * 0.8);

        // The height is capped at 380dp, converted by ScreenUtils.dpToPx. A display shorter than
        // that lets the dialog wrap its content; otherwise the height is fixed at 380dp and the
        // list scrolls inside it.
        if(display.heightPixels<ScreenUtils.dpToPx(activity,380.0F)){
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }else {
            lp.height = ScreenUtils.dpToPx(activity,380.0F);
        }

        window.setAttributes(lp);

        recyclerView = findViewById(R.id.rv_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(activity));
        adapter = new HospitalBerthAdapter(activity, this::onBerthClick);
        recyclerView.setAdapter(adapter);

        adapter.replaceItems(berths);
    }
}
