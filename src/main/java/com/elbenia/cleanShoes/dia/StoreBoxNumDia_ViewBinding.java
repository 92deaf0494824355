/*
 * Binds StoreBoxNumDia's stepper: the minus icon, plus icon, cancel and save buttons each become a
 * field and forward debounced clicks to the dialog's onClick, while the number label is bound as a
 * field only. Construction throws on a missing id or a wrong widget type. unbind nulls all five
 * fields and removes the four listeners, and it fails on a second call.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class StoreBoxNumDia_ViewBinding implements Unbinder {
  private StoreBoxNumDia target;

  /**
   * Saved click views exist only for the four clickable ids; numTv has none because it gets no
   * listener.
   */
  private View reduceTvView;

  private View addIconView;

  private View cancelTvView;

  private View saveTvView;

  public StoreBoxNumDia_ViewBinding(StoreBoxNumDia target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reduce_tv, "field 'reduceTv' and method 'onClick'");
    // The view under reduce_tv must be an ImageView, or castView throws.
    target.reduceTv = Utils.castView(view, R.id.reduce_tv, "field 'reduceTv'", ImageView.class);
    reduceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Found between the two icon lookups; each lookup is independent, so the order only affects
    // which missing view is reported first.
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_icon, "field 'addIcon' and method 'onClick'");
    target.addIcon = Utils.castView(view, R.id.add_icon, "field 'addIcon'", ImageView.class);
    addIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", BorderTextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", BorderTextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreBoxNumDia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any view makes the check above reject a second unbind, even
    // if a later step throws.
    this.target = null;

    target.reduceTv = null;
    target.numTv = null;
    target.addIcon = null;
    target.cancelTv = null;
    target.saveTv = null;

    reduceTvView.setOnClickListener(null);
    reduceTvView = null;
    addIconView.setOnClickListener(null);
    addIconView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
