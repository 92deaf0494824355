/*
 * Binds the title bar, refresh layout and list of SelectMainBodyAct with ButterKnife. No click
 * handlers are set, so unbind only clears the three fields, and it throws if called twice.
 */
package com.elbenia.cleanShoes.act.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectMainBodyAct_ViewBinding implements Unbinder {
  private SelectMainBodyAct target;

  public SelectMainBodyAct_ViewBinding(SelectMainBodyAct target) {
    // Searches from the decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMainBodyAct_ViewBinding(SelectMainBodyAct target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectMainBodyAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
