/*
 * Connects ShareDia to its layout: the title and cancel labels become plain fields, while the four
 * share rows become fields and also forward debounced clicks to the dialog's onClick. A missing id
 * or a wrong widget type throws during construction. unbind nulls every field, detaches the four
 * row listeners through its own saved references and refuses a second call.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;

public class ShareDia_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private ShareDia target;

  private View wechatLlView;

  private View qqLlView;

  private View weiboLlView;

  private View emailLlView;

  public ShareDia_ViewBinding(ShareDia target, View source) {
    this.target = target;

    // Title and cancel get no listener here; ShareDia attaches the cancel handler itself in
    // initView.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.wechat_ll, "field 'wechatLl' and method 'onClick'");
    target.wechatLl = Utils.castView(view, R.id.wechat_ll, "field 'wechatLl'", LinearLayout.class);
    wechatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_ll, "field 'qqLl' and method 'onClick'");
    target.qqLl = Utils.castView(view, R.id.qq_ll, "field 'qqLl'", LinearLayout.class);
    qqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_ll, "field 'weiboLl' and method 'onClick'");
    target.weiboLl = Utils.castView(view, R.id.weibo_ll, "field 'weiboLl'", LinearLayout.class);
    weiboLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_ll, "field 'emailLl' and method 'onClick'");
    target.emailLl = Utils.castView(view, R.id.email_ll, "field 'emailLl'", LinearLayout.class);
    emailLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cancel is bound last and has no saved click reference, so unbind only clears its field.
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.wechatLl = null;
    target.qqLl = null;
    target.weiboLl = null;
    target.emailLl = null;
    target.cancelTv = null;

    // Listeners are removed through the saved views because the dialog's fields were already
    // cleared just above.
    wechatLlView.setOnClickListener(null);
    wechatLlView = null;
    qqLlView.setOnClickListener(null);
    qqLlView = null;
    weiboLlView.setOnClickListener(null);
    weiboLlView = null;
    emailLlView.setOnClickListener(null);
    emailLlView = null;
  }
}
