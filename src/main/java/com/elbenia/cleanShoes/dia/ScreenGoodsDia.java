/*
 * Lets the user pick a sort order and any number of goods categories, then returns both to
 * listener. getInstance stores an optional sort id and a comma-separated string of category ids.
 * initView restores them, builds the fixed sort list and an empty category adapter, and initData
 * asks AllGoodsClassifyPresenter for all categories. getAllClassifySuc marks the categories whose
 * ids were passed in and loads them, so it depends on initView having filled goodsTypeIdList and
 * created selectClassifyAda. Reset clears every choice; sure reports the choices and closes.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.SelectMoreClassifyAda;
import com.elbenia.cleanShoes.adapter.SelectSortAda;
import com.elbenia.cleanShoes.info.CommonType;
import com.elbenia.cleanShoes.info.GoodsClassify;
import com.elbenia.cleanShoes.mvp.presenter.AllGoodsClassifyPresenter;
import com.elbenia.cleanShoes.mvp.view.IAllClassifyView;
import com.elbenia.cleanShoes.util.ListUtils;
import com.elbenia.utils.ScreenUtil;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.BorderTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreenGoodsDia extends BaseDialogFragment<AllGoodsClassifyPresenter> implements IAllClassifyView {

    @BindView(R.id.sort_ll)
    LinearLayout sortLl;

    @BindView(R.id.sort_recyclerView)
    RecyclerView sortRecyclerView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.sure_tv)
    BorderTextView sureTv;

    private SelectSortAda selectSortAda;
    /**
     * -1 means no sort is chosen. It is the value restored when the arguments hold no sort key,
     * and the value that reset sets.
     */
    private int sortType = -1;
    /**
     * Ids held as strings and compared with each category id turned into text.
     */
    private ArrayList<String> goodsTypeIdList = new ArrayList<>();

    private SelectMoreClassifyAda selectClassifyAda;

    public static ScreenGoodsDia getInstance(Integer sortType, String goodsTypeIdList) {
        ScreenGoodsDia dia = new ScreenGoodsDia();
        Bundle bundle = new Bundle();
        // A null sortType leaves the key out, so initView's getInt falls back to -1.
        if (sortType != null) {
            bundle.putInt("sort", sortType);
        }
        bundle.putString("goodsTypeIdList", goodsTypeIdList);
        dia.setArguments(bundle);
        return dia;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        sortType = arguments.getInt("sort", -1);
        String typeStr = arguments.getString("goodsTypeIdList");
        // Splits on bare commas: "3,7" gives 3 and 7, but "3, 7" gives " 7", which matches no id
        // later. Empty or missing text leaves the list empty.
        if (StringUtil.isNotEmpty(typeStr)) {
            goodsTypeIdList.addAll(new ArrayList<>(Arrays.asList(typeStr.split(","))));
        }

        // Four fixed sort choices with ids 1 to 4. sortType holds the id, not the row position.
        ArrayList<CommonType> list = new ArrayList<>();
        list.add(new CommonType(1, "价格升序"));
        list.add(new CommonType(2, "销量升序"));
        list.add(new CommonType(3, "价格降序"));
        list.add(new CommonType(4, "销量降序"));
        selectSortAda = new SelectSortAda(list);
        selectSortAda.setOnItemClickListener((adapter, view, position) -> {
            CommonType item = (CommonType) adapter.getItem(position);

            sortType = item.getId();
            // The adapter receives the sort id, as in the restore call below.
            selectSortAda.setSelectPosition(sortType);
        });
        sortRecyclerView.setAdapter(selectSortAda);
        selectSortAda.setSelectPosition(sortType);

        selectClassifyAda = new SelectMoreClassifyAda(new ArrayList<>());
        selectClassifyAda.setOnItemClickListener((adapter, view, position) -> {
            List<GoodsClassify> data = adapter.getData();
            GoodsClassify goodsClassify = data.get(position);
            // Toggles, so tapping a chosen category clears it. The flag lives on the item itself,
            // and sure reads it back from there.
            goodsClassify.setSelect(!goodsClassify.getSelect());

            selectClassifyAda.notifyDataSetChanged();
        });
        recyclerView.setAdapter(selectClassifyAda);

    }

    @Override
    protected AllGoodsClassifyPresenter attachPresenter() {
        return new AllGoodsClassifyPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getAllClassify();
    }


    @OnClick({R.id.sure_tv, R.id.reset_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_tv:
                sortType = -1;
                selectSortAda.setSelectPosition(sortType);
                selectSortAda.notifyDataSetChanged();

                // Clears the flags on the loaded items only. goodsTypeIdList keeps the ids that
                // came from the arguments.
                for (GoodsClassify classify : selectClassifyAda.getData()) {
                    classify.setSelect(false);
                }
                selectClassifyAda.notifyDataSetChanged();
                break;
            case R.id.sure_tv:
                if (listener != null) {

                    // Collects selected ids in adapter order. An empty selection sends null rather
                    // than a joined empty list.
                    List<GoodsClassify> data = selectClassifyAda.getData();
                    ArrayList<String> list = new ArrayList<>();
                    for (GoodsClassify classifyBean : data) {
                        if (classifyBean.getSelect()) {
                            list.add("" + classifyBean.getGoodsTypeId());
                        }
                    }

                    if (list.size() == 0) {
                        listener.onClick(sortType, null);
                    } else {
                        listener.onClick(sortType, ListUtils.listJoin(list, ","));
                    }
                }
                // Closes even when no listener is set, and the choices are then dropped.
                dismiss();
                break;

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dia_screen_goods;
    }

    @Override
    public void getAllClassifySuc(List<GoodsClassify> bean) {
        for (GoodsClassify classifyBean : bean) {
            if (goodsTypeIdList.contains("" + classifyBean.getGoodsTypeId())) {
                classifyBean.setSelect(true);
            }
        }

        // With 20 or more categories the list is capped at 225dp, converted to pixels for this
        // screen, so it scrolls inside the dialog. Fewer categories use wrap content.
        if (bean.size() >= 20) {
            int pxHeigh = ScreenUtil.dip2px(getMContext(), 225);
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pxHeigh));
        } else {
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The adapter gets a new list, so later changes to the presenter's list do not reach it.
        // The select flags set above sit on the same item objects.
        selectClassifyAda.setNewData(new ArrayList<>(bean));
    }

    /**
     * On failure the category list stays empty, and sure then reports only the sort with null
     * categories.
     */
    @Override
    public void getAllClassifyFail() {

    }
}
