/*
 * Wires BindAliWithdrawAct to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields and routes save clicks to onClick. unbind() reverses this and may run only
 * once per instance.
 */
package com.elbenia.cleanShoes.act.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class BindAliWithdrawAct_ViewBinding implements Unbinder {
  private BindAliWithdrawAct target;

  /**
   * The save view is kept here so unbind() can detach its click listener.
   */
  private View viewSaveTv;

  public BindAliWithdrawAct_ViewBinding(BindAliWithdrawAct target) {
    // With no root given, the activity window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindAliWithdrawAct_ViewBinding(final BindAliWithdrawAct target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong type, findRequiredViewAsType throws. A layout mismatch
    // therefore fails at bind time instead of causing a later NullPointerException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.aliNameEt = Utils.findRequiredViewAsType(source, R.id.ali_name_et, "field 'aliNameEt'", EditText.class);
    target.aliAccountEt = Utils.findRequiredViewAsType(source, R.id.ali_account_et, "field 'aliAccountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    viewSaveTv = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled, so a
    // double tap sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BindAliWithdrawAct target = this.target;
    // A second unbind() call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.aliNameEt = null;
    target.aliAccountEt = null;
    target.saveTv = null;

    // The listener is removed because the anonymous class holds the activity, and the view would
    // otherwise keep that reference alive.
    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
  }
}
