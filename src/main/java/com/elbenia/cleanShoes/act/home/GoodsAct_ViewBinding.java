/*
 * Each required view of GoodsAct is looked up in a source view tree and stored in the activity's
 * field, and debounced listeners that forward clicks to the activity are attached. The
 * one-argument constructor searches the window's decor view, so the layout must already be set or
 * the required lookups throw. unbind() undoes both steps and may run only once.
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
import com.elbenia.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds GoodsAct's views and wires search_ll, screen_tv and add_goods_tv to onClick(View).
 */
public class GoodsAct_ViewBinding implements Unbinder {
  private GoodsAct target;

  /**
   * search_ll and add_goods_tv have no field in GoodsAct, so these references exist only so that
   * unbind() can detach their listeners.
   */
  private View searchLlView;

  private View screenTvView;

  private View addGoodsTvView;

  public GoodsAct_ViewBinding(GoodsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAct_ViewBinding(final GoodsAct target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, the call throws, and the quoted text names
    // the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onClick'");
    searchLlView = view;
    // The debouncing listener ignores a further click until the current one has been handled, so a
    // quick double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // screen_tv is both a field and a click target, so it is found once untyped, cast into
    // screenTv, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.screen_tv, "field 'screenTv' and method 'onClick'");
    target.screenTv = Utils.castView(view, R.id.screen_tv, "field 'screenTv'", TextView.class);
    screenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_goods_tv, "method 'onClick'");
    addGoodsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    GoodsAct target = this.target;
    // A second unbind() throws here instead of failing on the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.screenTv = null;
    target.recyclerView = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.layoutEmpty = null;
    target.refresh = null;

    // Clearing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    searchLlView.setOnClickListener(null);
    searchLlView = null;
    screenTvView.setOnClickListener(null);
    screenTvView = null;
    addGoodsTvView.setOnClickListener(null);
    addGoodsTvView = null;
  }
}
