/*
 * Fluent builder for CommonDialog. Each setter writes one field of a single DialogOptions object
 * and returns the builder, so calls can be chained, and build passes that object to the
 * CommonDialog constructor. Options that are never set keep Java defaults: 0 for numbers, false
 * for the divider flags, and null for text, the view and the listeners. Setters can be called in
 * any order, except where two of them write the same field, in which case the later call wins.
 */
package com.elbenia.cleanShoes.dia;

import android.content.Context;
import android.view.View;

/**
 * <p>
 * 类描述 : Dialog构造类
 */
public class DialogBuilder {
    /**
     * Created once per builder, so every dialog made by build on this builder receives this same
     * options object.
     */
    private DialogOptions options;

    /**
     * The context is kept in the options for the dialog to use; the builder does nothing else with
     * it.
     */
    public DialogBuilder(Context mContext) {
        options = new DialogOptions();
        options.context = mContext;
    }

    /**
     * header:标题
     */
    public DialogBuilder setTitle(CharSequence header) {
        this.options.title = header;
        return this;
    }

    /**
     * content:中间内容
     */
    public DialogBuilder setContent(CharSequence content) {
        this.options.content = content;
        return this;
    }

    /**
     * view:中间替换内容
     */
    public DialogBuilder setContentView(View view) {
        this.options.view = view;
        return this;
    }

    /**
     * buttonLeft:左按钮
     */
    public DialogBuilder setLeft(CharSequence buttonLeft) {
        this.options.left = buttonLeft;
        return this;
    }

    /**
     * buttomRight:右按钮
     */
    public DialogBuilder setRight(CharSequence buttomRight) {
        this.options.right = buttomRight;
        return this;
    }

    /**
     * titleSize:标题字体大小
     */
    public DialogBuilder setTitleSize(int titleSize) {
        // Sizes, colors and gravities are plain ints passed through unchanged; the builder applies
        // no units and no range checks.
        this.options.titleSize = titleSize;
        return this;
    }

    /**
     * contentSize:内容字体大小
     */
    public DialogBuilder setContentSize(int contentSize) {
        this.options.contentSize = contentSize;
        return this;
    }

    /**
     * buttonLeftSize:左按钮字体大小
     */
    public DialogBuilder setLeftSize(int buttonLeftSize) {
        this.options.leftSize = buttonLeftSize;
        return this;
    }

    /**
     * buttomRightSize:右按钮字体大小
     */
    public DialogBuilder setRightSize(int buttomRightSize) {
        this.options.rightSize = buttomRightSize;
        return this;
    }

    /**
     * titleColor:标题字体颜色
     */
    public DialogBuilder setTitleColor(int titleColor) {
        this.options.titleColor = titleColor;
        return this;
    }

    /**
     * contentColor:内容字体颜色
     */
    public DialogBuilder setContentColor(int contentColor) {
        this.options.contentColor = contentColor;
        return this;
    }

    /**
     * leftColor:左按钮字体颜色
     */
    public DialogBuilder setLeftColor(int leftColor) {
        this.options.leftColor = leftColor;
        return this;
    }

    /**
     * rightColor:右按钮字体颜色
     */
    public DialogBuilder setRightColor(int rightColor) {
        this.options.rightColor = rightColor;
        return this;
    }

    /**
     * titleGravity:标题字体位置
     * Gravity.LEFT -3
     * Gravity.CENTER_HORIZONTAL -1
     * Gravity.RIGHT -5
     */
    public DialogBuilder setTitleGravity(int titleGravity) {
        this.options.titleGravity = titleGravity;
        return this;
    }

    /**
     * contentGravity:内容字体位置
     */
    public DialogBuilder setContentGravity(int contentGravity) {
        this.options.contentGravity = contentGravity;
        return this;
    }

    /**
     * leftGravity:左按钮字体位置
     */
    public DialogBuilder setLeftGravity(int leftGravity) {
        this.options.leftGravity = leftGravity;
        return this;
    }

    /**
     * rightGravity:右按钮字体位置
     */
    public DialogBuilder setRightGravity(int rightGravity) {
        this.options.rightGravity = rightGravity;
        return this;
    }

    /**
     * titleDriver:标题下方的线是否显示
     */
    public DialogBuilder setTitleDriver(boolean titleDriver) {
        this.options.titleDriver = titleDriver;
        return this;
    }

    /**
     * contentDriver:内容下的分割线是否显示
     */
    public DialogBuilder setContentDriver(boolean contentDriver) {
        this.options.contentDriver = contentDriver;
        return this;
    }

    /**
     * buttonGravity:两个按钮字体的位置
     */
    public DialogBuilder setButtonGravity(int buttonGravity) {
        // Writes the same value into leftGravity and rightGravity, so it overrides earlier
        // setLeftGravity and setRightGravity calls, and a later call to either of those changes
        // only its own side.
        this.options.rightGravity = buttonGravity;
        this.options.leftGravity = buttonGravity;
        return this;
    }

    /**
     * buttonLine:两个按钮是否用线隔开
     */
    public DialogBuilder setButtonDriver(boolean buttonLine) {
        this.options.buttonDriver = buttonLine;
        return this;
    }

    /**
     * driverColor:线条的颜色
     */
    public DialogBuilder setDriverColor(int driverColor) {
        this.options.driverColor = driverColor;
        return this;
    }

    /**
     * driverHeight:线条的粗细
     */
    public DialogBuilder setDriverHeight(int driverHeight) {
        this.options.driverHeight = driverHeight;
        return this;
    }

    /**
     * click:确定按钮点击事件
     */
    public DialogBuilder setRightListener(CommonDialogConfirmListener click) {
        // Nothing here checks for null, so passing null clears a listener set earlier.
        this.options.confirmListener = click;
        return this;
    }

    /**
     * cancelClick:取消按钮点击事件
     */
    public DialogBuilder setLeftListener(CommonDialogCancelListener cancelClick) {
        this.options.cancelListener = cancelClick;
        return this;
    }


    /**
     * dialogWidth:dialog宽
     */
    public DialogBuilder setDialogWidth(int dialogWidth) {
        this.options.dialogWidth = dialogWidth;
        return this;
    }

    /**
     * dialogHeight:dialog高
     */
    public DialogBuilder setDialogHeight(int dialogHeight) {
        this.options.dialogHeight = dialogHeight;
        return this;
    }

    /**
     * margin:内容的margin,上，下
     */
    public DialogBuilder setContentMargin(int marginTop, int marginBottom) {
        // Both margins are set together and there is no setter for just one, so pass both values
        // each time.
        this.options.contentMarginTop = marginTop;
        this.options.contentMarginBottom = marginBottom;
        return this;
    }


    /**
     * Each call constructs a new CommonDialog from the current options. No field is checked, so a
     * dialog with no title or content can still be built.
     */
    public CommonDialog build() {
        return new CommonDialog(options);
    }

    /**
     * A non-static inner class, so each instance also holds a reference to the DialogBuilder that
     * created it. Its fields have package access, so CommonDialog, which is in this package, can
     * read them directly.
     */
    class DialogOptions {
        Context context;
        CharSequence title;
        CharSequence content;
        CharSequence left;
        CharSequence right;
        int titleSize;
        int contentSize;
        int leftSize;
        int rightSize;
        int titleColor;
        int contentColor;
        int leftColor;
        int rightColor;
        int titleGravity;
        int contentGravity;
        int leftGravity;
        int rightGravity;
        boolean titleDriver;
        boolean contentDriver;
        boolean buttonDriver;
        int driverColor;
        int driverHeight;
        /**
         * Set by setContentView independently of content, so both fields can hold values at the
         * same time.
         */
        View view;
        CommonDialogConfirmListener confirmListener;
        CommonDialogCancelListener cancelListener;
        //宽度
        int dialogWidth;
        //高度
        int dialogHeight;

        /**
         * Filled only through setContentMargin.
         */
        int contentMarginTop;
        int contentMarginBottom;
    }

}
