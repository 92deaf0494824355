/*
 * Offers three map choices and a cancel button. A choice sends a fixed key string to the listener
 * and leaves the dialog open, while cancel dismisses. Views are bound with ButterKnife in initView
 * and unbound in onDestroyView.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elbenia.cleanShoes.R;

public class SelectMapDia extends BaseDialogFragment {


    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    /**
     * Set by the bind call in initView; onDestroyView uses it, so initView has to have run first.
     */
    Unbinder unbinder;

    public static SelectMapDia newInstance() {
        return new SelectMapDia();
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_select_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // rootView has to be inflated by this point, because cancelTv is used on the next line.
        unbinder = ButterKnife.bind(this, rootView);
        cancelTv.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.gd_map, R.id.bd_tv, R.id.tx_tv})
    public void onClick(View view) {
        // Each of the three bound ids sets its own key, and the listener gets that key.
        String mapType = "";
        switch (view.getId()) {
            case R.id.gd_map:
                mapType = "gaode";
                break;
            case R.id.bd_tv:
                mapType = "baidu";
                break;
            case R.id.tx_tv:
                mapType = "tengxu";
                break;
        }
        if (listener != null) {
            listener.onClick(mapType);
        }
    }
}
