/*
 * Connects a ForgetAct screen to its layout: the constructor looks up each view by id under a root
 * view, stores it in the activity's fields, and wires four clickable views to the activity's
 * single onClick handler. unbind reverses this by nulling the activity fields and detaching the
 * listeners. It may run only once per binding, and a second call throws.
 */
package com.elbenia.cleanShoes.act.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;

/**
 * @Description: 忘记密码
 */
public class ForgetAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as cleared.
   */
  private ForgetAct target;

  /**
   * The four clickable views are also kept here, apart from the activity fields, so unbind can
   * still remove their listeners after those fields are nulled.
   */
  private View gainCodeTvView;
  private View saveView;
  private View lookNewPwdIvView;
  private View lookSurePwdIvView;

  public ForgetAct_ViewBinding(ForgetAct target) {
    // With no root given, lookups start at the window's decor view, so the whole activity layout
    // is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetAct_ViewBinding(final ForgetAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type; the text argument
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gain_code_tv, "field 'gainCodeTv' and method 'onClick'");
    target.gainCodeTv = Utils.castView(view, R.id.gain_code_tv, "field 'gainCodeTv'", BorderTextView.class);
    gainCodeTvView = view;
    // All four click listeners forward to the same onClick, which must tell them apart by view id.
    // The debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'newPwdEt'", EditText.class);
    target.surePwdEt = Utils.findRequiredViewAsType(source, R.id.sure_pwd_et, "field 'surePwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_new_pwd_iv, "field 'lookNewPwdIv' and method 'onClick'");
    target.lookNewPwdIv = Utils.castView(view, R.id.look_new_pwd_iv, "field 'lookNewPwdIv'", ImageView.class);
    lookNewPwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_sure_pwd_iv, "field 'lookSurePwdIv' and method 'onClick'");
    target.lookSurePwdIv = Utils.castView(view, R.id.look_sure_pwd_iv, "field 'lookSurePwdIv'", ImageView.class);
    lookSurePwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetAct target = this.target;
    // A second unbind fails here instead of reaching the listener fields, which are already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.gainCodeTv = null;
    target.newPwdEt = null;
    target.surePwdEt = null;
    target.save = null;
    target.lookNewPwdIv = null;
    target.lookSurePwdIv = null;

    gainCodeTvView.setOnClickListener(null);
    gainCodeTvView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    lookNewPwdIvView.setOnClickListener(null);
    lookNewPwdIvView = null;
    lookSurePwdIvView.setOnClickListener(null);
    lookSurePwdIvView = null;
  }
}
