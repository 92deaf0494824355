/*
 * Single-select dialog. The title and a list of CommonType arrive in the fragment arguments, and
 * initView sets up the RecyclerView, the adapter and the close button. initData then shows the
 * title and loads the list into the adapter with setNewData. Tapping a row marks it in the adapter
 * and at once reports that item to the listener inherited from BaseDialogFragment, without closing
 * the dialog.
 */
package com.elbenia.cleanShoes.dia;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.CommonSelectAda;
import com.elbenia.cleanShoes.info.CommonType;
import com.elbenia.cleanShoes.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;

/**
 * <p>
 * 类描述 : 通用Dialog
 */
public class CommonSelectDia extends BaseDialogFragment {
    private TextView titleTv;
    private CommonSelectAda commonSelectAda;
    private ArrayList<CommonType> commonTypes;

    public CommonSelectDia() {
    }

    public static CommonSelectDia getInstance(String title, ArrayList<CommonType> commonTypes) {
        CommonSelectDia d = new CommonSelectDia();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("commonTypes", commonTypes);
        d.setArguments(args);
        return d;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dia_common_select;
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv = (TextView) findViewById(R.id.title_tv);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        // initData has not run yet, so commonTypes still holds its initial value; the rows appear
        // once initData calls setNewData.
        commonSelectAda = new CommonSelectAda(commonTypes);
        recyclerView.setAdapter(commonSelectAda);
        // setSelectPosition runs before the listener, so the marked row already matches the item
        // the listener receives. Every tap reports, including a tap on the row that is already
        // selected.
        commonSelectAda.setOnItemClickListener((adapter, view, position) -> {
            commonSelectAda.setSelectPosition(position);
            if (listener != null) {
                listener.onClick(adapter.getData().get(position));
            }
        });
        findViewById(R.id.close_iv).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        titleTv.setText(title);
        commonTypes = (ArrayList<CommonType>) bundle.getSerializable("commonTypes");
        commonSelectAda.setNewData(commonTypes);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
