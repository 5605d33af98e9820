// Stand-in for the payment SDK (com.mb.pay): the WeChat Pay strategy.
package com.mb.pay.wxpay;

public class WXPay {
    private static final WXPay INSTANCE = new WXPay();

    public static WXPay get() {
        return INSTANCE;
    }
}
