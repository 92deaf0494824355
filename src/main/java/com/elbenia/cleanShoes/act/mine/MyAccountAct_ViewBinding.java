/*
 * Binds the views of a MyAccountAct screen to the activity's fields and sends taps on four of them
 * to its single onClick(View). The constructor looks up each view by id in the given root, which
 * defaults to the window's decor view. Each lookup throws if a required view is missing or has the
 * wrong type. The clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners after it has cleared the activity's fields. unbind may run only once; a second
 * call throws.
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

public class MyAccountAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MyAccountAct target;

  /**
   * Kept apart from target.dateLl so unbind can still remove the listener after it nulls that
   * field.
   */
  private View dateLlView;

  private View typeLlView;

  private View withdrawTvView;

  private View withdrawRecordTvView;

  public MyAccountAct_ViewBinding(MyAccountAct target) {
    // The one-argument form searches the whole window, so it only works after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountAct_ViewBinding(final MyAccountAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    // One lookup serves both the field and the click handler. The description names both uses, so
    // a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.date_ll, "field 'dateLl' and method 'onClick'");
    target.dateLl = Utils.castView(view, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
    dateLlView = view;
    // The debouncing listener drops rapid repeat taps. All four listeners pass the tapped view to
    // MyAccountAct.onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_ll, "field 'typeLl' and method 'onClick'");
    target.typeLl = Utils.castView(view, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    typeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.accountMoneyTv = Utils.findRequiredViewAsType(source, R.id.account_money_tv, "field 'accountMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_tv, "field 'withdrawTv' and method 'onClick'");
    target.withdrawTv = Utils.castView(view, R.id.withdraw_tv, "field 'withdrawTv'", BorderTextView.class);
    withdrawTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_record_tv, "field 'withdrawRecordTv' and method 'onClick'");
    target.withdrawRecordTv = Utils.castView(view, R.id.withdraw_record_tv, "field 'withdrawRecordTv'", BorderTextView.class);
    withdrawRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountAct target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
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
    target.accountMoneyTv = null;
    target.withdrawTv = null;
    target.withdrawRecordTv = null;

    // Removing each listener stops the views from keeping the activity reachable through the
    // anonymous listeners.
    dateLlView.setOnClickListener(null);
    dateLlView = null;
    typeLlView.setOnClickListener(null);
    typeLlView = null;
    withdrawTvView.setOnClickListener(null);
    withdrawTvView = null;
    withdrawRecordTvView.setOnClickListener(null);
    withdrawRecordTvView = null;
  }
}
