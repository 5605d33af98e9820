/*
 * Shows an interstitial as soon as the screen initialises, then a reward video 1.5 seconds later.
 * The video's close callback picks the destination: with a valid reward it opens this app's system
 * info settings, otherwise it opens LauncherActivity, and it finishes this screen in both cases.
 * onDestroy releases the reward video manager. uninstallApp instead asks the system to delete this
 * package directly.
 */
package com.yz.qnlymaster.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.up.util.SettingsUtils
import com.yz.qnlymaster.databinding.ActivityUninstallBinding
import com.yz.qnlymaster.utils.InterstitialManage
import com.yz.qnlymaster.utils.RewardVideoManage
import com.yz.qnlymaster.utils.SimpleAdInterface
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnInstallActivity : BaseMVVMActivity<BaseViewModel, ActivityUninstallBinding>() {
    override fun getViewBinding() = ActivityUninstallBinding.inflate(layoutInflater)
    override fun doListener() {
    }
    /**
     * Kept in a field so that onDestroy can release it; it stays null until doInit runs.
     */
    private var rewardVideoManage: RewardVideoManage? = null

    override fun doInit() {
        InterstitialManage(this,object : SimpleAdInterface(){}).show()
        rewardVideoManage = RewardVideoManage(
            this,
            object : SimpleAdInterface() {
                override fun onAdClose(isRewardValid: Boolean) {
                    super.onAdClose(isRewardValid)
                    if (isRewardValid) {
                        SettingsUtils.openAppInfoSettings(
                            this@UnInstallActivity
                        )
                        // Finishing right after the settings page opens keeps back navigation from
                        // returning to this screen.
                        finish()
                    } else {
                        Intent().apply {
                            setClass(this@UnInstallActivity, LauncherActivity::class.java)
                            startActivity(this)
                        }
                        finish()
                    }
                }
            },
            1,
        )
        // lifecycleScope runs the delayed showAd on the main thread and drops it once the activity
        // is destroyed.
        lifecycleScope.launch {
            delay(1500)
            rewardVideoManage?.showAd()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        rewardVideoManage?.onDestroy()
    }
    @SuppressLint("QueryPermissionsNeeded")
    fun uninstallApp(){
        val packageName = packageName
        val intent = Intent(Intent.ACTION_DELETE)
        // The package: URI names this app's own package as the target that ACTION_DELETE removes.
        intent.data = Uri.parse("package:$packageName")
        // NEW_TASK starts the uninstall prompt in its own task, since this activity finishes
        // immediately afterwards.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
