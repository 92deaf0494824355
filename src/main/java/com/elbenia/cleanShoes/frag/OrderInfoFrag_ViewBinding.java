/*
 * Wires an OrderInfoFrag to the views inflated for it. The constructor looks up each view under
 * source by its resource id and stores it in the matching field of the fragment. For seventeen of
 * those ids it also installs a click listener that forwards to the fragment's single onClick(View)
 * method. unbind undoes all of this: it nulls the fragment's view fields and detaches every
 * listener. Calls go in order: one constructor per inflated view tree, then at most one unbind,
 * since a second unbind throws. In between, the fragment can read its fields and receive clicks,
 * and must tell the buttons apart by the id of the clicked view.
 */
package com.elbenia.cleanShoes.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;

/**
 * Implements Unbinder so the owner can release every binding through one unbind call without
 * knowing which fields were set.
 */
public class OrderInfoFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared in unbind, where null also
   * serves as the already-unbound marker.
   */
  private OrderInfoFrag target;

  /**
   * Each View field below keeps a clickable view whose listener was installed, so unbind can
   * remove that listener later. They are held here rather than read back from the fragment because
   * one of them, cleaningCancelOrderView, has no fragment field at all.
   */
  private View appointmentCancelOrderView;

  private View appointmentRemarkView;

  private View appointmentLookBarcodeView;

  private View waitCleanCancelOrderView;

  private View waitCleanRemarkView;

  private View waitCleanTakeView;

  private View waitCleanLookBarcodeView;

  private View cleaningEditCostView;

  private View cleaningRemarkView;

  private View cleaningTakeView;

  private View cleaningLookBarcodeView;

  private View waitTakeEditCostView;

  private View waitTakeRemandTakeView;

  private View waitTakeLookBarcodeView;

  private View completeLookBarcodeView;

  private View cancelLookBarcodeView;

  private View cleaningCancelOrderView;

  /**
   * source is the root searched for every id. Each lookup must succeed: if the layout lacks any of
   * these ids, or holds one with a different view type, construction throws and the fields
   * assigned before that point stay set on the fragment.
   */
  public OrderInfoFrag_ViewBinding(final OrderInfoFrag target, View source) {
    this.target = target;

    // Reused scratch slot for views that need both a field and a listener, so each one is looked
    // up only once.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The quoted description is
    // used only in the exception message when the id is missing or the view has the wrong type.
    target.userHeadIv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'userHeadIv'", ImageView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", TextView.class);
    target.clothingNumTv = Utils.findRequiredViewAsType(source, R.id.clothing_num_tv, "field 'clothingNumTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.differencePriceTv = Utils.findRequiredViewAsType(source, R.id.difference_price_tv, "field 'differencePriceTv'", TextView.class);
    target.truePayTv = Utils.findRequiredViewAsType(source, R.id.true_pay_tv, "field 'truePayTv'", TextView.class);
    // Remark rows are bound as a LinearLayout container plus the TextView inside it, so the
    // fragment can reach the row and its text separately.
    target.userRemarkLl = Utils.findRequiredViewAsType(source, R.id.user_remark_ll, "field 'userRemarkLl'", LinearLayout.class);
    target.userRemarkTv = Utils.findRequiredViewAsType(source, R.id.user_remark_tv, "field 'userRemarkTv'", TextView.class);
    target.businessRemarkLl = Utils.findRequiredViewAsType(source, R.id.business_remark_ll, "field 'businessRemarkLl'", LinearLayout.class);
    target.businessRemarkTv = Utils.findRequiredViewAsType(source, R.id.business_remark_tv, "field 'businessRemarkTv'", TextView.class);
    target.boxNumTv = Utils.findRequiredViewAsType(source, R.id.box_num_tv, "field 'boxNumTv'", TextView.class);
    target.takeNumTv = Utils.findRequiredViewAsType(source, R.id.take_num_tv, "field 'takeNumTv'", TextView.class);
    target.storeTimeTv = Utils.findRequiredViewAsType(source, R.id.store_time_tv, "field 'storeTimeTv'", TextView.class);
    target.storeUserTv = Utils.findRequiredViewAsType(source, R.id.store_user_tv, "field 'storeUserTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // For clickable views the raw View is fetched first. The same object is then cast into the
    // fragment field, remembered for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.appointment_cancel_order_tv, "field 'appointmentCancelOrderTv' and method 'onClick'");
    target.appointmentCancelOrderTv = Utils.castView(view, R.id.appointment_cancel_order_tv, "field 'appointmentCancelOrderTv'", TextView.class);
    appointmentCancelOrderView = view;
    // Butterknife's DebouncingOnClickListener drops clicks that arrive before its posted re-enable
    // runs, so a quick double tap reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same fragment method and passes the clicked view. The anonymous
        // class captures target, so the view keeps the fragment reachable until unbind removes the
        // listener.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_remark_tv, "field 'appointmentRemarkTv' and method 'onClick'");
    target.appointmentRemarkTv = Utils.castView(view, R.id.appointment_remark_tv, "field 'appointmentRemarkTv'", TextView.class);
    appointmentRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_look_barcode_tv, "field 'appointmentLookBarcodeTv' and method 'onClick'");
    target.appointmentLookBarcodeTv = Utils.castView(view, R.id.appointment_look_barcode_tv, "field 'appointmentLookBarcodeTv'", TextView.class);
    appointmentLookBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Container layouts such as this one are bound only as fields; no click handling is attached
    // to them.
    target.appointmentLl = Utils.findRequiredViewAsType(source, R.id.appointment_ll, "field 'appointmentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wait_clean_cancel_order_tv, "field 'waitCleanCancelOrderTv' and method 'onClick'");
    target.waitCleanCancelOrderTv = Utils.castView(view, R.id.wait_clean_cancel_order_tv, "field 'waitCleanCancelOrderTv'", TextView.class);
    waitCleanCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_clean_remark_tv, "field 'waitCleanRemarkTv' and method 'onClick'");
    target.waitCleanRemarkTv = Utils.castView(view, R.id.wait_clean_remark_tv, "field 'waitCleanRemarkTv'", TextView.class);
    waitCleanRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_clean_take_tv, "field 'waitCleanTakeTv' and method 'onClick'");
    target.waitCleanTakeTv = Utils.castView(view, R.id.wait_clean_take_tv, "field 'waitCleanTakeTv'", TextView.class);
    waitCleanTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_clean_look_barcode_tv, "field 'waitCleanLookBarcodeTv' and method 'onClick'");
    target.waitCleanLookBarcodeTv = Utils.castView(view, R.id.wait_clean_look_barcode_tv, "field 'waitCleanLookBarcodeTv'", TextView.class);
    waitCleanLookBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.waitCleanLl = Utils.findRequiredViewAsType(source, R.id.wait_clean_ll, "field 'waitCleanLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cleaning_edit_cost_tv, "field 'cleaningEditCostTv' and method 'onClick'");
    target.cleaningEditCostTv = Utils.castView(view, R.id.cleaning_edit_cost_tv, "field 'cleaningEditCostTv'", TextView.class);
    cleaningEditCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cleaning_remark_tv, "field 'cleaningRemarkTv' and method 'onClick'");
    target.cleaningRemarkTv = Utils.castView(view, R.id.cleaning_remark_tv, "field 'cleaningRemarkTv'", TextView.class);
    cleaningRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cleaning_take_tv, "field 'cleaningTakeTv' and method 'onClick'");
    target.cleaningTakeTv = Utils.castView(view, R.id.cleaning_take_tv, "field 'cleaningTakeTv'", TextView.class);
    cleaningTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cleaning_look_barcode_tv, "field 'cleaningLookBarcodeTv' and method 'onClick'");
    target.cleaningLookBarcodeTv = Utils.castView(view, R.id.cleaning_look_barcode_tv, "field 'cleaningLookBarcodeTv'", TextView.class);
    cleaningLookBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cleaningLl = Utils.findRequiredViewAsType(source, R.id.cleaning_ll, "field 'cleaningLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wait_take_edit_cost_tv, "field 'waitTakeEditCostTv' and method 'onClick'");
    target.waitTakeEditCostTv = Utils.castView(view, R.id.wait_take_edit_cost_tv, "field 'waitTakeEditCostTv'", TextView.class);
    waitTakeEditCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_take_remand_take_tv, "field 'waitTakeRemandTakeTv' and method 'onClick'");
    target.waitTakeRemandTakeTv = Utils.castView(view, R.id.wait_take_remand_take_tv, "field 'waitTakeRemandTakeTv'", TextView.class);
    waitTakeRemandTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_take_look_barcode_tv, "field 'waitTakeLookBarcodeTv' and method 'onClick'");
    target.waitTakeLookBarcodeTv = Utils.castView(view, R.id.wait_take_look_barcode_tv, "field 'waitTakeLookBarcodeTv'", TextView.class);
    waitTakeLookBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.waitTakeLl = Utils.findRequiredViewAsType(source, R.id.wait_take_ll, "field 'waitTakeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.complete_look_barcode_tv, "field 'completeLookBarcodeTv' and method 'onClick'");
    target.completeLookBarcodeTv = Utils.castView(view, R.id.complete_look_barcode_tv, "field 'completeLookBarcodeTv'", TextView.class);
    completeLookBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_look_barcode_tv, "field 'cancelLookBarcodeTv' and method 'onClick'");
    target.cancelLookBarcodeTv = Utils.castView(view, R.id.cancel_look_barcode_tv, "field 'cancelLookBarcodeTv'", TextView.class);
    cancelLookBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RelativeLayout rows and text views from here to the last lookup are fields only, and
    // none of them receive clicks.
    target.boxRl = Utils.findRequiredViewAsType(source, R.id.box_rl, "field 'boxRl'", RelativeLayout.class);
    target.takeNoRl = Utils.findRequiredViewAsType(source, R.id.take_no_rl, "field 'takeNoRl'", RelativeLayout.class);
    target.storeTimeRl = Utils.findRequiredViewAsType(source, R.id.store_time_rl, "field 'storeTimeRl'", RelativeLayout.class);
    target.storeUserRl = Utils.findRequiredViewAsType(source, R.id.store_user_rl, "field 'storeUserRl'", RelativeLayout.class);
    target.cancelTimeTv = Utils.findRequiredViewAsType(source, R.id.cancel_time_tv, "field 'cancelTimeTv'", TextView.class);
    target.cancelTimeRl = Utils.findRequiredViewAsType(source, R.id.cancel_time_rl, "field 'cancelTimeRl'", RelativeLayout.class);
    target.cancelUserTv = Utils.findRequiredViewAsType(source, R.id.cancel_user_tv, "field 'cancelUserTv'", TextView.class);
    target.cancelUserRl = Utils.findRequiredViewAsType(source, R.id.cancel_user_rl, "field 'cancelUserRl'", RelativeLayout.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.cabinetNameTv = Utils.findRequiredViewAsType(source, R.id.cabinet_name_tv, "field 'cabinetNameTv'", TextView.class);
    target.boxNameTv = Utils.findRequiredViewAsType(source, R.id.box_name_tv, "field 'boxNameTv'", TextView.class);
    // This id is bound for its click alone. No fragment field receives it and no cast is done, so
    // any View type passes, and the only reference kept is cleaningCancelOrderView.
    view = Utils.findRequiredView(source, R.id.cleaning_cancel_order_tv, "method 'onClick'");
    cleaningCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the bindings made in the constructor; it may run at most once per binder instance.
   */
  @Override
  public void unbind() {
    OrderInfoFrag target = this.target;
    // A null target means unbind already ran, so a second call fails immediately instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binder stops referencing the fragment before the individual views are
    // released.
    this.target = null;

    // Nulling every field set in the constructor stops the fragment from holding these views after
    // unbind. Fragment code that reads them afterwards gets null.
    target.userHeadIv = null;
    target.orderNumTv = null;
    target.orderStateTv = null;
    target.clothingNumTv = null;
    target.orderTimeTv = null;
    target.totalPriceTv = null;
    target.discountTv = null;
    target.differencePriceTv = null;
    target.truePayTv = null;
    target.userRemarkLl = null;
    target.userRemarkTv = null;
    target.businessRemarkLl = null;
    target.businessRemarkTv = null;
    target.boxNumTv = null;
    target.takeNumTv = null;
    target.storeTimeTv = null;
    target.storeUserTv = null;
    target.recyclerView = null;
    target.appointmentCancelOrderTv = null;
    target.appointmentRemarkTv = null;
    target.appointmentLookBarcodeTv = null;
    target.appointmentLl = null;
    target.waitCleanCancelOrderTv = null;
    target.waitCleanRemarkTv = null;
    target.waitCleanTakeTv = null;
    target.waitCleanLookBarcodeTv = null;
    target.waitCleanLl = null;
    target.cleaningEditCostTv = null;
    target.cleaningRemarkTv = null;
    target.cleaningTakeTv = null;
    target.cleaningLookBarcodeTv = null;
    target.cleaningLl = null;
    target.waitTakeEditCostTv = null;
    target.waitTakeRemandTakeTv = null;
    target.waitTakeLookBarcodeTv = null;
    target.waitTakeLl = null;
    target.completeLookBarcodeTv = null;
    target.cancelLookBarcodeTv = null;
    target.boxRl = null;
    target.takeNoRl = null;
    target.storeTimeRl = null;
    target.storeUserRl = null;
    target.cancelTimeTv = null;
    target.cancelTimeRl = null;
    target.cancelUserTv = null;
    target.cancelUserRl = null;
    target.userNameTv = null;
    target.phoneTv = null;
    target.cabinetNameTv = null;
    target.boxNameTv = null;

    // Each stored clickable view loses its listener before its reference is dropped. This breaks
    // the link from the view back to the fragment that the anonymous listener held; the view is
    // otherwise left unchanged.
    appointmentCancelOrderView.setOnClickListener(null);
    appointmentCancelOrderView = null;
    appointmentRemarkView.setOnClickListener(null);
    appointmentRemarkView = null;
    appointmentLookBarcodeView.setOnClickListener(null);
    appointmentLookBarcodeView = null;
    waitCleanCancelOrderView.setOnClickListener(null);
    waitCleanCancelOrderView = null;
    waitCleanRemarkView.setOnClickListener(null);
    waitCleanRemarkView = null;
    waitCleanTakeView.setOnClickListener(null);
    waitCleanTakeView = null;
    waitCleanLookBarcodeView.setOnClickListener(null);
    waitCleanLookBarcodeView = null;
    cleaningEditCostView.setOnClickListener(null);
    cleaningEditCostView = null;
    cleaningRemarkView.setOnClickListener(null);
    cleaningRemarkView = null;
    cleaningTakeView.setOnClickListener(null);
    cleaningTakeView = null;
    cleaningLookBarcodeView.setOnClickListener(null);
    cleaningLookBarcodeView = null;
    waitTakeEditCostView.setOnClickListener(null);
    waitTakeEditCostView = null;
    waitTakeRemandTakeView.setOnClickListener(null);
    waitTakeRemandTakeView = null;
    waitTakeLookBarcodeView.setOnClickListener(null);
    waitTakeLookBarcodeView = null;
    completeLookBarcodeView.setOnClickListener(null);
    completeLookBarcodeView = null;
    cancelLookBarcodeView.setOnClickListener(null);
    cancelLookBarcodeView = null;
    // Detached like the others even though the fragment has no field for this view, because this
    // binder's stored reference is the only way to reach its listener.
    cleaningCancelOrderView.setOnClickListener(null);
    cleaningCancelOrderView = null;
  }
}
