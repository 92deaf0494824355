/*
 * Assigns OrderDetailAct's title bar, tab layout and pager fields from the layout by id. Each
 * lookup fails with a message naming the field when the view is missing or has the wrong type. No
 * click handlers are bound here.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class OrderDetailAct_ViewBinding implements Unbinder {
  private OrderDetailAct target;

  public OrderDetailAct_ViewBinding(OrderDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailAct_ViewBinding(OrderDetailAct target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderDetailAct target = this.target;
    // Throws on a second unbind because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
