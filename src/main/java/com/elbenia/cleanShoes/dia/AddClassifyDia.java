/*
 * Lets the user enter a goods category as a name plus a sort number. Calling getInstance with a
 * GoodsClassify stores it in the arguments, so initData can prefill both fields; the no-argument
 * form opens them empty. Save trims both inputs and stops with a toast if either is blank.
 * Otherwise it passes the two strings to the listener inherited from the base dialog. The sort
 * value is passed on as text and is never parsed as a number here.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.info.GoodsClassify;
import com.elbenia.widget.BorderTextView;

public class AddClassifyDia extends BaseDialogFragment implements View.OnClickListener {


    @BindView(R.id.classify_name_et)
    EditText classifyNameEt;
    @BindView(R.id.sort_num_et)
    EditText sortNumEt;
    @BindView(R.id.cancel_tv)
    BorderTextView cancelTv;
    @BindView(R.id.save_tv)
    BorderTextView saveTv;

    public static AddClassifyDia getInstance() {
        return new AddClassifyDia();
    }


    public static AddClassifyDia getInstance(GoodsClassify goodsClassify) {
        AddClassifyDia dia = new AddClassifyDia();
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsClassify", goodsClassify);
        dia.setArguments(bundle);
        return dia;
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_add_classify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Arguments exist only when the GoodsClassify overload built this dialog. The sort number
        // becomes text by appending an empty string.
        Bundle bundle = getArguments();
        if (bundle != null) {
            GoodsClassify goodsClassify = (GoodsClassify) bundle.getSerializable("goodsClassify");
            classifyNameEt.setText(goodsClassify.getGoodsTypeName());
            sortNumEt.setText(goodsClassify.getGoodsTypeSort() + "");
        }
    }


    @Override
    @OnClick({R.id.cancel_tv, R.id.save_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            // Save does not dismiss the dialog, so it stays open after the listener runs until
            // something else closes it.
            case R.id.save_tv:
                String classityName = classifyNameEt.getText().toString();
                String sortNum = sortNumEt.getText().toString();
                if (classityName.trim().isEmpty()) {
                    showToast("请输入分类名称");
                    return;
                }
                if (sortNum.trim().isEmpty()) {
                    showToast("请输入序号");
                    return;
                }
                if (listener != null) {
                    listener.onClick(classityName.trim(), sortNum.trim());
                }
                break;
        }
    }
}
