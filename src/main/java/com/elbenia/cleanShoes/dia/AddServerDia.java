/*
 * Lets the user enter the name of one extra service. Calling getInstance with an AddServer stores
 * it in the arguments so initData can prefill the name; without it the field starts empty. Cancel
 * dismisses the dialog. Save passes the trimmed name to the inherited listener and leaves the
 * dialog open.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.info.AddServer;
import com.elbenia.widget.BorderTextView;

public class AddServerDia extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.server_name_et)
    EditText serverNameEt;
    @BindView(R.id.cancel_tv)
    BorderTextView cancelTv;
    @BindView(R.id.save_tv)
    BorderTextView saveTv;

    public static AddServerDia getInstance() {
        return new AddServerDia();
    }


    public static AddServerDia getInstance(AddServer addServer) {
        AddServerDia dia = new AddServerDia();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addServer", addServer);
        dia.setArguments(bundle);
        return dia;
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_add_server;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the AddServer overload sets arguments, so the empty form skips the prefill
        // entirely.
        Bundle bundle = getArguments();
        if (bundle != null) {
            AddServer addServer = (AddServer) bundle.getSerializable("addServer");
            serverNameEt.setText(addServer.getGoodsExtraServiceName());
        }
    }


    @Override
    @OnClick({R.id.cancel_tv, R.id.save_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.save_tv:
                String serverName = serverNameEt.getText().toString();
                // An empty or blank field shows a toast and stops here, so listener is never called
                // with an empty string.
                if (serverName.trim().isEmpty()) {
                    showToast("请输入服务名称");
                    return;
                }
                // With no listener set, a valid save does nothing visible, since this branch never
                // dismisses the dialog.
                if (listener != null) {
                    listener.onClick(serverName.trim());
                }
                break;
        }
    }
}
