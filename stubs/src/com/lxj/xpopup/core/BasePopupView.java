// Stand-in for the XPopup library: a full-screen overlay on the activity's decor view holding the popup's content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class BasePopupView extends FrameLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private boolean shadowBg = true;
    private boolean dismissOnBack = true;
    private boolean dismissOnOutside = true;
    private SimpleCallback callback;
    private View implView;
    private boolean pressedOutside;

    public BasePopupView(Context context) {
        super(context);
        setFitsSystemWindows(true);
        setFocusableInTouchMode(true);
    }

    public void applyOptions(boolean shadowBg, boolean dismissOnBack, boolean dismissOnOutside, SimpleCallback callback) {
        this.shadowBg = shadowBg;
        this.dismissOnBack = dismissOnBack;
        this.dismissOnOutside = dismissOnOutside;
        this.callback = callback;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected void placeImplView(LayoutParams params) {
        params.gravity = Gravity.CENTER;
        if (getPopupWidth() > 0) params.width = getPopupWidth();
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isDismiss() {
        return getParent() == null;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::show);
            return this;
        }
        Activity activity = findActivity(getContext());
        if (!isDismiss() || activity == null || activity.isFinishing()) return this;
        if (implView == null) {
            implView = createImplView();
            LayoutParams params = implView.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) implView.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            placeImplView(params);
            addView(implView, params);
            onCreate();
        }
        // The shadow is a fixed half-transparent black and the content appears at once, unlike
        // XPopup, which animates both the content and its shadow in.
        setBackgroundColor(shadowBg ? 0x80000000 : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestApplyInsets();
        requestFocus();
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::dismiss);
            return;
        }
        if (isDismiss()) return;
        ((ViewGroup) getParent()).removeView(this);
        if (callback != null) callback.onDismiss(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = event.getX() < implView.getLeft() || event.getX() > implView.getRight()
                || event.getY() < implView.getTop() || event.getY() > implView.getBottom();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressedOutside = outside;
        } else if (event.getAction() == MotionEvent.ACTION_UP && pressedOutside && outside && dismissOnOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBack) dismiss();
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
