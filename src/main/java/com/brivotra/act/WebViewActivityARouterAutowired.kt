/*
 * Copies WebViewActivity's string extras into its fields when the router injects it;
 * BaseActivity.onCreate triggers that injection.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.template.ISyringe

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as WebViewActivity
        // Without any extras, all four fields keep their current values.
        val extras = substitute.intent.extras ?: return
        // A missing key falls back to the field's current value instead of null.
        substitute.url = extras.getString("url", substitute.url)
        substitute.title = extras.getString("title", substitute.title)
        substitute.referer = extras.getString("referer", substitute.referer)
        substitute.orderNo = extras.getString("orderNo", substitute.orderNo)
    }
}
