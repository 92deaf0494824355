/*
 * Finds the withdrawal detail screen's views in a view tree and assigns them to the activity's
 * fields. It also routes taps on the back text to the activity's no-argument onClick. unbind nulls
 * the fields and removes the listener, and it may run only once.
 */
package com.elbenia.cleanShoes.act.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class WithdrawDetailAct_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a repeated unbind is detected.
   */
  private WithdrawDetailAct target;

  /**
   * Keeps the back view after the field is nulled so its listener can still be removed.
   */
  private View backTvView;

  public WithdrawDetailAct_ViewBinding(WithdrawDetailAct target) {
    // Uses the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDetailAct_ViewBinding(final WithdrawDetailAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.stateTip = Utils.findRequiredViewAsType(source, R.id.state_tip, "field 'stateTip'", TextView.class);
    target.withdrawMoneyTv = Utils.findRequiredViewAsType(source, R.id.withdraw_money_tv, "field 'withdrawMoneyTv'", TextView.class);
    target.withdrawTypeTv = Utils.findRequiredViewAsType(source, R.id.withdraw_type_tv, "field 'withdrawTypeTv'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    // Butter Knife throws if the back_tv id is absent from the layout or cannot be cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onClick'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no arguments, so the clicked view is dropped.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDetailAct target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.state = null;
    target.stateTip = null;
    target.withdrawMoneyTv = null;
    target.withdrawTypeTv = null;
    target.createTime = null;
    target.backTv = null;

    // Detaching the listener drops the view's reference to the activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
