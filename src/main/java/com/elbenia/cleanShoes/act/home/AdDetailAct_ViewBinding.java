/*
 * Looks up the title bar and the WebView of an AdDetailAct by id, stores them in its fields, and
 * clears those fields again on unbind.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class AdDetailAct_ViewBinding implements Unbinder {
  private AdDetailAct target;

  public AdDetailAct_ViewBinding(AdDetailAct target) {
    // Without an explicit view, the lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdDetailAct_ViewBinding(AdDetailAct target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AdDetailAct target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}
