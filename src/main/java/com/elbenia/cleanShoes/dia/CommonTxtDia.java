/*
 * Confirm dialog with a title, a message and two buttons, whose views are bound through
 * ButterKnife's CommonTxtDia_ViewBinding. initView writes the argument texts into those views, so
 * the binding must already be in place when it runs. The left button only dismisses; the right one
 * calls the listener's no-argument onClick and then dismisses.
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
 * <p>
 * 类描述 : 通用Dialog
 */
public class CommonTxtDia extends BaseDialogFragment implements View.OnClickListener {


    @BindView(R.id.cancel_tv)
    BorderTextView cancelTv;
    @BindView(R.id.sure_tv)
    BorderTextView sureTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;

    public CommonTxtDia() {
    }

    /**
     * Leaves out the button labels, so initView falls back to the default cancel and confirm
     * texts.
     */
    public static CommonTxtDia getInstance(String title, String content) {
        CommonTxtDia d = new CommonTxtDia();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        d.setArguments(args);
        return d;
    }

    public static CommonTxtDia getInstance(String title, String content, String left, String right) {
        CommonTxtDia d = new CommonTxtDia();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("leftBtn", left);
        args.putString("rightBtn", right);
        d.setArguments(args);
        return d;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dia_common_txt;
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        titleTv.setText(bundle.getString("title"));
        contentTv.setText(bundle.getString("content"));
        // Bundle.getString with a default returns that default both when the key is absent and
        // when it maps to null, so null labels passed to the four-argument factory also get the
        // defaults.
        cancelTv.setText(bundle.getString("leftBtn", "取消"));
        sureTv.setText(bundle.getString("rightBtn", "确定"));
    }

    @OnClick({R.id.cancel_tv, R.id.sure_tv})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            case R.id.sure_tv:
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
