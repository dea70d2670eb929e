// Stand-in for the AndroidPicker WheelPicker SDK, which no registry here serves: only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
