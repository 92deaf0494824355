/*
 * Binds ScreenGoodsDia's views from its inflated layout and routes its sure and reset buttons to
 * the dialog's onClick through debouncing listeners. The constructor writes the dialog's fields
 * directly, so each id must be present or the required lookup throws. unbind clears those fields
 * and removes both listeners.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class ScreenGoodsDia_ViewBinding implements Unbinder {
  private ScreenGoodsDia target;

  private View sureTvView;
  /**
   * Reset has no field on the dialog, so this reference is what lets unbind detach its listener.
   */
  private View resetTvView;

  public ScreenGoodsDia_ViewBinding(ScreenGoodsDia target, View source) {
    this.target = target;

    View view;
    target.sortLl = Utils.findRequiredViewAsType(source, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
    target.sortRecyclerView = Utils.findRequiredViewAsType(source, R.id.sort_recyclerView, "field 'sortRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", BorderTextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClick'");
    resetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScreenGoodsDia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the cleanup, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.sortLl = null;
    target.sortRecyclerView = null;
    target.recyclerView = null;
    target.sureTv = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
    resetTvView.setOnClickListener(null);
    resetTvView = null;
  }
}
