/*
 * Bottom dialog showing a title, an image resource and two buttons, all taken from the factory
 * arguments. Confirm calls the base listener with no arguments and then dismisses. Cancel only
 * dismisses.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class CommonImgDia extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.cancel_tv)
    BorderTextView cancelTv;
    @BindView(R.id.sure_tv)
    BorderTextView sureTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.img_iv)
    ImageView imgIv;

    /**
     * imgId is a drawable resource id passed to setImageResource. The button labels are stored
     * exactly as given.
     */
    public static CommonImgDia getInstance(String title,int imgId,String leftBt,String rightBt){
        CommonImgDia dia = new CommonImgDia();
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putInt("imgId",imgId);
        bundle.putString("leftBt",leftBt);
        bundle.putString("rightBt",rightBt);
        dia.setArguments(bundle);
        return dia;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_common_img;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        titleTv.setText(bundle.getString("title"));
        imgIv.setImageResource(bundle.getInt("imgId"));
        cancelTv.setText(bundle.getString("leftBt"));
        sureTv.setText(bundle.getString("rightBt"));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.cancel_tv,R.id.sure_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                // The listener is optional. Without one, confirm behaves the same as cancel.
                if (listener != null){
                    listener.onClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }
    @Override
    protected Object attachPresenter() {
        return null;
    }
}
