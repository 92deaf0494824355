/*
 * Stepper dialog for the number of storage cells: getInstance stores an upper limit, initView
 * starts the counter at that limit, and the minus and plus controls move it between one and the
 * limit. Save passes the current count to the shared listener and closes, while cancel just
 * closes. A presenter is attached, and its success callback replaces the limit afterwards.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.mvp.presenter.StoreNumPresenter;
import com.elbenia.cleanShoes.mvp.view.IStoreNumView;
import com.elbenia.widget.BorderTextView;

/**
 * 修改存储箱格数量
 */
public class StoreBoxNumDia extends BaseDialogFragment<StoreNumPresenter> implements IStoreNumView {
    @BindView(R.id.reduce_tv)
    ImageView reduceTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.add_icon)
    ImageView addIcon;
    @BindView(R.id.cancel_tv)
    BorderTextView cancelTv;
    @BindView(R.id.save_tv)
    BorderTextView saveTv;

    /**
     * Current count shown in numTv; onClick keeps it between 1 and maxNum, but it starts equal to
     * maxNum, which may be 0.
     */
    private int storeNum = 1;
    private int maxNum = 0;

    public static StoreBoxNumDia getInstance(int num) {
        StoreBoxNumDia dia = new StoreBoxNumDia();
        Bundle bundle = new Bundle();
        bundle.putInt("maxNum", num);
        dia.setArguments(bundle);
        return dia;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        maxNum = getArguments().getInt("maxNum");
        storeNum = maxNum;
        numTv.setText(maxNum + "");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected StoreNumPresenter attachPresenter() {
        return new StoreNumPresenter(this);
    }

    @OnClick({R.id.reduce_tv, R.id.add_icon, R.id.cancel_tv, R.id.save_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reduce_tv:
                // Example: with a limit of 3 the count starts at 3; two minus taps give 2 and then
                // 1, and further taps leave it at 1.
                if (storeNum > 1) {
                    storeNum--;
                    numTv.setText(storeNum + "");
                }
                break;
            case R.id.add_icon:
                // With a limit of 0 the count starts at 0, plus only shows the toast and minus
                // does nothing, so save reports 0.
                if (storeNum >= maxNum) {//超过最大存储箱格数
                    showToast("超过最大存储箱格");
                } else {
                    storeNum++;
                    numTv.setText(storeNum + "");
                }
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.save_tv:
                // With no listener set, save neither reports nor closes.
                if (listener != null) {
                    listener.onClick(storeNum);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_store_box_num;
    }

    @Override
    public void getStoreNumSuc(Integer num, OrderBean orderBean) {
        // Only the limit changes; the current count and its label stay as they are.
        maxNum = num;
    }

    @Override
    public void getStoreNumFail() {
    }
}
