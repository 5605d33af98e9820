// Stand-in for the payment SDK (com.mb.pay): an Alipay order.
package com.mb.pay.alipay;

public class AliPayImpl {
    private String payForm;

    public String getPayForm() {
        return payForm;
    }

    public void setPayForm(String payForm) {
        this.payForm = payForm;
    }
}
