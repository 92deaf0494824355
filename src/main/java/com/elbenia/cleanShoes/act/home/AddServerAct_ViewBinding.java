/*
 * Binds the extra-service screen's title bar, list, refresh layout, add button and empty-state
 * views into an AddServerAct, and sends clicks on the add button to the activity's no-argument
 * onClick. The constructor must run after the layout is set, because every lookup is required.
 * unbind clears the fields and the button's listener, and it can run only once.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddServerAct_ViewBinding implements Unbinder {
  private AddServerAct target;

  /**
   * Kept so unbind can detach the add button's listener after the activity's field is nulled.
   */
  private View viewAddServerTv;

  public AddServerAct_ViewBinding(AddServerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddServerAct_ViewBinding(final AddServerAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The raw view is needed twice: cast into the activity's field, and stored here with a
    // listener attached.
    view = Utils.findRequiredView(source, R.id.add_server_tv, "field 'addServerTv' and method 'onClick'");
    target.addServerTv = Utils.castView(view, R.id.add_server_tv, "field 'addServerTv'", BorderTextView.class);
    viewAddServerTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, because the activity handles only this one button.
        target.onClick();
      }
    });
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddServerAct target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refresh = null;
    target.addServerTv = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.layoutEmpty = null;

    viewAddServerTv.setOnClickListener(null);
    viewAddServerTv = null;
  }
}
