/*
 * Binds an UpdateDia's two button views and two text views from the given root view, and sends
 * clicks on both buttons to the dialog's onClick. The constructor fills the target's fields and
 * keeps the two clickable views so that unbind can remove their listeners later. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class UpdateDia_ViewBinding implements Unbinder {
  private UpdateDia target;

  private View cancelView;
  private View sureView;

  public UpdateDia_ViewBinding(UpdateDia target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", BorderTextView.class);
    // Kept here so that unbind can detach the listener even after the target's field has been set
    // to null.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", BorderTextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateDia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any repeated unbind into the exception above, rather than a
    // second pass over views that are already null.
    this.target = null;

    target.cancelTv = null;
    target.sureTv = null;
    target.titleTv = null;
    target.contentTv = null;

    // These views are read from this object's own fields because the target's fields were just set
    // to null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
