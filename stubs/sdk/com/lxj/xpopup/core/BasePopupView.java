// Stand-in for the XPopup SDK, which no registry here serves: only the members the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A full-screen layer added to the activity's content view: the popup's layout is inflated into
 * it on the first show(), and a tap outside that layout dismisses it (dismissOnTouchOutside).
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** The inflated layout; an empty vertical LinearLayout when getImplLayoutId() is 0. */
    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // shown from a worker thread (a view model's callback): attached on the main thread
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing) return this;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (implView == null) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            } else {
                LinearLayout box = new LinearLayout(getContext());
                box.setOrientation(LinearLayout.VERTICAL);
                box.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                implView = box;
            }
            addView(implView);
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        ViewGroup parent = findActivity(getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
        LayoutParams lp = (LayoutParams) implView.getLayoutParams();
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        if (getPopupHeight() > 0) lp.height = getPopupHeight();
        place(lp, parent);
        implView.setLayoutParams(lp);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        if (callback != null) callback.beforeShow(this);
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        // onShow comes at once after the view is added. The library calls it only after its show
        // animation ends.
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        showing = false;
        ((ViewGroup) getParent()).removeView(this);
        if (callback != null) callback.onDismiss(this);
    }

    /** Sets where the layout sits in the full-screen layer. */
    void place(LayoutParams lp, ViewGroup parent) {
        lp.gravity = Gravity.CENTER;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            implView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
