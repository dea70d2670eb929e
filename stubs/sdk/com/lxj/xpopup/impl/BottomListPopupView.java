// Stand-in for the XPopup SDK, which no registry here serves: only the members the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A white sheet at the bottom: the title, then one row per string; a tap selects and dismisses. */
public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        LinearLayout box = (LinearLayout) getPopupImplView();
        box.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        box.setBackgroundColor(Color.WHITE);
        if (title != null) box.addView(row(title, Color.GRAY));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(data[i], Color.BLACK);
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                dismiss();
            });
            box.addView(item);
        }
    }

    private TextView row(CharSequence text, int color) {
        TextView view = new TextView(getContext());
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(15);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }
}
