/*
 * Connects GuideAct to its layout: it finds the skip button, start button and pager under a root
 * view, stores them in the activity's fields and routes both button clicks to the activity's
 * onClick. unbind clears those fields and listeners and throws if called a second time.
 */
package com.elbenia.cleanShoes.act.login;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

/**
 * @Description: 引导页
 */
public class GuideAct_ViewBinding implements Unbinder {
  private GuideAct target;

  /**
   * Kept so unbind can detach the listeners after the activity fields are cleared.
   */
  private View skipTvView;
  private View startTvView;

  public GuideAct_ViewBinding(GuideAct target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GuideAct_ViewBinding(final GuideAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.skip_tv, "field 'skipTv' and method 'onClick'");
    target.skipTv = Utils.castView(view, R.id.skip_tv, "field 'skipTv'", BorderTextView.class);
    skipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_tv, "field 'startTv' and method 'onClick'");
    target.startTv = Utils.castView(view, R.id.start_tv, "field 'startTv'", BorderTextView.class);
    startTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Unlike the buttons, the pager gets no listener, so unbind needs no stored view for it.
    target.pager = Utils.findRequiredViewAsType(source, R.id.guide_view_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GuideAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipTv = null;
    target.startTv = null;
    target.pager = null;

    skipTvView.setOnClickListener(null);
    skipTvView = null;
    startTvView.setOnClickListener(null);
    startTvView = null;
  }
}
