/*
 * Binds RechargeMsgAct's fields to views found by id, and sends taps on the pay button and on the
 * two payment-method rows to the activity's onClick(View). Each lookup throws if the view is
 * absent or of the wrong type. The clickable views are kept in this object's fields so unbind can
 * remove their listeners. unbind throws if it is called twice.
 */
package com.elbenia.cleanShoes.act.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class RechargeMsgAct_ViewBinding implements Unbinder {
  private RechargeMsgAct target;

  private View withdrawTvView;

  private View balanceRlView;

  private View wechatRlView;

  public RechargeMsgAct_ViewBinding(RechargeMsgAct target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeMsgAct_ViewBinding(final RechargeMsgAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.msgNumTv = Utils.findRequiredViewAsType(source, R.id.msg_num_tv, "field 'msgNumTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.balanceSelectIv = Utils.findRequiredViewAsType(source, R.id.balance_select_iv, "field 'balanceSelectIv'", ImageView.class);
    target.wechatSelectIv = Utils.findRequiredViewAsType(source, R.id.wechat_select_iv, "field 'wechatSelectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_tv, "field 'withdrawTv' and method 'onClick'");
    target.withdrawTv = Utils.castView(view, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
    withdrawTvView = view;
    // All three listeners pass the tapped view on, and the activity's onClick switches on its id.
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The balance and WeChat rows have a click handler but no activity field, so their views are
    // stored only here.
    view = Utils.findRequiredView(source, R.id.balance_rl, "method 'onClick'");
    balanceRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_rl, "method 'onClick'");
    wechatRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeMsgAct target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.msgNumTv = null;
    target.recyclerView = null;
    target.balanceSelectIv = null;
    target.wechatSelectIv = null;
    target.withdrawTv = null;

    // Detaching each listener stops the views from keeping the activity reachable through the
    // anonymous listeners.
    withdrawTvView.setOnClickListener(null);
    withdrawTvView = null;
    balanceRlView.setOnClickListener(null);
    balanceRlView = null;
    wechatRlView.setOnClickListener(null);
    wechatRlView = null;
  }
}
