// Stand-in for the payment SDK (com.mb.pay): a WeChat Pay order.
package com.mb.pay.wxpay;

public class WXPayImpl {
    public String timestamp;
    public String sign;
    public String prepayid;
    public String partnerid;
    public String appid;
    public String noncestr;
    public String packageValue;
}
