package com.elbenia.cleanShoes.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;

/**
 * Sets the annotated fields of OrderRecordFrag. The constructor throws if a required view is
 * missing or has the wrong type.
 */
public class OrderRecordFrag_ViewBinding implements Unbinder {
  private OrderRecordFrag target;

  public OrderRecordFrag_ViewBinding(OrderRecordFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderRecordFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
