/*
 * Lists the business bodies returned by BusinessPresenter.getMainBody and highlights the one whose
 * deptId matches the stored user_main_body_id. Tapping another row opens a confirmation dialog.
 * Confirming moves the highlight at once and calls switchBusiness. If the switch fails, the
 * highlight goes back to its previous row. If it succeeds, the push alias is cleared and a
 * "switchMainBody" event is posted on the default EventBus.
 */
package com.elbenia.cleanShoes.act.mine;

import android.graphics.Color;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.BusinessManageAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.info.MainBodyBean;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.jpush.TagAliasUtil;
import com.elbenia.cleanShoes.mvp.presenter.BusinessPresenter;
import com.elbenia.cleanShoes.mvp.view.IBusinessView;
import com.elbenia.utils.AppPreferences;
import com.elbenia.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessManageAct extends BaseAct<BusinessPresenter> implements IBusinessView {
    @BindView(R.id.title_bar)
    TitleBar           titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView       recyclerView;
    /**
     * The adapter starts with an empty list and is filled when getMainBodySuc arrives.
     */
    private BusinessManageAda businessManageAda;
    private MainBodyBean      mainBodyBean;
    /**
     * This holds the row that was selected before the pending switch, so switchBusinessFail can
     * restore it. Only one value is kept. A second confirmed switch before the first reply
     * overwrites it, and a rollback then returns to the first switch's target.
     */
    private int previousPosition;

    @Override
    protected BusinessPresenter attachPresenter() {
        return new BusinessPresenter(this);
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);

        titleBar.setTitle("商家管理");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());

        businessManageAda = new BusinessManageAda(new ArrayList<>());
        businessManageAda.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already selected does nothing and shows no dialog.
            if (position == businessManageAda.getSelectPosition()) {
                return;
            }
            CommonTxtDia dia = CommonTxtDia.getInstance("温馨提示", "确认切换商家？");
            dia.setGravity(Gravity.CENTER);
            dia.setListener(v -> {
                // The highlight moves when the user confirms, before the server answers the switch
                // request; a failed switch moves it back.
                previousPosition = businessManageAda.getSelectPosition();
                businessManageAda.setSelectPosition(position);
                // The body chosen for this switch is remembered in mainBodyBean.
                mainBodyBean = (MainBodyBean) adapter.getData().get(position);
                mPresenter.switchBusiness(mainBodyBean.getDeptId());
            });
            dia.show(getSupportFragmentManager(), "businessManage");
        });
        recyclerView.setAdapter(businessManageAda);
    }

    @Override
    protected void initData() {
        mPresenter.getMainBody();
    }

    @Override
    protected int initLayout() {
        return R.layout.act_business_manage;
    }

    @Override
    public void getMainBodySuc(List<MainBodyBean> mainBodyBeans) {
        // The list is copied, so the adapter never shares the caller's list object.
        businessManageAda.setNewData(new ArrayList<>(mainBodyBeans));
        String user_main_body_id = (String) AppPreferences.get(mContext, "user_main_body_id");
        // The stored id is compared as a string, so a deptId of 12 matches "12". The first match
        // wins. If nothing matches, the selection is left as the adapter had it.
        for (int i = 0; i < mainBodyBeans.size(); i++) {
            if ((mainBodyBeans.get(i).getDeptId() + "").equals(user_main_body_id)) {
                businessManageAda.setSelectPosition(i);
                break;
            }
        }
    }

    @Override
    public void switchBusinessSuc(String body) {
        showToast("切换成功");
        //解绑别名
        TagAliasUtil.setAlias("");
        // Subscribers registered on the default EventBus receive the "switchMainBody" message once
        // the switch is accepted.
        EventBus.getDefault().post(new MessageEventBus("switchMainBody"));
    }

    @Override
    public void getMainBodyFail() {

    }

    @Override
    public void switchBusinessFail() {
        // Puts the highlight back on the row saved before the optimistic move.
        businessManageAda.setSelectPosition(previousPosition);
    }
}
