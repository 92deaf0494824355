package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

/**
 * Connects UpdateDia's four views by id and sends taps on the cancel and sure buttons to
 * target.onClick.
 */
public class UpdateDia_ViewBinding implements Unbinder {
  private UpdateDia target;

  private View cancelView;
  private View sureView;

  /**
   * Every lookup is required, so a layout that lacks any of the four ids throws here.
   */
  public UpdateDia_ViewBinding(UpdateDia target, View view) {
    this.target = target;

    View view2 = Utils.findRequiredView(view, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view2, R.id.cancel_tv, "field 'cancelTv'", BorderTextView.class);
    cancelView = view2;
    // DebouncingOnClickListener ignores repeat taps until the main thread's next post, so a quick
    // double tap reaches onClick once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view3, R.id.sure_tv, "field 'sureTv'", BorderTextView.class);
    sureView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(view, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateDia target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.sureTv = null;
    target.titleTv = null;
    target.contentTv = null;

    // Clearing the listeners stops the views from keeping the target alive through the click
    // callbacks.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
