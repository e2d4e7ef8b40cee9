package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceStore;

import com.sysavex.rnting.ui.activity.ParkRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.RntServer;

/** More screens that no screen opens, started by their intents: a plate's records, the discovery pages. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedRestTest {
    private static final String PHONE = "13800000131";
    private final Context app = RuntimeEnvironment.getApplication();
    private RntServer server;

    @Before
    public void signedIn() {
        server = App.server();
        PreferenceStore.setServiceFlag(app, false);
        App.signIn(server, PHONE);
    }

    /** The item view at the adapter position of a laid-out list. */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A plate's records: the car still in the lot is listed with what it owes. */
    @Test
    public void plateRecordsShow() {
        server.store.record.addOrder(PHONE, "P1", "京A12345", "西门停车场", "2024-05-01 08:00:00", "", 500, "2");
        server.store.record.addOrder(PHONE, "P2", "京B99999", "东门停车场", "2024-05-01 09:00:00", "", 800, "2");
        ParkRecordActivity screen = App.open(ParkRecordActivity.class,
                new Intent(app, ParkRecordActivity.class).putExtra("carNum", "京A12345"));
        App.await(() -> screen.mRecycle.getAdapter() != null);
        assertEquals(1, screen.mRecycle.getAdapter().getItemCount());
        View row = item(screen.mRecycle, 0);
        assertEquals("京A12345", ((TextView) row.findViewById(R.id.carnum)).getText().toString());
        assertEquals("西门停车场", ((TextView) row.findViewById(R.id.park_name)).getText().toString());
        assertEquals("待支付", ((TextView) row.findViewById(R.id.item_order_state)).getText().toString());
    }
}
