/*
 * Looks up the withdraw screen's title bar, balance text, amount input and two tappable text views
 * in a view tree and stores them in the activity's fields. Both tappable views send clicks to the
 * same onClick(View), which receives the tapped view. The constructor must run after the
 * activity's layout is set, and unbind reverses everything once.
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

public class WithdrawAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private WithdrawAct target;

  /**
   * Kept so unbind can still detach the listener after the activity's own field has been nulled.
   */
  private View allWithdrawTvView;

  private View withdrawTvView;

  public WithdrawAct_ViewBinding(WithdrawAct target) {
    // The decor view is the search root, so the activity's content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawAct_ViewBinding(final WithdrawAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.accountMoneyTv = Utils.findRequiredViewAsType(source, R.id.account_money_tv, "field 'accountMoneyTv'", TextView.class);
    target.withdrawMoneyTv = Utils.findRequiredViewAsType(source, R.id.withdraw_money_tv, "field 'withdrawMoneyTv'", EditText.class);
    // A missing id or a view of the wrong type makes Butter Knife throw here, naming the field in
    // the message text.
    view = Utils.findRequiredView(source, R.id.all_withdraw_tv, "field 'allWithdrawTv' and method 'onClick'");
    target.allWithdrawTv = Utils.castView(view, R.id.all_withdraw_tv, "field 'allWithdrawTv'", TextView.class);
    allWithdrawTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared onClick can tell the two buttons apart by
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_tv, "field 'withdrawTv' and method 'onClick'");
    target.withdrawTv = Utils.castView(view, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
    withdrawTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawAct target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.accountMoneyTv = null;
    target.withdrawMoneyTv = null;
    target.allWithdrawTv = null;
    target.withdrawTv = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    allWithdrawTvView.setOnClickListener(null);
    allWithdrawTvView = null;
    withdrawTvView.setOnClickListener(null);
    withdrawTvView = null;
  }
}
