/*
 * Wires ChangePwdAct to its layout. The constructor finds the three password fields, the title
 * bar, the save button and the three eye icons, and stores each in the activity's fields. Four
 * debounced listeners send every click to the single onClick(View) method. unbind() nulls the
 * fields and detaches the listeners, and it may run only once.
 */
package com.elbenia.cleanShoes.act.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class ChangePwdAct_ViewBinding implements Unbinder {
  private ChangePwdAct target;

  /**
   * The four clickable views are kept here, even though the activity fields are nulled, so that
   * unbind() can still reach them to detach their listeners.
   */
  private View viewSave;

  private View viewLookOldPwdIv;

  private View viewLookNewPwdIv;

  private View viewLookSurePwdIv;

  public ChangePwdAct_ViewBinding(ChangePwdAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public ChangePwdAct_ViewBinding(final ChangePwdAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.old_pwd_et, "field 'oldPwdEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'newPwdEt'", EditText.class);
    target.surePwdEt = Utils.findRequiredViewAsType(source, R.id.sure_pwd_et, "field 'surePwdEt'", EditText.class);
    // Clickable views are fetched as plain Views first, because the same object gets both the
    // field cast and the listener. castView throws if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    viewSave = view;
    // Each listener forwards the clicked view p0, and onClick tells the four sources apart by its
    // id. Debouncing drops clicks that follow right after one that was handled, so a fast double
    // tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_old_pwd_iv, "field 'lookOldPwdIv' and method 'onClick'");
    target.lookOldPwdIv = Utils.castView(view, R.id.look_old_pwd_iv, "field 'lookOldPwdIv'", ImageView.class);
    viewLookOldPwdIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_new_pwd_iv, "field 'lookNewPwdIv' and method 'onClick'");
    target.lookNewPwdIv = Utils.castView(view, R.id.look_new_pwd_iv, "field 'lookNewPwdIv'", ImageView.class);
    viewLookNewPwdIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_sure_pwd_iv, "field 'lookSurePwdIv' and method 'onClick'");
    target.lookSurePwdIv = Utils.castView(view, R.id.look_sure_pwd_iv, "field 'lookSurePwdIv'", ImageView.class);
    viewLookSurePwdIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdAct target = this.target;
    // Unbinding twice is rejected, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.surePwdEt = null;
    target.save = null;
    target.lookOldPwdIv = null;
    target.lookNewPwdIv = null;
    target.lookSurePwdIv = null;

    // Every listener is removed so the views no longer reference the activity through the
    // anonymous classes.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewLookOldPwdIv.setOnClickListener(null);
    viewLookOldPwdIv = null;
    viewLookNewPwdIv.setOnClickListener(null);
    viewLookNewPwdIv = null;
    viewLookSurePwdIv.setOnClickListener(null);
    viewLookSurePwdIv = null;
  }
}
