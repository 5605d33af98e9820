// Stand-in for the payment SDK (com.mb.pay): the payment's answer.
package com.mb.pay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
