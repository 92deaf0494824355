/*
 * Wires SystemSetAct's annotated fields and click handlers to views under a root view. Five rows
 * are both stored in activity fields and made clickable, two withdraw-account rows only get a
 * click listener, and three views are plain field lookups. Every click goes to the same
 * onClick(View), which switches on the view id. Each clickable view is also kept in a private
 * field here so unbind can remove its listener after the activity's fields are cleared.
 */
package com.elbenia.cleanShoes.act.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class SystemSetAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SystemSetAct target;

  private View changePwdRlView;

  private View accountAgreementRlView;

  private View privacyRlView;

  private View checkUpdateRlView;

  private View loginOutRlView;

  private View wxWithdrawAccountRlView;

  private View aliWithdrawAccountRlView;

  public SystemSetAct_ViewBinding(SystemSetAct target) {
    // Searches from the window's decor view, so all the ids must be in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SystemSetAct_ViewBinding(final SystemSetAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // findRequiredView fails with the quoted description when the id is absent, so a layout that
    // drops one of these rows is caught at bind time.
    view = Utils.findRequiredView(source, R.id.change_pwd_rl, "field 'changePwdRl' and method 'onClick'");
    target.changePwdRl = Utils.castView(view, R.id.change_pwd_rl, "field 'changePwdRl'", RelativeLayout.class);
    changePwdRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets the shared onClick tell the rows apart by id.
        target.onClick(p0);
      }
    });
    // Text views are looked up and typed only; they get no click listener.
    target.bindStateTv = Utils.findRequiredViewAsType(source, R.id.bind_state_tv, "field 'bindStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_agreement_rl, "field 'accountAgreementRl' and method 'onClick'");
    target.accountAgreementRl = Utils.castView(view, R.id.account_agreement_rl, "field 'accountAgreementRl'", RelativeLayout.class);
    accountAgreementRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_rl, "field 'privacyRl' and method 'onClick'");
    target.privacyRl = Utils.castView(view, R.id.privacy_rl, "field 'privacyRl'", RelativeLayout.class);
    privacyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_update_rl, "field 'checkUpdateRl' and method 'onClick'");
    target.checkUpdateRl = Utils.castView(view, R.id.check_update_rl, "field 'checkUpdateRl'", RelativeLayout.class);
    checkUpdateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out_rl, "field 'loginOutRl' and method 'onClick'");
    target.loginOutRl = Utils.castView(view, R.id.login_out_rl, "field 'loginOutRl'", RelativeLayout.class);
    loginOutRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row has no field in the activity, so only the binding's own reference is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.wx_withdraw_account_rl, "method 'onClick'");
    wxWithdrawAccountRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Handled like the WeChat row: a click listener and a private reference, but no activity
    // field.
    view = Utils.findRequiredView(source, R.id.ali_withdraw_account_rl, "method 'onClick'");
    aliWithdrawAccountRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemSetAct target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight bound fields are cleared; the two withdraw rows were never stored on the
    // activity.
    target.titleBar = null;
    target.changePwdRl = null;
    target.bindStateTv = null;
    target.accountAgreementRl = null;
    target.privacyRl = null;
    target.versionTv = null;
    target.checkUpdateRl = null;
    target.loginOutRl = null;

    // Listeners are removed through the saved references rather than the activity fields nulled
    // above, which is the only way to reach the two withdraw rows.
    changePwdRlView.setOnClickListener(null);
    changePwdRlView = null;
    accountAgreementRlView.setOnClickListener(null);
    accountAgreementRlView = null;
    privacyRlView.setOnClickListener(null);
    privacyRlView = null;
    checkUpdateRlView.setOnClickListener(null);
    checkUpdateRlView = null;
    loginOutRlView.setOnClickListener(null);
    loginOutRlView = null;
    wxWithdrawAccountRlView.setOnClickListener(null);
    wxWithdrawAccountRlView = null;
    aliWithdrawAccountRlView.setOnClickListener(null);
    aliWithdrawAccountRlView = null;
  }
}
