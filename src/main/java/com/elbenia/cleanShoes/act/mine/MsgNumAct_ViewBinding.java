/*
 * Connects MsgNumAct's annotated fields to views found under a root view and forwards clicks on
 * the date filter, the status filter and the two recharge buttons to its onClick. The constructor
 * fills every field in turn and keeps the four clickable views. That lets unbind later null the
 * fields and detach those listeners. unbind may run only once per instance.
 */
package com.elbenia.cleanShoes.act.mine;

import android.view.View;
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

public class MsgNumAct_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and used there to reject a second call.
   */
  private MsgNumAct target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the next
   * three fields.
   */
  private View viewDateLl;

  private View viewTypeLl;

  private View viewRechargeMsgTv;

  private View viewRechargeRecordTv;

  /**
   * Uses the activity window's decor view as the root, so every bound id must be inside the
   * activity's content.
   */
  public MsgNumAct_ViewBinding(MsgNumAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgNumAct_ViewBinding(final MsgNumAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    // The view is looked up once and then cast, because the same object both fills dateLl and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.date_ll, "field 'dateLl' and method 'onClick'");
    target.dateLl = Utils.castView(view, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
    viewDateLl = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly, so a double tap opens
    // one dialog. The clicked view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_ll, "field 'typeLl' and method 'onClick'");
    target.typeLl = Utils.castView(view, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    viewTypeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.msgNumTv = Utils.findRequiredViewAsType(source, R.id.msg_num_tv, "field 'msgNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_msg_tv, "field 'rechargeMsgTv' and method 'onClick'");
    target.rechargeMsgTv = Utils.castView(view, R.id.recharge_msg_tv, "field 'rechargeMsgTv'", BorderTextView.class);
    viewRechargeMsgTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_record_tv, "field 'rechargeRecordTv' and method 'onClick'");
    target.rechargeRecordTv = Utils.castView(view, R.id.recharge_record_tv, "field 'rechargeRecordTv'", BorderTextView.class);
    viewRechargeRecordTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MsgNumAct target = this.target;
    // A second call fails fast instead of nulling an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.dateTv = null;
    target.dateLl = null;
    target.typeTv = null;
    target.typeLl = null;
    target.recyclerView = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.layoutEmpty = null;
    target.refresh = null;
    target.msgNumTv = null;
    target.rechargeMsgTv = null;
    target.rechargeRecordTv = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    viewDateLl.setOnClickListener(null);
    viewDateLl = null;
    viewTypeLl.setOnClickListener(null);
    viewTypeLl = null;
    viewRechargeMsgTv.setOnClickListener(null);
    viewRechargeMsgTv = null;
    viewRechargeRecordTv.setOnClickListener(null);
    viewRechargeRecordTv = null;
  }
}
