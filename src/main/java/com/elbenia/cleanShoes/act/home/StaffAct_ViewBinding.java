/*
 * Binds StaffAct's views by id into its fields and wires the add-staff button to onClick through a
 * debounced listener. The one-argument constructor uses the activity window's decor view as the
 * lookup root, so the layout must already be set. unbind clears the bound fields and detaches the
 * click listener.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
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

public class StaffAct_ViewBinding implements Unbinder {
  private StaffAct target;

  /**
   * Kept only so unbind can detach the click listener from the add button.
   */
  private View addStaffTvView;

  @UiThread
  public StaffAct_ViewBinding(StaffAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAct_ViewBinding(final StaffAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The view is looked up once and serves both as the addStaffTv field and as the click target.
    view = Utils.findRequiredView(source, R.id.add_staff_tv, "field 'addStaffTv' and method 'onClick'");
    target.addStaffTv = Utils.castView(view, R.id.add_staff_tv, "field 'addStaffTv'", BorderTextView.class);
    addStaffTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    StaffAct target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.layoutEmpty = null;
    target.refresh = null;
    target.addStaffTv = null;

    // Detaching the listener stops later clicks from calling onClick on the activity.
    addStaffTvView.setOnClickListener(null);
    addStaffTvView = null;
  }
}
