/*
 * Bottom dialog that asks for one line of text. The factory stores a title and a hint, initView
 * shows them, and confirm hands the entered text to the base-class listener before dismissing.
 * Clicks reach onClick through the view binding, which routes both buttons there.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class CommonEditDia extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.cancel_tv)
    BorderTextView cancelTv;
    @BindView(R.id.sure_tv)
    BorderTextView sureTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_et)
    EditText contentEt;

    public static CommonEditDia getInstance(String title,String contentType){
        CommonEditDia dia = new CommonEditDia();
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        // contentType is shown as the input hint, not as preset text.
        bundle.putString("contentType",contentType);
        dia.setArguments(bundle);
        return dia;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_common_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        titleTv.setText(bundle.getString("title"));
        contentEt.setHint(bundle.getString("contentType"));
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
            // Blank input shows a toast and returns early. The dialog stays open and the listener
            // is not called. Cancel never calls the listener.
            case R.id.sure_tv:
                String content = contentEt.getText().toString();
                // Whitespace-only input counts as empty, and "  a " is delivered as "a".
                if (content.trim().isEmpty()){
                    showToast("请输入备注内容");
                    return;
                }
                if (listener != null){
                    listener.onClick(content.trim());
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
