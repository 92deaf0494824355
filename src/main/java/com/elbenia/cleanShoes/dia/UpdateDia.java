/*
 * Two-button prompt: getInstance stores a title, content and both button captions in the
 * arguments, and initView copies them onto the views. onClick reports to the base class's cancel
 * or confirm listener, dismissing before or after the report.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

/**
 * 更新提示
 */
public class UpdateDia extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.cancel_tv)
    BorderTextView cancelTv;
    @BindView(R.id.sure_tv)
    BorderTextView sureTv;

    /**
     * Either caption may be null; initView then falls back to the default cancel or confirm text.
     */
    public static UpdateDia getInstance(String title, String content, String btnLeft, String btnRight) {
        UpdateDia update = new UpdateDia();
        Bundle arg = new Bundle();
        arg.putString("title", title);
        arg.putString("content", content);
        arg.putString("leftBtn", btnLeft);
        arg.putString("rightBtn", btnRight);
        update.setArguments(arg);
        return update;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        titleTv.setText(arguments.getString("title"));
        contentTv.setText(arguments.getString("content"));
        // Bundle.getString with a default returns the default when the stored value is null, which
        // is how a null caption from getInstance becomes the standard text.
        cancelTv.setText(arguments.getString("leftBtn", "取消"));
        sureTv.setText(arguments.getString("rightBtn", "确定"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_update;
    }


    /**
     * Clicks reach this method through the view binding; the View.OnClickListener interface only
     * fixes its signature.
     */
    @OnClick({R.id.cancel_tv, R.id.sure_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv://取消
                // Cancel dismisses before notifying, while confirm notifies first and dismisses
                // afterwards.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel(view);
                }
                break;
            case R.id.sure_tv://确定
                if (confirmListener != null) {
                    confirmListener.onConfirm(view);
                }
                dismiss();

                break;
        }
    }
}
