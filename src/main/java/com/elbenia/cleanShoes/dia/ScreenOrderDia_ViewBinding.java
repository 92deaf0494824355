/*
 * Binds ScreenOrderDia's views and click handling to layout ids. The constructor looks up each
 * required view in source, writes it into the dialog's fields and routes clicks on five views to
 * the dialog's single onClick. unbind reverses this by nulling the fields and clearing the
 * listeners, and it works only once.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class ScreenOrderDia_ViewBinding implements Unbinder {
  private ScreenOrderDia target;

  /**
   * These view fields are kept only so that unbind can remove their click listeners.
   */
  private View endTimeView;

  private View startTimeView;

  private View resetView;

  private View selectDeviceView;

  private View sureView;

  public ScreenOrderDia_ViewBinding(ScreenOrderDia target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes this throw, and the quoted text names the field in
    // that error.
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'deviceNameTv'", TextView.class);
    target.selectDeviceLl = Utils.findRequiredViewAsType(source, R.id.select_device_ll, "field 'selectDeviceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", BorderTextView.class);
    startTimeView = view;
    // DebouncingOnClickListener filters out clicks that arrive back to back and then forwards the
    // rest to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", BorderTextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", BorderTextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id has no field on the dialog; only its click is bound.
    view = Utils.findRequiredView(source, R.id.select_device_rl, "method 'onClick'");
    selectDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScreenOrderDia target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceNameTv = null;
    target.selectDeviceLl = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.recyclerView = null;
    target.sureTv = null;

    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    selectDeviceView.setOnClickListener(null);
    selectDeviceView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
