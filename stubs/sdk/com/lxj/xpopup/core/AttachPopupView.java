// Stand-in for the XPopup SDK, which no registry here serves: only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/** Sits right under the Builder's atView, kept on screen. */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams lp, ViewGroup parent) {
        lp.gravity = Gravity.TOP | Gravity.START;
        View atView = popupInfo.atView;
        if (atView == null) return;
        int[] at = new int[2];
        int[] origin = new int[2];
        atView.getLocationInWindow(at);
        parent.getLocationInWindow(origin);
        lp.topMargin = at[1] - origin[1] + atView.getHeight();
        lp.leftMargin = at[0] - origin[0];
        if (lp.width > 0) lp.leftMargin = Math.max(0, Math.min(lp.leftMargin, parent.getWidth() - lp.width));
        if (lp.height > 0 && parent.getHeight() > 0) lp.height = Math.min(lp.height, parent.getHeight() - lp.topMargin);
    }
}
