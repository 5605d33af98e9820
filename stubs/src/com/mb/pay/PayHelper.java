// Stand-in for the payment SDK (com.mb.pay, not served here): no payment is made; every payment is cancelled unless a test says it was paid.
package com.mb.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mb.pay.callback.IPayCallback;

public final class PayHelper {
    private static boolean paid;
    private IPayCallback callback;

    public static PayHelper get() {
        return new PayHelper();
    }

    /** For tests only: whether the next payments report success. */
    public static void setPaid(boolean paid) {
        PayHelper.paid = paid;
    }

    public PayHelper setBean(Object bean) {
        return this;
    }

    public PayHelper setContext(Activity context) {
        return this;
    }

    public PayHelper setStrategy(Object strategy) {
        return this;
    }

    public PayHelper setCallback(IPayCallback callback) {
        this.callback = callback;
        return this;
    }

    public void pay() {
        if (callback == null) return;
        boolean success = paid;
        new Handler(Looper.getMainLooper()).post(() -> {
            // failed() is never called here, though the callback declares it.
            if (success) callback.success(); else callback.cancel();
        });
    }
}
