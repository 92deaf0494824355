/*
 * Wires HomeFrag's eight view fields from a root view. Clicks on the message icon and on both
 * waiting-order rows go to HomeFrag.onClick through debouncing listeners. Those three clickable
 * views are not fields of the fragment, so they are kept here for unbind. unbind sets the
 * fragment's fields to null and detaches the listeners, and it may run only once.
 */
package com.elbenia.cleanShoes.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFrag_ViewBinding implements Unbinder {
  private HomeFrag target;

  private View waitTakeLlView;
  private View waitStoreLlView;
  private View msgIvView;

  public HomeFrag_ViewBinding(HomeFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or the view has a different type.
    // The description string names the field that needed it.
    target.adDefaultIv = Utils.findRequiredViewAsType(source, R.id.ad_default_iv, "field 'adDefaultIv'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", Banner.class);
    target.waitTakeNumTv = Utils.findRequiredViewAsType(source, R.id.wait_take_num_tv, "field 'waitTakeNumTv'", TextView.class);
    target.waitStoreNumTv = Utils.findRequiredViewAsType(source, R.id.wait_store_num_tv, "field 'waitStoreNumTv'", TextView.class);
    target.functionView = Utils.findRequiredViewAsType(source, R.id.function_view, "field 'functionView'", CardView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.msgRedIv = Utils.findRequiredViewAsType(source, R.id.msg_red_iv, "field 'msgRedIv'", ImageView.class);
    // Only a click target is wanted here, so the view is looked up without a type cast and stored
    // in this object rather than in the fragment.
    View view = Utils.findRequiredView(source, R.id.wait_take_ll, "method 'onClick'");
    waitTakeLlView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_store_ll, "method 'onClick'");
    waitStoreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_iv, "method 'onClick'");
    msgIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching views that have
    // already been released.
    this.target = null;

    target.adDefaultIv = null;
    target.bannerView = null;
    target.waitTakeNumTv = null;
    target.waitStoreNumTv = null;
    target.functionView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.msgRedIv = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    waitTakeLlView.setOnClickListener(null);
    waitTakeLlView = null;
    waitStoreLlView.setOnClickListener(null);
    waitStoreLlView = null;
    msgIvView.setOnClickListener(null);
    msgIvView = null;
  }
}
