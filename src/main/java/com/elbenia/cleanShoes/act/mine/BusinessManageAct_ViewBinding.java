/*
 * Binds the title bar and the RecyclerView of BusinessManageAct from its layout. Neither view gets
 * a click listener. unbind() clears both fields and throws if called a second time.
 */
package com.elbenia.cleanShoes.act.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class BusinessManageAct_ViewBinding implements Unbinder {
  private BusinessManageAct target;

  public BusinessManageAct_ViewBinding(BusinessManageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessManageAct_ViewBinding(BusinessManageAct target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes this throw while binding instead of leaving
    // a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessManageAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
