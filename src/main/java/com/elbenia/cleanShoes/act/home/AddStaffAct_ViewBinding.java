/*
 * Binds the views of an AddStaffAct layout into the activity's fields. Clicks on the role row, the
 * save text and the delete text all go to the activity's single onClick(View). unbind() reverses
 * this once: it nulls those fields and detaches the three listeners kept in this object's fields.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class AddStaffAct_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); null afterwards marks the bindings as cleared.
   */
  private AddStaffAct target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind() can still remove
   * their listeners after those fields are nulled.
   */
  private View roleLlView;

  private View saveTvView;

  private View deleteTvView;

  public AddStaffAct_ViewBinding(AddStaffAct target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public AddStaffAct_ViewBinding(final AddStaffAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type. A layout change therefore fails here at start-up, not later with
    // a NullPointerException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.pwdLl = Utils.findRequiredViewAsType(source, R.id.pwd_ll, "field 'pwdLl'", LinearLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
    target.roleTv = Utils.findRequiredViewAsType(source, R.id.role_tv, "field 'roleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.role_ll, "field 'roleLl' and method 'onClick'");
    target.roleLl = Utils.castView(view, R.id.role_ll, "field 'roleLl'", LinearLayout.class);
    roleLlView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.deviceLl = Utils.findRequiredViewAsType(source, R.id.device_ll, "field 'deviceLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onClick'");
    target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddStaffAct target = this.target;
    // A second call to unbind() throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.nameEt = null;
    target.pwdLl = null;
    target.phoneEt = null;
    target.phoneTv = null;
    target.loginPwdEt = null;
    target.roleTv = null;
    target.roleLl = null;
    target.deviceLl = null;
    target.recyclerView = null;
    target.saveTv = null;
    target.deleteTv = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, which
    // would otherwise stay reachable through the views.
    roleLlView.setOnClickListener(null);
    roleLlView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
  }
}
