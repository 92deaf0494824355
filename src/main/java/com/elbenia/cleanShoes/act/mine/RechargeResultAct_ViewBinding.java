/*
 * Connects RechargeResultAct's annotated fields to views found by id under a root view, and routes
 * clicks on back_tv to the activity's no-argument onClick. The constructor must run after the
 * activity's layout is in place, because each lookup requires the view to exist. unbind reverses
 * the work once, clearing every field and the click listener so the activity no longer holds its
 * views through them.
 */
package com.elbenia.cleanShoes.act.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class RechargeResultAct_ViewBinding implements Unbinder {
  private RechargeResultAct target;

  private View backTvView;

  public RechargeResultAct_ViewBinding(RechargeResultAct target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeResultAct_ViewBinding(final RechargeResultAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type, so layout mismatches surface when binding.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.msgNumTv = Utils.findRequiredViewAsType(source, R.id.msg_num_tv, "field 'msgNumTv'", TextView.class);
    target.rechargeMoneyTv = Utils.findRequiredViewAsType(source, R.id.recharge_money_tv, "field 'rechargeMoneyTv'", TextView.class);
    target.rechargeTypeTv = Utils.findRequiredViewAsType(source, R.id.recharge_type_tv, "field 'rechargeTypeTv'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onClick'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    // The clicked view is kept separately so unbind can remove its listener after the activity
    // field is cleared.
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeResultAct target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.state = null;
    target.msgNumTv = null;
    target.rechargeMoneyTv = null;
    target.rechargeTypeTv = null;
    target.createTime = null;
    target.backTv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
