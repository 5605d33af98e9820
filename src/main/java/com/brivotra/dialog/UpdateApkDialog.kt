/*
 * Shows the new version from UpdateApkBiz and, on confirm, downloads the APK to app storage while
 * showing progress. When the download finishes it closes and starts the install. The download runs
 * on the IO dispatcher. Progress text is posted to the view, and the toast, dismiss and install
 * run back on the main thread after withContext returns.
 */
package com.brivotra.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.brivotra.biz.UpdateApkBiz
import com.callenor.extension.toast
import com.evsarix.ApiFactory
import com.lxj.xpopup.core.CenterPopupView
import com.up.mine.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class UpdateApkDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_updata

    override fun onCreate() {
        super.onCreate()
        val progress = findViewById<TextView>(R.id.id_update_apkprogress)
        findViewById<TextView>(R.id.tv_title)?.text = "V" + UpdateApkBiz.getVersionName()
        findViewById<TextView>(R.id.tv_update_content)?.text = UpdateApkBiz.updateApkBean?.content
        // Disabling the button stops a second tap from starting a parallel download into the same
        // file; only a failure enables it again.
        findViewById<View>(R.id.btn_confirm)?.setOnClickListener { button ->
            button.isEnabled = false
            MainScope().launch {
                // Always the same file name, so each download overwrites the previous APK.
                val apk = File(context.getExternalFilesDir(null), "update.apk")
                try {
                    // Network reads and file writes stay off the main thread inside this block.
                    withContext(Dispatchers.IO) {
                        // The URL is null when no update info has arrived.
                        val body = ApiFactory.mine.download(UpdateApkBiz.updateApkBean?.apkUrl)
                        // contentLength is -1 when the size is unknown, which selects the megabyte
                        // text below.
                        val total = body.contentLength()
                        body.byteStream().use { input ->
                            apk.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var done = 0L
                                var shown = ""
                                var read = input.read(buffer)
                                while (read != -1) {
                                    output.write(buffer, 0, read)
                                    done += read
                                    // With a known size, done * 100 / total gives a whole percent;
                                    // for example, 1,000,000 of 4,000,000 bytes gives 25%.
                                    // Otherwise done shr 20 gives whole MiB; for example,
                                    // 3,145,728 bytes gives 3MB.
                                    val text = if (total > 0) "下载中 ${done * 100 / total}%" else "下载中 ${done shr 20}MB"
                                    // Updates only when the text changes, so a known size posts at
                                    // most about one update per percent, not one per 8 KB chunk.
                                    if (text != shown) {
                                        shown = text
                                        // Posting to the view moves the text change onto the UI
                                        // thread from the IO worker.
                                        progress?.post { progress.text = text }
                                    }
                                    read = input.read(buffer)
                                }
                            }
                        }
                    }
                    // Runs after the whole file is written and closed by use.
                    toast("下载完成")
                    dismiss()
                    AppUtils.installApp(apk)
                } catch (e: Exception) {
                    toast(e.message)
                    button.isEnabled = true
                }
            }
        }
    }
}
