/*
 * Drives the change-password form. One click handler serves four views, chosen by view id. Each of
 * the three eye icons toggles whether its own field shows plain text. Save runs the input checks
 * in a fixed order and then calls PwdPresenter.changePwd. The presenter reports back through
 * changePwdSuc or changePwdFail. Success logs the user out through BaseAct.loginOut; failure
 * leaves the form untouched.
 */
package com.elbenia.cleanShoes.act.mine;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.mvp.presenter.PwdPresenter;
import com.elbenia.cleanShoes.mvp.view.IPwdView;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.TitleBar;

public class ChangePwdAct extends BaseAct<PwdPresenter> implements IPwdView {

    @BindView(R.id.title_bar)
    TitleBar  titleBar;
    @BindView(R.id.old_pwd_et)
    EditText  oldPwdEt;
    @BindView(R.id.new_pwd_et)
    EditText  newPwdEt;
    @BindView(R.id.sure_pwd_et)
    EditText  surePwdEt;
    @BindView(R.id.save)
    TextView  save;
    @BindView(R.id.look_old_pwd_iv)
    ImageView lookOldPwdIv;
    @BindView(R.id.look_new_pwd_iv)
    ImageView lookNewPwdIv;
    @BindView(R.id.look_sure_pwd_iv)
    ImageView lookSurePwdIv;

    @Override
    protected PwdPresenter attachPresenter() {
        return new PwdPresenter(this);
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white),titleBar);

        titleBar.setTitle("修改密码");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());

    }

    @OnClick({ R.id.save,R.id.look_old_pwd_iv,R.id.look_new_pwd_iv,R.id.look_sure_pwd_iv})
    public void onClick(View view) {
        // All three texts are read on every click, including the eye toggles, although only the
        // save case uses them.
        String oldPwd = oldPwdEt.getText().toString();
        String newPwd = newPwdEt.getText().toString();
        String surePwd = surePwdEt.getText().toString();

        switch (view.getId()) {
            case R.id.look_old_pwd_iv:
                // The selected state of the icon is the visibility flag: selected means the text
                // is shown in plain form. Each tap flips it and then sets the matching input type.
                lookOldPwdIv.setSelected(!lookOldPwdIv.isSelected());
                if (lookOldPwdIv.isSelected())
                    oldPwdEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                else {
                    oldPwdEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type can move the cursor. Setting the selection to the text
                // length puts it back after the last character.
                oldPwdEt.setSelection(oldPwdEt.getText().toString().length());
                break;
            case R.id.look_new_pwd_iv:
                // This case and the next one repeat the old-password toggle for the new and
                // confirm fields, each with its own icon.
                lookNewPwdIv.setSelected(!lookNewPwdIv.isSelected());
                if (lookNewPwdIv.isSelected())
                    newPwdEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                else {
                    newPwdEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                newPwdEt.setSelection(newPwdEt.getText().toString().length());
                break;
            case R.id.look_sure_pwd_iv:
                lookSurePwdIv.setSelected(!lookSurePwdIv.isSelected());
                if (lookSurePwdIv.isSelected())
                    surePwdEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                else {
                    surePwdEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                surePwdEt.setSelection(surePwdEt.getText().toString().length());
                break;
            // The checks run in order: old password empty, new password empty, confirmation empty,
            // mismatch, format rule. The first one that fails shows its toast and returns. For
            // example, "abc123" against "abc124" stops at the mismatch toast, before the format
            // rule is ever checked.
            case R.id.save:
                //检查旧密码
                if (StringUtil.isEmpty(oldPwd.trim())) {
                    showToast("请输入旧密码");
                    return;
                }

                if (StringUtil.isEmpty(newPwd.trim())) {
                    showToast("请输入新密码");
                    return;
                }

                if (StringUtil.isEmpty(surePwd.trim())) {
                    showToast("请输入确认密码");
                    return;
                }

                // The comparison uses the untrimmed text, so "abc123 " and "abc123" count as
                // different.
                if (!newPwd.equals(surePwd)) {
                    showToast("新密码不一致");
                    return;
                }

                // Only the confirmation is checked against the format rule, which is enough
                // because it already equals the new password. The rule is applied to the trimmed
                // text, while the untrimmed strings are what get sent.
                if (!StringUtil.isPassword(surePwd.trim())) {
                    showToast("密码位数需要是6-18位！");
                    return;
                }

                mPresenter.changePwd(oldPwd, newPwd);
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.act_change_pwd;
    }

    @Override
    public void changePwdSuc(String res) {
        showToast("修改成功");
        // After a successful change the current session is ended through BaseAct.loginOut.
        loginOut();
    }

    @Override
    public void changePwdFail() {

    }
}
