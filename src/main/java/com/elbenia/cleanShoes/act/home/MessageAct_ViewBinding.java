/*
 * MessageAct's views are found in the source tree and assigned to its fields, and read_all_tv gets
 * a debounced click listener. The one-argument constructor searches the window's decor view.
 * unbind() nulls the fields and detaches the listener, and a second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MessageAct's views and wires read_all_tv to onClick().
 */
public class MessageAct_ViewBinding implements Unbinder {
  private MessageAct target;

  /**
   * read_all_tv has no field in MessageAct; it is kept here only so unbind() can remove its
   * listener.
   */
  private View readAllTvView;

  public MessageAct_ViewBinding(MessageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageAct_ViewBinding(final MessageAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.read_all_tv, "method 'onClick'");
    readAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because onClick() takes no argument.
        target.onClick();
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
    MessageAct target = this.target;
    // Clearing target first makes any later unbind() fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.layoutEmpty = null;
    target.refresh = null;

    // Removing the listener releases the anonymous class that still references the activity.
    readAllTvView.setOnClickListener(null);
    readAllTvView = null;
  }
}
