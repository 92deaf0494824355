/*
 * Binds PrintOrderBarCodeDia's views from its inflated layout and wires its sure and cancel
 * buttons to its onClick through debouncing listeners. unbind undoes all of this. The constructor
 * writes the dialog's fields directly, so each id must exist in the layout or the required lookup
 * throws.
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

public class PrintOrderBarCodeDia_ViewBinding implements Unbinder {
  private PrintOrderBarCodeDia target;

  /**
   * Kept so unbind can remove the listeners after the dialog's fields are cleared. Cancel has no
   * field on the dialog at all.
   */
  private View sureTvView;
  private View cancelTvView;

  public PrintOrderBarCodeDia_ViewBinding(PrintOrderBarCodeDia target, View source) {
    this.target = target;

    View view;
    target.barCodeIv = Utils.findRequiredViewAsType(source, R.id.bar_code_iv, "field 'barCodeIv'", ImageView.class);
    target.barCodeTv = Utils.findRequiredViewAsType(source, R.id.bar_code_tv, "field 'barCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", BorderTextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrintOrderBarCodeDia target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barCodeIv = null;
    target.barCodeTv = null;
    target.sureTv = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
