/*
 * Binds the pickup screen's six views into fields of a PickUpAct and sends taps on four of its
 * text views to that activity's onClick(View). The constructor looks up every view from a source
 * view and fails if a required view is absent or has the wrong type. unbind() then nulls the
 * fields and detaches the listeners. It may run only once, since a second call finds the target
 * cleared and throws.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class PickUpAct_ViewBinding implements Unbinder {
  private PickUpAct target;

  /**
   * The four clickable views are kept here as plain View references, so unbind() can still remove
   * their listeners after it has nulled the target's typed fields.
   */
  private View printTagTvView;

  private View againOpenTvView;

  private View uploadErrorTvView;

  private View upLoadPicTvView;

  public PickUpAct_ViewBinding(PickUpAct target) {
    // With no source view given, lookups search the activity's whole window decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PickUpAct_ViewBinding(final PickUpAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.boxNumTv = Utils.findRequiredViewAsType(source, R.id.box_num_tv, "field 'boxNumTv'", TextView.class);
    // Each clickable view is found once, cast into its typed field and kept here. The debouncing
    // listener drops a click that follows another too closely, then passes the tapped view on so
    // onClick can tell the four apart by id.
    view = Utils.findRequiredView(source, R.id.print_tag_tv, "field 'printTagTv' and method 'onClick'");
    target.printTagTv = Utils.castView(view, R.id.print_tag_tv, "field 'printTagTv'", TextView.class);
    printTagTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_open_tv, "field 'againOpenTv' and method 'onClick'");
    target.againOpenTv = Utils.castView(view, R.id.again_open_tv, "field 'againOpenTv'", TextView.class);
    againOpenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_error_tv, "field 'uploadErrorTv' and method 'onClick'");
    target.uploadErrorTv = Utils.castView(view, R.id.upload_error_tv, "field 'uploadErrorTv'", TextView.class);
    uploadErrorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_pic_tv, "field 'upLoadPicTv' and method 'onClick'");
    target.upLoadPicTv = Utils.castView(view, R.id.upload_pic_tv, "field 'upLoadPicTv'", TextView.class);
    upLoadPicTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PickUpAct target = this.target;
    // Clearing the target first makes a repeated unbind fail at once instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.boxNumTv = null;
    target.printTagTv = null;
    target.againOpenTv = null;
    target.uploadErrorTv = null;
    target.upLoadPicTv = null;

    printTagTvView.setOnClickListener(null);
    printTagTvView = null;
    againOpenTvView.setOnClickListener(null);
    againOpenTvView = null;
    uploadErrorTvView.setOnClickListener(null);
    uploadErrorTvView = null;
    upLoadPicTvView.setOnClickListener(null);
    upLoadPicTvView = null;
  }
}
