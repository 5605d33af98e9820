/*
 * Copies the launch intent's "total", "imgurl" and "title" extras into a ComicDetailActivity's
 * fields. Each field keeps its current value when its extra is absent.
 */
package com.yz.qnlymaster.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ComicDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as ComicDetailActivity
        substitute.total = substitute.intent.getIntExtra("total", substitute.total)
        // The null check on extras avoids dereferencing a missing Bundle, and getString's default
        // covers a Bundle without this key.
        substitute.imgurl = if (null == substitute.intent.extras) substitute.imgurl else substitute.intent.extras!!.getString("imgurl", substitute.imgurl)
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
    }
}
