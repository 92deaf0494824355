/*
 * Bottom-anchored year and month picker built on two LoopView wheels. newInstance stores the
 * starting year and month, and initData passes them to setDate, which fills the wheels and seeds
 * SEL_YEAR and SEL_MONTH. Each wheel's scroll listener then updates its own value. Confirm sends
 * the year and month to the listener and closes the dialog; cancel just closes it.
 */
package com.elbenia.cleanShoes.dia;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.util.LogUtil;
import com.weigan.loopview.LoopView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DateSelectDia extends BaseDialogFragment {
    private LoopView loopYear, loopMonth;
    /**
     * Current choice; SEL_MONTH runs from 1 to 12, not zero-based like Calendar.MONTH.
     */
    private int SEL_YEAR, SEL_MONTH;
    List<String> years, months;
    Calendar calendar;
    /**
     * Own listener field, set by the setListener override and read by the confirm handler.
     */
    private CommonClickListener listener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.alert_dialog);
    }

    public static DateSelectDia newInstance(int year, int month) {
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        DateSelectDia fragment = new DateSelectDia();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_date_select;
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setCancelable(true);
        loopYear = (LoopView) findViewById(R.id.year);
        loopMonth = (LoopView) findViewById(R.id.month);
        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(SEL_YEAR, SEL_MONTH);
            }
            dismiss();

        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        calendar = Calendar.getInstance();
        // The defaults apply only when the arguments lack these keys. Calendar.MONTH counts from
        // 0, hence the +1 to match the 1-based months used everywhere else here.
        int y = bundle.getInt("year", calendar.get(Calendar.YEAR));
        int m = bundle.getInt("month", calendar.get(Calendar.MONTH) + 1);
        setDate(y, m);
    }

    /**
     * The year wheel lists the current year and the ten years before it, so position 10 is the
     * current year. With y equal to the current year minus 3, the position is 10 - 3 = 7. A y
     * outside that eleven-year range gives a position outside the list.
     */
    private void setDate(int y, int m) {
        int year = calendar.get(Calendar.YEAR);
        years = buildNumberList(year - 10, 11);
        months = buildNumberList(1, 12);
        loopYear.setItems(years);
        loopYear.setCurrentPosition(10 - (year - y));
        loopYear.setNotLoop();
        loopMonth.setItems(months);
        loopMonth.setCurrentPosition(m - 1);
        // Seeding from the arguments means that confirming without scrolling returns the starting
        // values.
        SEL_MONTH = m;
        SEL_YEAR = y;
        loopMonth.setNotLoop();
        // Wheel items are strings, so the listeners parse them back to numbers; "07" parses to 7.
        loopYear.setListener(index -> {
            SEL_YEAR = Integer.parseInt(years.get(index));
        });
        loopMonth.setListener(index -> {
            LogUtil.e("month:" + months.get(index));
            SEL_MONTH = Integer.parseInt(months.get(index));
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void setListener(CommonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fills size consecutive numbers starting at start, zero-padding those below 10 so that months
     * read "01" to "12". The result is a fixed-size list backed by the array.
     */
    private static List<String> buildNumberList(int start, int size) {
        String[] numbers = new String[size];

        for (int i = start; i < start + size; i++) {
            numbers[i - start] = (i < 10 ? "0" : "") + i;
        }
        return Arrays.asList(numbers);
    }

}
