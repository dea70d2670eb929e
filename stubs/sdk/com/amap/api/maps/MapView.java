// Stand-in for the AMap SDK, which no registry here serves: only the members the app calls.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

/** A grey box in place of the rendered map; its AMap records what is put on it. */
public class MapView extends View {
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xFFCCCCCC);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFCCCCCC);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
