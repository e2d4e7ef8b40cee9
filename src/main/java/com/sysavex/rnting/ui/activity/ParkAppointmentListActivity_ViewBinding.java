/*
 * Binds ParkAppointmentListActivity's list, empty view and search box to its fields and forwards
 * clicks on the appointment-record link to the activity's onClick(View). unbind may run once: it
 * nulls those fields, removes the link's listener and throws if called again.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ParkAppointmentListActivity_ViewBinding implements Unbinder {
  public ParkAppointmentListActivity target;

  public View viewAppointmentRecord;

  public ParkAppointmentListActivity_ViewBinding(final ParkAppointmentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", EditText.class);
    // The record link has no field in the activity, so viewAppointmentRecord is the only reference
    // unbind can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_appointment_record, "method 'onClick'");
    viewAppointmentRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ParkAppointmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv_no = null;
    target.tv_search = null;

    viewAppointmentRecord.setOnClickListener(null);
    viewAppointmentRecord = null;
  }
}
