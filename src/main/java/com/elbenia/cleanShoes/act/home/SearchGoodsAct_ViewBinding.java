/*
 * Binds the search screen's eight views into fields of a SearchGoodsAct and sends taps on the
 * search button to its no-argument onClick(). Every view is required, so a layout that lacks one,
 * or holds the wrong type, fails when the binding is built. unbind() nulls the fields and removes
 * the one listener, and a second call throws.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
import android.widget.EditText;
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

public class SearchGoodsAct_ViewBinding implements Unbinder {
  private SearchGoodsAct target;

  /**
   * Kept as a plain View so unbind() can still detach the click listener after it has nulled the
   * typed searchTv field.
   */
  private View searchTvView;

  public SearchGoodsAct_ViewBinding(SearchGoodsAct target) {
    // Without a source view, lookups run over the activity's window decor view, so the content
    // view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SearchGoodsAct_ViewBinding(final SearchGoodsAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", BorderTextView.class);
    searchTvView = view;
    // The debouncing listener ignores a tap that follows another too closely, so a quick double
    // tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchGoodsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.searchEt = null;
    target.searchTv = null;
    target.recyclerView = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.layoutEmpty = null;
    target.refresh = null;

    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
