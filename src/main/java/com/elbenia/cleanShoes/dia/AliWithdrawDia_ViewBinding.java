/*
 * Connects an AliWithdrawDia to its inflated layout. The constructor stores five text views in the
 * dialog and routes clicks on the cancel and sure buttons to its onClick. unbind clears both and
 * may run only once.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;

public class AliWithdrawDia_ViewBinding implements Unbinder {
  private AliWithdrawDia target;

  private View cancelClickView;

  private View sureClickView;

  public AliWithdrawDia_ViewBinding(AliWithdrawDia target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.aliNameTv = Utils.findRequiredViewAsType(source, R.id.ali_name_tv, "field 'aliNameTv'", TextView.class);
    target.aliAccountTv = Utils.findRequiredViewAsType(source, R.id.ali_account_tv, "field 'aliAccountTv'", TextView.class);
    target.withdrawMoneyTv = Utils.findRequiredViewAsType(source, R.id.withdraw_money_tv, "field 'withdrawMoneyTv'", TextView.class);
    target.serverCoastTv = Utils.findRequiredViewAsType(source, R.id.server_coast_tv, "field 'serverCoastTv'", TextView.class);
    target.coastRateTv = Utils.findRequiredViewAsType(source, R.id.coast_rate_tv, "field 'coastRateTv'", TextView.class);
    // Cancel and sure are bound only for clicks, so the dialog has no fields for them, and only
    // the click views are kept for unbinding.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
    sureClickView = view;
    // The debouncing wrapper stops a rapid double tap on sure from calling the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AliWithdrawDia target = this.target;
    // Calling unbind twice throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aliNameTv = null;
    target.aliAccountTv = null;
    target.withdrawMoneyTv = null;
    target.serverCoastTv = null;
    target.coastRateTv = null;

    // Removing the listeners stops these views from referencing the dialog after unbinding.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
