/*
 * Connects ConfigBoxAct's view fields to the inflated layout and routes taps on the save view to
 * its onClick, then undoes all of it on unbind. The constructor looks up each id in the given root
 * view and casts it, so the layout must already be set. unbind clears every field and the click
 * listener, and it may run only once.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class ConfigBoxAct_ViewBinding implements Unbinder {
  private ConfigBoxAct target;

  private View viewSaveTv;

  public ConfigBoxAct_ViewBinding(ConfigBoxAct target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ConfigBoxAct_ViewBinding(final ConfigBoxAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.boxNumTv = Utils.findRequiredViewAsType(source, R.id.box_num_tv, "field 'boxNumTv'", TextView.class);
    target.lockAddressEt = Utils.findRequiredViewAsType(source, R.id.lock_address_et, "field 'lockAddressEt'", EditText.class);
    target.lockNumEt = Utils.findRequiredViewAsType(source, R.id.lock_num_et, "field 'lockNumEt'", EditText.class);
    target.boxIncreaseCb = Utils.findRequiredViewAsType(source, R.id.box_increase_cb, "field 'boxIncreaseCb'", CheckBox.class);
    target.lockIncreaseCb = Utils.findRequiredViewAsType(source, R.id.lock_increase_cb, "field 'lockIncreaseCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    viewSaveTv = view;
    // The debouncing listener keeps rapid repeated taps from each calling onClick, so one press
    // sends one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConfigBoxAct target = this.target;
    // A second unbind finds target already null and fails here instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.boxNumTv = null;
    target.lockAddressEt = null;
    target.lockNumEt = null;
    target.boxIncreaseCb = null;
    target.lockIncreaseCb = null;
    target.saveTv = null;

    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
  }
}
