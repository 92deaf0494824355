/*
 * Shows a dialog that offers withdrawal to Alipay or WeChat, with each option shown only when its
 * bind flag in ThirdInfo is "1". newInstance packs the title and the ThirdInfo into the fragment
 * arguments, and initView reads them back, so the dialog has to be created through newInstance for
 * getArguments to hold them. initData reports the chosen option to listener as "ali" or "wechat"
 * and then dismisses. The close icon dismisses without reporting anything.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.info.ThirdInfo;

public class WithdrawWayDia extends BaseDialogFragment {

    public static WithdrawWayDia newInstance(String type, ThirdInfo thirdInfo) {
        Bundle args = new Bundle();
        args.putString("title", type);
        args.putSerializable("thirdInfo", thirdInfo);
        WithdrawWayDia fragment = new WithdrawWayDia();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(Bundle bundle) {
        String type = getArguments().getString("title");
        // The ThirdInfo comes back through the Serializable path of the Bundle, so the cast
        // matches what newInstance stored.
        ThirdInfo thirdInfo = (ThirdInfo) getArguments().getSerializable("thirdInfo");
        TextView titleTv = (TextView) findViewById(R.id.title_name);
        TextView aliAccountTv = (TextView) findViewById(R.id.ali_account);
        LinearLayout aliView = (LinearLayout) findViewById(R.id.ali_view);
        TextView wechatAccountTv = (TextView) findViewById(R.id.wechat_account);
        LinearLayout wechat = (LinearLayout) findViewById(R.id.wechat);
        titleTv.setText(type);
        aliAccountTv.setText("支付宝提现");
        // Only the exact string "1" shows the row. Any other flag value hides it with GONE, so it
        // also takes no space in the layout.
        aliView.setVisibility(thirdInfo.getAliBindFlag().equals("1") ? View.VISIBLE : View.GONE);
        wechatAccountTv.setText("微信提现");
        wechat.setVisibility(thirdInfo.getWechatBindFlag().equals("1") ? View.VISIBLE : View.GONE);
        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initData(Bundle bundle) {

        // The choice is reported before the dialog is dismissed. With no listener set, a tap only
        // closes the dialog.
        findViewById(R.id.ali_view).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick("ali");
            }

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
