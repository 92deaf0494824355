/*
 * Binds the views of a BindDeviceAct layout into the activity's fields. Clicks on the address row,
 * the bind button and the cancel button go to its onClick(View), which tells them apart by view
 * id. unbind() may run once; it nulls those fields and removes the three listeners kept in this
 * object's fields.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;

public class BindDeviceAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a second unbind() finds it null and throws.
   */
  private BindDeviceAct target;

  private View addressLlView;

  private View bindDeviceTvView;

  private View cancelTvView;

  public BindDeviceAct_ViewBinding(BindDeviceAct target) {
    // The decor view is the root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BindDeviceAct_ViewBinding(final BindDeviceAct target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException naming the field, so the
    // layout and the fields must stay in step.
    target.deviceTypeTv = Utils.findRequiredViewAsType(source, R.id.device_type_tv, "field 'deviceTypeTv'", TextView.class);
    target.deviceCodeTv = Utils.findRequiredViewAsType(source, R.id.device_code_tv, "field 'deviceCodeTv'", TextView.class);
    target.deviceNameEt = Utils.findRequiredViewAsType(source, R.id.device_name_et, "field 'deviceNameEt'", EditText.class);
    target.deviceAddressTv = Utils.findRequiredViewAsType(source, R.id.device_address_tv, "field 'deviceAddressTv'", TextView.class);
    // Views that get listeners are found untyped first, so the same View can be cast into the
    // field and also kept for unbind().
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'addressLl' and method 'onClick'");
    target.addressLl = Utils.castView(view, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    addressLlView = view;
    // Repeat clicks that arrive before the first has been handled are dropped, which keeps a
    // double tap from calling bindDevice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.detailAddressEt = Utils.findRequiredViewAsType(source, R.id.detail_address_et, "field 'detailAddressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_device_tv, "field 'bindDeviceTv' and method 'onClick'");
    target.bindDeviceTv = Utils.castView(view, R.id.bind_device_tv, "field 'bindDeviceTv'", BorderTextView.class);
    bindDeviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", BorderTextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    BindDeviceAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceTypeTv = null;
    target.deviceCodeTv = null;
    target.deviceNameEt = null;
    target.deviceAddressTv = null;
    target.addressLl = null;
    target.detailAddressEt = null;
    target.bindDeviceTv = null;
    target.cancelTv = null;
    target.titleBar = null;

    // Clearing the listeners releases the references to the activity that the anonymous listeners
    // capture.
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    bindDeviceTvView.setOnClickListener(null);
    bindDeviceTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
