/*
 * Binds the ClassifyAct layout's views into its fields and calls the activity's no-argument
 * onClick() when the add-category button is tapped. unbind() nulls the fields once and detaches
 * that listener.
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
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), after which a second unbind() throws.
   */
  private ClassifyAct target;

  /**
   * Only the add button has a listener, so it is the only view kept for unbind().
   */
  private View addClassifyTvView;

  public ClassifyAct_ViewBinding(ClassifyAct target) {
    // The window's decor view is searched, so the content view must already be set for the lookups
    // to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyAct_ViewBinding(final ClassifyAct target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched type throws IllegalStateException naming the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_classify_tv, "field 'addClassifyTv' and method 'onClick'");
    target.addClassifyTv = Utils.castView(view, R.id.add_classify_tv, "field 'addClassifyTv'", BorderTextView.class);
    addClassifyTvView = view;
    // A repeat tap that arrives before the first has been handled is dropped, so a quick double
    // tap opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refresh = null;
    target.addClassifyTv = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.layoutEmpty = null;

    // Removing the listener drops its captured reference to the activity.
    addClassifyTvView.setOnClickListener(null);
    addClassifyTvView = null;
  }
}
