/*
 * Connects an AddClassifyDia to its inflated layout. The constructor looks up the two text fields
 * and two buttons by id, stores them in the dialog's fields, and routes both button clicks to the
 * dialog's onClick. unbind reverses this exactly once.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class AddClassifyDia_ViewBinding implements Unbinder {
  private AddClassifyDia target;

  private View cancelClickView;

  private View saveClickView;

  public AddClassifyDia_ViewBinding(AddClassifyDia target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing from the layout or the view has
    // another type. The quoted text names the field in that error.
    target.classifyNameEt = Utils.findRequiredViewAsType(source, R.id.classify_name_et, "field 'classifyNameEt'", EditText.class);
    target.sortNumEt = Utils.findRequiredViewAsType(source, R.id.sort_num_et, "field 'sortNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", BorderTextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap on a button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", BorderTextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddClassifyDia target = this.target;
    // A second unbind throws rather than repeating, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyNameEt = null;
    target.sortNumEt = null;
    target.cancelTv = null;
    target.saveTv = null;

    // Removing the click listeners stops these views from keeping the dialog reachable after
    // unbinding.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
