/*
 * Wires a SelectMapDia's layout to the dialog: the constructor looks up the cancel label into the
 * dialog's cancelTv field and attaches click handlers to three views that all forward to the
 * dialog's single onClick, which must tell them apart by view id. It keeps its own references to
 * the clickable views so that unbind can detach their listeners later. unbind then clears the
 * field and can run only once.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;

public class SelectMapDia_ViewBinding implements Unbinder {
  private SelectMapDia target;

  private View bdTvView;

  private View gdMapView;

  private View txTvView;

  public SelectMapDia_ViewBinding(SelectMapDia target, View source) {
    this.target = target;

    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    View view;
    // Each required lookup throws if the id is missing from the layout; the string only names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.bd_tv, "method 'onClick'");
    bdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gd_map, "method 'onClick'");
    gdMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tv, "method 'onClick'");
    txTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMapDia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;

    bdTvView.setOnClickListener(null);
    bdTvView = null;
    gdMapView.setOnClickListener(null);
    gdMapView = null;
    txTvView.setOnClickListener(null);
    txTvView = null;
  }
}
