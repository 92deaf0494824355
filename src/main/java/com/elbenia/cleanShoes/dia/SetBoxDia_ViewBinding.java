/*
 * Binds SetBoxDia's four action buttons: for each id the constructor finds the view, casts it into
 * the matching BorderTextView field and attaches a debouncing click listener that forwards to the
 * dialog's onClick. The private view references mirror those fields so unbind can still detach
 * listeners after it has nulled the dialog's fields. unbind clears the target first, which makes a
 * second call fail with IllegalStateException.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class SetBoxDia_ViewBinding implements Unbinder {
  private SetBoxDia target;

  private View editTvView;

  private View openTvView;

  private View forbidTvView;

  private View cleanTvView;

  public SetBoxDia_ViewBinding(SetBoxDia target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onClick'");
    // castView throws if the view under this id is not a BorderTextView, so a widget type change
    // in the layout fails at bind time rather than on click.
    target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", BorderTextView.class);
    editTvView = view;
    // The debouncing listener drops clicks that arrive before the re-enable step posted after the
    // previous handled click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_tv, "field 'openTv' and method 'onClick'");
    target.openTv = Utils.castView(view, R.id.open_tv, "field 'openTv'", BorderTextView.class);
    openTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forbid_tv, "field 'forbidTv' and method 'onClick'");
    target.forbidTv = Utils.castView(view, R.id.forbid_tv, "field 'forbidTv'", BorderTextView.class);
    forbidTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_tv, "field 'cleanTv' and method 'onClick'");
    target.cleanTv = Utils.castView(view, R.id.clean_tv, "field 'cleanTv'", BorderTextView.class);
    cleanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetBoxDia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTv = null;
    target.openTv = null;
    target.forbidTv = null;
    target.cleanTv = null;

    editTvView.setOnClickListener(null);
    editTvView = null;
    openTvView.setOnClickListener(null);
    openTvView = null;
    forbidTvView.setOnClickListener(null);
    forbidTvView = null;
    cleanTvView.setOnClickListener(null);
    cleanTvView = null;
  }
}
