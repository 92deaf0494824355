/*
 * Share-target picker: four rows map to a share-type key that onClick hands to the shared
 * listener, while the cancel label only dismisses. initView binds the views itself and keeps the
 * Unbinder, which onDestroyView releases after the superclass has torn down the view.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elbenia.cleanShoes.R;

public class ShareDia extends BaseDialogFragment {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.wechat_ll)
    LinearLayout wechatLl;
    @BindView(R.id.qq_ll)
    LinearLayout qqLl;
    @BindView(R.id.weibo_ll)
    LinearLayout weiboLl;
    @BindView(R.id.email_ll)
    LinearLayout emailLl;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    /**
     * Set in initView and released in onDestroyView; the bound views are usable only between those
     * two calls.
     */
    Unbinder unbinder;

    public static ShareDia newInstance() {
        return new ShareDia();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        cancelTv.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @OnClick({R.id.wechat_ll, R.id.qq_ll, R.id.weibo_ll, R.id.email_ll})
    public void onClick(View view) {
        // Only the four row ids are routed here, so one case always overwrites this empty default
        // before the listener sees it.
        String shareType = "";
        switch (view.getId()) {
            case R.id.wechat_ll://微信
                shareType = "weChat";
                break;
            case R.id.qq_ll://qq
                shareType = "qq";
                break;
            case R.id.weibo_ll://微博
                shareType = "weibo";
                break;
            case R.id.email_ll://邮箱
                shareType = "email";
                break;
        }
        // Unlike the other choice dialogs, this one does not dismiss after reporting, so the
        // caller decides when to close it.
        if (listener != null) {
            listener.onClick(shareType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_select_share;
    }
}
