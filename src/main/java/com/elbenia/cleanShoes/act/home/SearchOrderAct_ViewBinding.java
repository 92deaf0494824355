/*
 * Binds SearchOrderAct's views by id into its fields and wires the search button to onClick
 * through a debounced listener. The one-argument constructor uses the activity window's decor view
 * as the lookup root, so the layout must already be set. unbind clears every bound field and the
 * click listener.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchOrderAct_ViewBinding implements Unbinder {
  private SearchOrderAct target;

  /**
   * Kept only so unbind can detach the click listener from the search button.
   */
  private View searchTvView;

  @UiThread
  public SearchOrderAct_ViewBinding(SearchOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderAct_ViewBinding(final SearchOrderAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The search view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", BorderTextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The search box is bound last; a missing id here still fails after the click listener is set.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchOrderAct target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.layoutEmpty = null;
    target.refresh = null;
    target.searchTv = null;
    target.searchEt = null;

    // Detaching the listener stops later clicks from calling onClick on the activity.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
