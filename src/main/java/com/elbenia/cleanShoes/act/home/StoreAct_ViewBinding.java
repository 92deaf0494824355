/*
 * Binds StoreAct's views and clicks in the ButterKnife style. The constructor looks up each
 * required view by id, stores it in the activity's field, and sends clicks on the three clickable
 * views to StoreAct.onClick through debouncing listeners. unbind reverses this by clearing the
 * fields and listeners, and it can run only once.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class StoreAct_ViewBinding implements Unbinder {
  private StoreAct target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View againOpenClickable;

  private View uploadErrorClickable;

  private View upLoadPicClickable;

  public StoreAct_ViewBinding(StoreAct target) {
    // The one-argument form binds against the activity's decor view, so the layout has to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public StoreAct_ViewBinding(final StoreAct target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw, and the message names the
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.boxNumTv = Utils.findRequiredViewAsType(source, R.id.box_num_tv, "field 'boxNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.again_open_tv, "field 'againOpenTv' and method 'onClick'");
    target.againOpenTv = Utils.castView(view, R.id.again_open_tv, "field 'againOpenTv'", TextView.class);
    againOpenClickable = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_error_tv, "field 'uploadErrorTv' and method 'onClick'");
    target.uploadErrorTv = Utils.castView(view, R.id.upload_error_tv, "field 'uploadErrorTv'", TextView.class);
    uploadErrorClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_pic_tv, "field 'upLoadPicTv' and method 'onClick'");
    target.upLoadPicTv = Utils.castView(view, R.id.upload_pic_tv, "field 'upLoadPicTv'", TextView.class);
    upLoadPicClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StoreAct target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.boxNumTv = null;
    target.againOpenTv = null;
    target.uploadErrorTv = null;
    target.upLoadPicTv = null;

    againOpenClickable.setOnClickListener(null);
    againOpenClickable = null;
    uploadErrorClickable.setOnClickListener(null);
    uploadErrorClickable = null;
    upLoadPicClickable.setOnClickListener(null);
    upLoadPicClickable = null;
  }
}
