/*
 * Connects OrderAct's bound fields to views in its layout and routes clicks on the search, back
 * and filter views to OrderAct.onClick. The one-argument constructor searches under the activity
 * window's decor view, so it must run after the layout has been set. Each required lookup throws
 * when the id is missing or the view has the wrong type, and names the field in its message.
 * unbind clears every field and click listener and works only once; a second call throws
 * IllegalStateException.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elbenia.cleanShoes.R;

public class OrderAct_ViewBinding implements Unbinder {
  private OrderAct target;

  /**
   * Kept, like the two view fields below, so unbind can remove the click listener it set.
   */
  private View searchLlView;

  private View backIvView;

  private View screenLlView;

  public OrderAct_ViewBinding(OrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderAct_ViewBinding(final OrderAct target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onClick'");
    target.searchLl = Utils.castView(view, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    searchLlView = view;
    // The debouncing listener drops further clicks until the main thread's next message, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_ll, "field 'screenLl' and method 'onClick'");
    target.screenLl = Utils.castView(view, R.id.screen_ll, "field 'screenLl'", LinearLayout.class);
    screenLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", RelativeLayout.class);
    target.screenTv = Utils.findRequiredViewAsType(source, R.id.screen_tv, "field 'screenTv'", TextView.class);
    target.screenIv = Utils.findRequiredViewAsType(source, R.id.screen_iv, "field 'screenIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderAct target = this.target;
    // Clearing target first is what lets a repeated unbind be detected by the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.searchLl = null;
    target.backIv = null;
    target.screenLl = null;
    target.titleLl = null;
    target.screenTv = null;
    target.screenIv = null;

    // Removing the listeners lets the views stop referring to the activity through the click
    // handlers.
    searchLlView.setOnClickListener(null);
    searchLlView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    screenLlView.setOnClickListener(null);
    screenLlView = null;
  }
}
