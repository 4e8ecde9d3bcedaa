/*
 * Stand-in for the Android-PickerView library's TimePickerView, written from this app's calls:
 * a dialog built in code with NumberPicker columns (year, month, day, and for Type.ALL also hour
 * and minute); "确定" hands the picked time to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private final PickerFrame frame;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;
    private boolean cyclic;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        frame = new PickerFrame(context, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTimeSelect(getPicked());
                }
            }
        });
        year = frame.addColumn();
        year.setMinValue(MIN_YEAR);
        year.setMaxValue(MAX_YEAR);
        month = frame.addColumn();
        month.setMinValue(1);
        month.setMaxValue(12);
        day = frame.addColumn();
        day.setMaxValue(31);
        day.setMinValue(1);
        if (type == Type.ALL) {
            hour = frame.addColumn();
            hour.setMinValue(0);
            hour.setMaxValue(23);
            minute = frame.addColumn();
            minute.setMinValue(0);
            minute.setMaxValue(59);
        }
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        year.setOnValueChangedListener(dayRange);
        month.setOnValueChangedListener(dayRange);
        setTime(null);
    }

    /** Shows the given time; null shows the current time. */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        year.setValue(calendar.get(Calendar.YEAR));
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDayRange();
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        if (hour != null) {
            hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
            minute.setValue(calendar.get(Calendar.MINUTE));
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        year.setWrapSelectorWheel(cyclic);
        month.setWrapSelectorWheel(cyclic);
        day.setWrapSelectorWheel(cyclic);
        if (hour != null) {
            hour.setWrapSelectorWheel(cyclic);
            minute.setWrapSelectorWheel(cyclic);
        }
    }

    public void setCancelable(boolean cancelable) {
        frame.dialog.setCancelable(cancelable);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        frame.dialog.show();
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setWrapSelectorWheel(cyclic);
    }

    private Date getPicked() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, day.getValue());
        if (hour != null) {
            calendar.set(Calendar.HOUR_OF_DAY, hour.getValue());
            calendar.set(Calendar.MINUTE, minute.getValue());
        }
        return calendar.getTime();
    }
}
