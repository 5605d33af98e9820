// Stand-in for the payment SDK (com.mb.pay): the Alipay strategy.
package com.mb.pay.alipay;

public class AliPay {
}
