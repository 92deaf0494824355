/*
 * Binds the recycler view and confirm button of SelectClassifyDia and routes confirm clicks to its
 * onClick. unbind clears them and throws if it is called a second time.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class SelectClassifyDia_ViewBinding implements Unbinder {
  private SelectClassifyDia target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View sureView;

  public SelectClassifyDia_ViewBinding(SelectClassifyDia target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Throws if sure_tv is missing from the layout or is not a BorderTextView.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", BorderTextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectClassifyDia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sureTv = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
