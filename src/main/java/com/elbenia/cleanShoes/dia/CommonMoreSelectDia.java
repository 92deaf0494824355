/*
 * Multi-select dialog. A title and a list of CommonTypes travel through the fragment arguments,
 * and a RecyclerView shows the list. Tapping a row flips that item's select flag, and the confirm
 * button reports the flagged items to the listener inherited from BaseDialogFragment. initView
 * wires the views with an empty adapter, then initData reads the arguments and fills the title and
 * the adapter. The dialog stays open after confirm; only the close button dismisses it here.
 */
package com.elbenia.cleanShoes.dia;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.CommonMoreSelectAda;
import com.elbenia.cleanShoes.info.CommonTypes;
import com.elbenia.cleanShoes.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;

/**
 * <p>
 * 类描述 : 多选通用Dialog
 */
public class CommonMoreSelectDia extends BaseDialogFragment {
    private TextView titleTv;
    private CommonMoreSelectAda commonSelectAda;
    private ArrayList<CommonTypes> commonTypes;

    public CommonMoreSelectDia() {
    }

    /**
     * Both values go into the arguments Bundle rather than into fields, so the fragment system can
     * restore them when it recreates the dialog; ArrayList is Serializable, which putSerializable
     * needs.
     */
    public static CommonMoreSelectDia getInstance(String title, ArrayList<CommonTypes> commonTypes) {
        CommonMoreSelectDia d = new CommonMoreSelectDia();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("commonTypes", commonTypes);
        d.setArguments(args);
        return d;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dia_common_more_select;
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
        // initData uses titleTv and commonSelectAda, so this method has to run first. commonTypes
        // is not yet read from the arguments here, so the adapter starts empty; initData passes the
        // list in through setNewData.
        commonSelectAda = new CommonMoreSelectAda(new ArrayList<>());
        recyclerView.setAdapter(commonSelectAda);
        // Tapping the same row a second time clears its flag again; notifyDataSetChanged redraws
        // every row so the new flag shows.
        commonSelectAda.setOnItemClickListener((adapter, view, position) -> {
            CommonTypes item = ((CommonTypes) adapter.getData().get(position));
            item.setSelect(!item.getSelect());
            commonSelectAda.notifyDataSetChanged();
        });
        findViewById(R.id.close_iv).setOnClickListener(v -> {
            dismiss();
        });
        // Builds the result from commonTypes in list order, keeping the items whose flag is true,
        // so with nothing ticked the listener gets an empty list. With no listener set, the tap
        // does nothing.
        findViewById(R.id.sure_tv).setOnClickListener(v -> {
            if (listener != null) {
                ArrayList<CommonTypes> select = new ArrayList<>();
                for (CommonTypes item : commonTypes) {
                    if (item.getSelect()) {
                        select.add(item);
                    }
                }
                listener.onClick(select);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        titleTv.setText(title);
        commonTypes = (ArrayList<CommonTypes>) bundle.getSerializable("commonTypes");
        commonSelectAda.setNewData(commonTypes);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
