// Stand-in for the AndroidPicker WheelPicker SDK, which no registry here serves: only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
