/*
 * Binds AgreementAct's title bar, web view and content text view by id, and clears those fields on
 * unbind; a second unbind throws.
 */
package com.elbenia.cleanShoes.act.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class AgreementAct_ViewBinding implements Unbinder {
  private AgreementAct target;

  public AgreementAct_ViewBinding(AgreementAct target) {
    // Without a source view, the lookups run against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementAct_ViewBinding(AgreementAct target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
    target.contentTv = null;
  }
}
