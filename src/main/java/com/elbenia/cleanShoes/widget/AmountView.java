/*
 * Quantity stepper: a decrease button, an editable number and an increase button, keeping the
 * count between 0 and goods_storage. Button clicks and typed text both end in afterTextChanged,
 * which parses the text. It rewrites the text down to the limit when the value is too high, and
 * otherwise reports the value to the listener. Losing focus turns blank text into "0", so the
 * field does not stay empty once the user leaves it.
 */
package com.elbenia.cleanShoes.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbenia.cleanShoes.R;
import com.elbenia.utils.StringUtil;
import com.elbenia.utils.ToastUtils;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher, View
        .OnFocusChangeListener {
    private static final String TAG = "AmountView";
    private EditText etAmount;
    private TextView btnDecrease;
    private TextView btnIncrease;
    private int amount = 0;
    private int goods_storage = 1;

    private AmountView.OnAmountChangeListener mListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = (EditText) findViewById(R.id.number_et);
        btnDecrease = (TextView) findViewById(R.id.reduce_tv);
        btnIncrease = (TextView) findViewById(R.id.add_tv);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
        etAmount.setOnFocusChangeListener(this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnWidth, LinearLayout
                .LayoutParams.WRAP_CONTENT);
        // Defaults are raw pixels: without tvWidth the field is 80px wide, and a text size of 0
        // means the layout's own size is kept.
        int tvWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        int tvTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        // This replaces the field's initial 1, so without the goods_storage attribute the limit is
        // 0 and increase only shows the maximum toast until setGoods_storage is called.
        goods_storage = typedArray.getInt(R.styleable.AmountView_goods_storage, 0);
        typedArray.recycle();

        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(btnWidth, LayoutParams.FILL_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(tvWidth, LayoutParams.FILL_PARENT);
        etAmount.setLayoutParams(tvParams);
        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
    }

    public void
    setOnAmountChangeListener(AmountView.OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    /**
     * The new limit takes effect on the next click or edit; the text already shown is not
     * rechecked.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reduce_tv:
                if (amount > 0) {
                    amount--;
                    this.amount = amount;
                    // setText runs afterTextChanged, which notifies the listener with the new
                    // count.
                    etAmount.setText(amount + "");
                } else {
                    ToastUtils.toast(getContext(), "最小为0");
                }
                break;
            case R.id.add_tv:
                if (amount < goods_storage) {
                    amount++;
                    this.amount = amount;
                    etAmount.setText(amount + "");
                } else {
                    ToastUtils.toast(getContext(), "已达到最大数目");
                }
                break;
            default:
                break;
        }
        // Clearing focus ends any typing and lets onFocusChange fill a blank field with "0".
        etAmount.clearFocus();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text keeps the previous amount; onFocusChange later turns it into "0".
        if (s.toString().isEmpty()) return;
        try {
            amount = Integer.valueOf(s.toString());
        } catch (NumberFormatException e) {
            // Too long for an int, so above any limit.
            amount = Integer.MAX_VALUE;
        }
        // When the value is too high, rewriting the text runs this method again with the limit,
        // and that nested call notifies the listener. With a limit of 5, typing 12 sets the text
        // to 5 and the listener gets 5.
        if (amount > goods_storage) {
            etAmount.setText(goods_storage + "");
        } else {
            if (mListener != null) {
                mListener.onAmountChange(this, amount);
            }
            // Puts the cursor after the last character so further typing appends.
            etAmount.setSelection(etAmount.getText().toString().trim().length());
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (StringUtil.isEmpty(etAmount.getText().toString().trim())) {
                // Setting "0" runs afterTextChanged, so amount becomes 0 and the listener hears
                // it.
                etAmount.setText("0");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
