/*
 * Binds the add-goods screen's views into an AddGoodsAct and sends clicks on three of them to the
 * activity's onClick(View). unbind undoes both steps. Every lookup is required: ButterKnife's
 * Utils throws if an id is missing or has the wrong type, so the constructor must run after the
 * activity's layout is in place. The three clickable views are also kept in this object's own
 * fields, so unbind can still reach them to detach listeners after it has nulled the activity's
 * fields.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.TitleBar;

public class AddGoodsAct_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null, and that null is how a second unbind
   * call is detected.
   */
  private AddGoodsAct target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewAddGoodsTv;

  private View viewDeleteGoodsTv;

  private View viewSelectGoodsClassifyLl;

  public AddGoodsAct_ViewBinding(AddGoodsAct target) {
    // With no explicit root, lookups search the activity's whole window starting from the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsAct_ViewBinding(final AddGoodsAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.goodsClassifyTv = Utils.findRequiredViewAsType(source, R.id.goods_classify_tv, "field 'goodsClassifyTv'", TextView.class);
    // The raw view is fetched first and then cast, because it is also needed to attach the click
    // listener and to store for unbind. The description string only appears in the error message
    // if the lookup fails.
    view = Utils.findRequiredView(source, R.id.select_goods_classify_ll, "field 'selectGoodsClassifyLl' and method 'onClick'");
    target.selectGoodsClassifyLl = Utils.castView(view, R.id.select_goods_classify_ll, "field 'selectGoodsClassifyLl'", LinearLayout.class);
    viewSelectGoodsClassifyLl = view;
    // All three listeners pass the clicked view to the same target.onClick, so the activity must
    // tell them apart by v.getId(). The debouncing base class drops a click that arrives too soon
    // after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.goodsNameEt = Utils.findRequiredViewAsType(source, R.id.goods_name_et, "field 'goodsNameEt'", EditText.class);
    target.goodsPriceEt = Utils.findRequiredViewAsType(source, R.id.goods_price_et, "field 'goodsPriceEt'", EditText.class);
    target.goodsDesEt = Utils.findRequiredViewAsType(source, R.id.goods_des_et, "field 'goodsDesEt'", EditText.class);
    target.goodsImgLl = Utils.findRequiredViewAsType(source, R.id.goods_img_ll, "field 'goodsImgLl'", LinearLayout.class);
    target.addServerLl = Utils.findRequiredViewAsType(source, R.id.add_server_ll, "field 'addServerLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_goods_tv, "field 'addGoodsTv' and method 'onClick'");
    target.addGoodsTv = Utils.castView(view, R.id.add_goods_tv, "field 'addGoodsTv'", TextView.class);
    viewAddGoodsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_goods_tv, "field 'deleteGoodsTv' and method 'onClick'");
    target.deleteGoodsTv = Utils.castView(view, R.id.delete_goods_tv, "field 'deleteGoodsTv'", TextView.class);
    viewDeleteGoodsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodsAct target = this.target;
    // Clearing target first means any later unbind call fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.goodsClassifyTv = null;
    target.selectGoodsClassifyLl = null;
    target.goodsNameEt = null;
    target.goodsPriceEt = null;
    target.goodsDesEt = null;
    target.goodsImgLl = null;
    target.addServerLl = null;
    target.recyclerView = null;
    target.addGoodsTv = null;
    target.deleteGoodsTv = null;

    // Listeners are detached from the views themselves, so a view that outlives this binding no
    // longer calls back into the activity.
    viewSelectGoodsClassifyLl.setOnClickListener(null);
    viewSelectGoodsClassifyLl = null;
    viewAddGoodsTv.setOnClickListener(null);
    viewAddGoodsTv = null;
    viewDeleteGoodsTv.setOnClickListener(null);
    viewDeleteGoodsTv = null;
  }
}
