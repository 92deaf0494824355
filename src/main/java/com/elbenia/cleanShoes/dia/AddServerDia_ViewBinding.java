/*
 * Connects an AddServerDia to its inflated layout. The constructor stores the name field and both
 * buttons in the dialog by id and sends each button click to the dialog's onClick. unbind undoes
 * this once.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class AddServerDia_ViewBinding implements Unbinder {
  private AddServerDia target;

  private View cancelClickView;

  private View saveClickView;

  public AddServerDia_ViewBinding(AddServerDia target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.serverNameEt = Utils.findRequiredViewAsType(source, R.id.server_name_et, "field 'serverNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", BorderTextView.class);
    cancelClickView = view;
    // The debouncing wrapper lets only one click of a rapid double tap through to onClick.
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
    AddServerDia target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serverNameEt = null;
    target.cancelTv = null;
    target.saveTv = null;

    // Clearing the listeners drops the views' references back to the dialog.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
