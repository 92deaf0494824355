/*
 * Connects DeviceDetailAct's title bar, list and refresh layout to the inflated layout and routes
 * taps on the open-all and clean-all views to its onClick. Both listeners pass the tapped view
 * along, so onClick can switch on its id. unbind clears the fields and both listeners, and it may
 * run only once.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceDetailAct_ViewBinding implements Unbinder {
  private DeviceDetailAct target;

  private View viewOpenBoxesTv;

  private View viewCleanCabinetTv;

  public DeviceDetailAct_ViewBinding(DeviceDetailAct target) {
    // The single-argument form looks up views under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDetailAct_ViewBinding(final DeviceDetailAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Only the click is bound for these two views, and the activity keeps no field for them; the
    // view is held here just to remove its listener on unbind.
    view = Utils.findRequiredView(source, R.id.open_boxes_tv, "method 'onClick'");
    viewOpenBoxesTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_cabinet_tv, "method 'onClick'");
    viewCleanCabinetTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refresh = null;

    viewOpenBoxesTv.setOnClickListener(null);
    viewOpenBoxesTv = null;
    viewCleanCabinetTv.setOnClickListener(null);
    viewCleanCabinetTv = null;
  }
}
