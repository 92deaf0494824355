/*
 * Connects a LoginAct to its layout with ButterKnife. The constructor looks up each required view
 * by id and stores it in the activity's field. For clickable views it also installs a debouncing
 * listener that forwards to the activity's single onClick(View). The private View references let
 * unbind detach those listeners after the activity's fields are cleared. Lookups fail on a missing
 * id, so the layout must be set before construction, and unbind works only once.
 */
package com.elbenia.cleanShoes.act.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class LoginAct_ViewBinding implements Unbinder {
  /**
   * Bound activity, set to null by unbind; that null is how a repeated unbind is detected.
   */
  private LoginAct target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public LoginAct_ViewBinding(LoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginAct_ViewBinding(LoginAct target, View source) {
    this.target = target;

    // Reused holder: each looked-up view is kept here long enough to cast it into the activity
    // field and to store it privately for unbind.
    View view;
    // findRequiredView fails with the given description if the id is absent, and castView then
    // checks the view's type against TextView.
    target.registerTv = Utils.castView(view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onClick'"), R.id.register_tv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    // Every clickable view forwards to the same onClick, which tells them apart by id. The
    // debouncing listener drops taps that arrive before an earlier tap's handling has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click method use the one-step typed lookup and keep no private reference.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.lookPwdIv = Utils.castView(view = Utils.findRequiredView(source, R.id.look_pwd_iv, "field 'lookPwdIv' and method 'onClick'"), R.id.look_pwd_iv, "field 'lookPwdIv'", ImageView.class);
    lookPwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.forgetTv = Utils.castView(view = Utils.findRequiredView(source, R.id.forget_tv, "field 'forgetTv' and method 'onClick'"), R.id.forget_tv, "field 'forgetTv'", TextView.class);
    forgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gainTv = Utils.castView(view = Utils.findRequiredView(source, R.id.gain_tv, "field 'gainTv' and method 'onClick'"), R.id.gain_tv, "field 'gainTv'", BorderTextView.class);
    gainTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginTypeTv = Utils.castView(view = Utils.findRequiredView(source, R.id.login_type_tv, "field 'loginTypeTv' and method 'onClick'"), R.id.login_type_tv, "field 'loginTypeTv'", TextView.class);
    loginTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginTv = Utils.castView(view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'"), R.id.login_tv, "field 'loginTv'", BorderTextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userAgreementTv = Utils.castView(view = Utils.findRequiredView(source, R.id.user_agreement_tv, "field 'userAgreementTv' and method 'onClick'"), R.id.user_agreement_tv, "field 'userAgreementTv'", TextView.class);
    userAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.agreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agreeCb'", CheckBox.class);
    // The privacy link has no field on the activity. It is looked up only to receive clicks, so
    // its only reference lives in this binding.
    view = Utils.findRequiredView(source, R.id.privacy_agreement_tv, "method 'onClick'");
    privacyAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing, so a second
    // call fails at the check instead of repeating the work.
    LoginAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerTv = null;
    target.phoneEt = null;
    target.passwordEt = null;
    target.lookPwdIv = null;
    target.forgetTv = null;
    target.gainTv = null;
    target.loginTypeTv = null;
    target.loginTv = null;
    target.userAgreementTv = null;
    target.rootLl = null;
    target.agreeCb = null;

    // Listeners are removed through the stored views, since the activity fields were just cleared
    // and the privacy link never had one.
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    lookPwdIvView.setOnClickListener(null);
    lookPwdIvView = null;
    forgetTvView.setOnClickListener(null);
    forgetTvView = null;
    gainTvView.setOnClickListener(null);
    gainTvView = null;
    loginTypeTvView.setOnClickListener(null);
    loginTypeTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    userAgreementTvView.setOnClickListener(null);
    userAgreementTvView = null;
    privacyAgreementTvView.setOnClickListener(null);
    privacyAgreementTvView = null;
  }

  /**
   * Held only so unbind can reach the views whose click listeners it must remove.
   */
  private View registerTvView;

  private View lookPwdIvView;

  private View forgetTvView;

  private View gainTvView;

  private View loginTypeTvView;

  private View loginTvView;

  private View userAgreementTvView;

  private View privacyAgreementTvView;
}
