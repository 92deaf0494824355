/*
 * Binds the views of MineFrag's layout to its fields with ButterKnife and sends clicks on eight of
 * them to MineFrag.onClick. The constructor looks up each view by id and casts it into the
 * matching target field. For each clickable view it also keeps the view in a private field and
 * attaches a debouncing listener. unbind must run once, after construction, when the fragment's
 * view goes away: it nulls every target field and detaches every listener, and a second call
 * throws.
 */
package com.elbenia.cleanShoes.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;

public class MineFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released, which is why unbind checks it first.
   */
  private MineFrag target;

  /**
   * Each ...ClickView field keeps the exact view that got a listener, so unbind can still detach
   * it after the target's own field has been nulled.
   */
  private View userHeadIvClickView;

  private View userLlClickView;

  private View businessManageLlClickView;

  private View messageNumLlClickView;

  private View myAccountLlClickView;

  private View faultUploadLlClickView;

  private View useHelpLlClickView;

  private View systemSetLlClickView;

  public MineFrag_ViewBinding(final MineFrag target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, stored, then
    // given its listener, so one lookup serves both the field and the click.
    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // from source; castView likewise fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.user_head_iv, "field 'userHeadIv' and method 'onClick'");
    target.userHeadIv = Utils.castView(view, R.id.user_head_iv, "field 'userHeadIv'", ImageView.class);
    userHeadIvClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a quick double tap reaches onClick once. All eight listeners forward
    // to the same onClick, which has to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields with no click handling get only a typed lookup, so unbind just nulls them.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userRoleTv = Utils.findRequiredViewAsType(source, R.id.user_role_tv, "field 'userRoleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_ll, "field 'userLl' and method 'onClick'");
    target.userLl = Utils.castView(view, R.id.user_ll, "field 'userLl'", LinearLayout.class);
    userLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.businessNameTv = Utils.findRequiredViewAsType(source, R.id.business_name_tv, "field 'businessNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.business_manage_ll, "field 'businessManageLl' and method 'onClick'");
    target.businessManageLl = Utils.castView(view, R.id.business_manage_ll, "field 'businessManageLl'", LinearLayout.class);
    businessManageLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.messageNumTv = Utils.findRequiredViewAsType(source, R.id.message_num_tv, "field 'messageNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_num_ll, "field 'messageNumLl' and method 'onClick'");
    target.messageNumLl = Utils.castView(view, R.id.message_num_ll, "field 'messageNumLl'", LinearLayout.class);
    messageNumLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.accountNumTv = Utils.findRequiredViewAsType(source, R.id.account_num_tv, "field 'accountNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_account_ll, "field 'myAccountLl' and method 'onClick'");
    target.myAccountLl = Utils.castView(view, R.id.my_account_ll, "field 'myAccountLl'", LinearLayout.class);
    myAccountLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fault_upload_ll, "field 'faultUploadLl' and method 'onClick'");
    target.faultUploadLl = Utils.castView(view, R.id.fault_upload_ll, "field 'faultUploadLl'", LinearLayout.class);
    faultUploadLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_help_ll, "field 'useHelpLl' and method 'onClick'");
    target.useHelpLl = Utils.castView(view, R.id.use_help_ll, "field 'useHelpLl'", LinearLayout.class);
    useHelpLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_set_ll, "field 'systemSetLl' and method 'onClick'");
    target.systemSetLl = Utils.castView(view, R.id.system_set_ll, "field 'systemSetLl'", LinearLayout.class);
    systemSetLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFrag target = this.target;
    // Guards against a second unbind: target is nulled on the next line, so a repeated call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeadIv = null;
    target.userNameTv = null;
    target.userRoleTv = null;
    target.userLl = null;
    target.businessNameTv = null;
    target.businessManageLl = null;
    target.messageNumTv = null;
    target.messageNumLl = null;
    target.accountNumTv = null;
    target.myAccountLl = null;
    target.faultUploadLl = null;
    target.useHelpLl = null;
    target.systemSetLl = null;

    // Each anonymous listener captured the fragment through the constructor's final parameter.
    // Without this removal, a view outliving the binding would keep calling onClick on a fragment
    // whose view fields are null.
    userHeadIvClickView.setOnClickListener(null);
    userHeadIvClickView = null;
    userLlClickView.setOnClickListener(null);
    userLlClickView = null;
    businessManageLlClickView.setOnClickListener(null);
    businessManageLlClickView = null;
    messageNumLlClickView.setOnClickListener(null);
    messageNumLlClickView = null;
    myAccountLlClickView.setOnClickListener(null);
    myAccountLlClickView = null;
    faultUploadLlClickView.setOnClickListener(null);
    faultUploadLlClickView = null;
    useHelpLlClickView.setOnClickListener(null);
    useHelpLlClickView = null;
    systemSetLlClickView.setOnClickListener(null);
    systemSetLlClickView = null;
  }
}
