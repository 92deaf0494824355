/*
 * Connects CommonEditDia's annotated fields to views in its inflated layout and routes clicks on
 * both buttons to its onClick; unbind undoes all of this. Each lookup throws if the id is absent
 * or the view has the wrong type, and the error message names the field.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class CommonEditDia_ViewBinding implements Unbinder {
  private CommonEditDia target;

  private View cancelTvView;
  private View sureTvView;

  public CommonEditDia_ViewBinding(CommonEditDia target, View source) {
    this.target = target;

    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", BorderTextView.class);
    cancelTvView = view;
    // DebouncingOnClickListener ignores clicks repeated in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", BorderTextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonEditDia target = this.target;
    // A second unbind throws. Clearing target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEt = null;
    target.cancelTv = null;
    target.sureTv = null;
    target.titleTv = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer keep it
    // alive.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
