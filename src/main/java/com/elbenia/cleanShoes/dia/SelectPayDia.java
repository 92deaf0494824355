/*
 * Payment-choice dialog: newInstance stores a title in the fragment arguments, initView shows it
 * and makes the close icon dismiss, and initData labels two payment rows whose clicks report a key
 * to the shared listener and then close the dialog.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elbenia.cleanShoes.R;

/**
 * 选择支付
 */
public class SelectPayDia extends BaseDialogFragment {

    public static SelectPayDia newInstance(String title) {
        Bundle arg = new Bundle();
        arg.putString("title", title);
        SelectPayDia pay = new SelectPayDia();
        pay.setArguments(arg);
        return pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Arguments exist only when the dialog was built through newInstance; a bare constructor
        // leaves getArguments null here.
        String name = getArguments().getString("title");
        ((TextView) findViewById(R.id.title_name)).setText(name);

        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.ali_account)).setText("支付宝支付");
        ((TextView) findViewById(R.id.wechat_account)).setText("微信支付");

        findViewById(R.id.ali_view).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick("ali");
            }
            // Dismisses even when no listener is set, so the choice is then simply dropped.
            dismiss();
        });
        findViewById(R.id.wechat).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick("wechat");
            }
            dismiss();
        });
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_select_recharge;
    }
}
