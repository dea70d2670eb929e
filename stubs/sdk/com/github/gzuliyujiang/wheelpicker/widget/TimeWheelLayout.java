// Stand-in for the AndroidPicker WheelPicker SDK, which no registry here serves: only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

/**
 * Hour, minute and second NumberPickers. Modes 1 and 3 show seconds, others hide them. The
 * minute and second ranges follow the selected hour and minute within setRange.
 */
public class TimeWheelLayout extends LinearLayout {
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;
    private TimeEntity start = new TimeEntity();
    private TimeEntity end = new TimeEntity();
    private boolean resetWhenLinkage = true;

    public TimeWheelLayout(Context context) {
        super(context);
        hourWheel = new NumberPicker(context);
        minuteWheel = new NumberPicker(context);
        secondWheel = new NumberPicker(context);
        addView(hourWheel);
        addView(minuteWheel);
        addView(secondWheel);
        end.setHour(23);
        end.setMinute(59);
        end.setSecond(59);
        hourWheel.setOnValueChangedListener((picker, oldVal, newVal) -> linkMinutes());
        minuteWheel.setOnValueChangedListener((picker, oldVal, newVal) -> linkSeconds());
        setRange(start, end);
    }

    /**
     * The library's modes 2 and 3 use a 12-hour clock with a meridiem wheel. Here the hour wheel
     * always spans the range set by setRange, 0 to 23 by default, whatever the mode.
     */
    public void setTimeMode(int timeMode) {
        secondWheel.setVisibility(timeMode == 1 || timeMode == 3 ? View.VISIBLE : View.GONE);
    }

    public void setTimeFormatter(TimeFormatter timeFormatter) {
        hourWheel.setFormatter(timeFormatter::formatHour);
        minuteWheel.setFormatter(timeFormatter::formatMinute);
        secondWheel.setFormatter(timeFormatter::formatSecond);
    }

    public void setRange(TimeEntity startValue, TimeEntity endValue) {
        start = startValue;
        end = endValue;
        hourWheel.setMinValue(start.getHour());
        hourWheel.setMaxValue(end.getHour());
        hourWheel.setValue(start.getHour());
        linkMinutes();
        minuteWheel.setValue(minuteWheel.getMinValue());
        linkSeconds();
        secondWheel.setValue(secondWheel.getMinValue());
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    public int getSelectedSecond() {
        return secondWheel.getValue();
    }

    private void linkMinutes() {
        int hour = hourWheel.getValue();
        setBounds(minuteWheel, hour == start.getHour() ? start.getMinute() : 0, hour == end.getHour() ? end.getMinute() : 59);
        linkSeconds();
    }

    private void linkSeconds() {
        int hour = hourWheel.getValue();
        int minute = minuteWheel.getValue();
        boolean first = hour == start.getHour() && minute == start.getMinute();
        boolean last = hour == end.getHour() && minute == end.getMinute();
        setBounds(secondWheel, first ? start.getSecond() : 0, last ? end.getSecond() : 59);
    }

    private void setBounds(NumberPicker wheel, int min, int max) {
        // NumberPicker keeps the value inside the new bounds.
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        if (resetWhenLinkage) wheel.setValue(min);
    }
}
