/*
 * Binds RegisterAct's fields to its layout with ButterKnife. It routes clicks on the code,
 * show-password, register and back views, and on the two agreement links, to the activity's
 * onClick(View) through debouncing listeners. A missing id makes the lookup fail, so the layout
 * must be set first. The stored View references let unbind remove the listeners after clearing the
 * activity's fields; unbind works once and throws on a repeat.
 */
package com.elbenia.cleanShoes.act.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class RegisterAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private RegisterAct target;

  public RegisterAct_ViewBinding(RegisterAct target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAct_ViewBinding(RegisterAct target, View source) {
    this.target = target;

    View view;
    target.shopEt = Utils.findRequiredViewAsType(source, R.id.shop_et, "field 'shopEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    // findRequiredView fails if the id is absent, and castView checks the found view's type. The
    // same view is kept in verifyTvView for unbind.
    target.verifyTv = Utils.castView(view = Utils.findRequiredView(source, R.id.verify_tv, "field 'verifyTv' and method 'onClick'"), R.id.verify_tv, "field 'verifyTv'", BorderTextView.class);
    verifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
    target.lookPwdIv = Utils.castView(view = Utils.findRequiredView(source, R.id.look_pwd_iv, "field 'lookPwdIv' and method 'onClick'"), R.id.look_pwd_iv, "field 'lookPwdIv'", ImageView.class);
    lookPwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agreeCb'", CheckBox.class);
    target.registerTv = Utils.castView(view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onClick'"), R.id.register_tv, "field 'registerTv'", BorderTextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.backLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.back_login, "field 'backLogin' and method 'onClick'"), R.id.back_login, "field 'backLogin'", BorderTextView.class);
    backLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both agreement links are looked up only for clicks and have no activity field.
    view = Utils.findRequiredView(source, R.id.user_agreement_tv, "method 'onClick'");
    userAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    RegisterAct target = this.target;
    // The check runs before anything is cleared, and the field is nulled at once, so a second call
    // cannot clear anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopEt = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.verifyTv = null;
    target.pwdEt = null;
    target.lookPwdIv = null;
    target.agreeCb = null;
    target.registerTv = null;
    target.backLogin = null;

    // Listeners are removed through the stored views because the activity fields are already null.
    verifyTvView.setOnClickListener(null);
    verifyTvView = null;
    lookPwdIvView.setOnClickListener(null);
    lookPwdIvView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    backLoginView.setOnClickListener(null);
    backLoginView = null;
    userAgreementTvView.setOnClickListener(null);
    userAgreementTvView = null;
    privacyAgreementTvView.setOnClickListener(null);
    privacyAgreementTvView = null;
  }

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View verifyTvView;

  private View lookPwdIvView;

  private View registerTvView;

  private View backLoginView;

  private View userAgreementTvView;

  private View privacyAgreementTvView;
}
