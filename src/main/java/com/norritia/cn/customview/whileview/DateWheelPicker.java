package com.norritia.cn.customview.whileview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norritia.cn.R;
import com.norritia.cn.customview.whileview.adapter.AbstractWheelTextAdapter;

import java.util.Calendar;

/**
 * Date picker of three wheels side by side: year, month (1 to 12) and day (as many as the month
 * has). Every change, and setDefaultDate, reports the date to OnChangeListener.onChange(year,
 * month, day, day of the week as Calendar numbers it, Sunday 1 to Saturday 7).
 */
public class DateWheelPicker extends LinearLayout implements OnWheelChangedListener {
    /** Years offered: a hundred years back to ten ahead of this year. */
    private static final int YEARS_BACK = 100;
    private static final int YEARS_AHEAD = 10;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final NumberAdapter yearAdapter;
    private final NumberAdapter dayAdapter;
    private final int minYear;
    private OnChangeListener onChangeListener;
    private boolean settingDate;

    public DateWheelPicker(Context context) {
        this(context, null);
    }

    public DateWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        minYear = thisYear - YEARS_BACK;
        yearAdapter = new NumberAdapter(context, minYear, thisYear + YEARS_AHEAD, "年");
        dayAdapter = new NumberAdapter(context, 1, 31, "日");
        yearWheel = addWheel(yearAdapter);
        monthWheel = addWheel(new NumberAdapter(context, 1, 12, "月"));
        dayWheel = addWheel(dayAdapter);
    }

    private WheelView addWheel(NumberAdapter adapter) {
        WheelView wheel = new WheelView(getContext());
        wheel.setViewAdapter(adapter);
        wheel.addChangingListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Turns the wheels to the date (month 1 to 12); a 0 in any part means today. Values outside
     * the wheels are brought to the nearest one.
     */
    public void setDefaultDate(int year, int month, int day) {
        if (year <= 0 || month <= 0 || day <= 0) {
            Calendar today = Calendar.getInstance();
            year = today.get(Calendar.YEAR);
            month = today.get(Calendar.MONTH) + 1;
            day = today.get(Calendar.DAY_OF_MONTH);
        }
        settingDate = true;
        yearWheel.setCurrentItem(Math.max(0, Math.min(yearAdapter.max - minYear, year - minYear)));
        monthWheel.setCurrentItem(Math.max(0, Math.min(11, month - 1)));
        updateDays();
        dayWheel.setCurrentItem(Math.max(0, Math.min(dayAdapter.max - 1, day - 1)));
        settingDate = false;
        notifyChange();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel != dayWheel) {
            updateDays();
        }
        if (!settingDate) {
            notifyChange();
        }
    }

    /** The day wheel gets as many days as the picked month has; a day past them becomes the last. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getYear(), getMonth() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (days != dayAdapter.max) {
            dayAdapter.setRange(1, days);
            if (dayWheel.getCurrentItem() >= days) {
                dayWheel.setCurrentItem(days - 1);
            }
        }
    }

    private int getYear() {
        return minYear + yearWheel.getCurrentItem();
    }

    private int getMonth() {
        return monthWheel.getCurrentItem() + 1;
    }

    private void notifyChange() {
        if (onChangeListener == null) {
            return;
        }
        int year = getYear();
        int month = getMonth();
        int day = dayWheel.getCurrentItem() + 1;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        onChangeListener.onChange(year, month, day, c.get(Calendar.DAY_OF_WEEK));
    }

    public interface OnChangeListener {
        void onChange(int year, int month, int day, int dayOfWeek);
    }

    /** Wheel items min..max, each written with its unit, e.g. "2018年". */
    private static class NumberAdapter extends AbstractWheelTextAdapter {
        private int min;
        private int max;
        private final String unit;

        NumberAdapter(Context context, int min, int max, String unit) {
            super(context, R.layout.nation_layout, R.id.nation_name);
            this.min = min;
            this.max = max;
            this.unit = unit;
        }

        void setRange(int min, int max) {
            this.min = min;
            this.max = max;
            notifyDataChangedEvent();
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return (min + index) + unit;
        }
    }
}
