/*
 * Checks two things under Robolectric: that the running application is a BaseApplication whose
 * ARouter instance can already resolve the interceptor service path, and that the
 * permission-notice popup shown from a BaseActivity lists each distinct permission once and leaves
 * the window when dismissed. The popup test idles the main looper after showing and after
 * dismissing, before it asserts on the popup's state.
 */
package com.callenor

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.callenor.manage.NotificationMsgPopup
import com.lxj.xpopup.XPopup
import com.up.action.PermissionDesEnum
import com.up.basemodel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {
    @Test
    fun applicationStartsWithRouterReady() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation())
    }

    @Test
    fun permissionPopupShowsOnceAPermissionAndDismisses() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // CAMERA is passed twice, so the expected count of two rows shows that duplicate
        // permissions are collapsed into one row.
        val list = listOf(PermissionDesEnum.CAMERA, PermissionDesEnum.CAMERA, PermissionDesEnum.READ_MEDIA_IMAGES)
        val popup = XPopup.Builder(activity).asCustom(NotificationMsgPopup(activity, list)).show()
        ShadowLooper.idleMainLooper()
        assertFalse(popup.isDismiss)
        val decor = activity.window.decorView
        val names = popup.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPermission)!!
        // A manual measure and layout pass creates the view holders; without it
        // findViewHolderForAdapterPosition has nothing to return.
        names.measure(0, 0); names.layout(0, 0, 1000, 1000)
        assertEquals(2, names.adapter!!.itemCount)
        assertEquals("相机权限", names.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvName)!!.text)
        popup.dismiss()
        ShadowLooper.idleMainLooper()
        assertTrue(popup.isDismiss)
        // The decor view is held from before dismissal, so this lookup proves the popup's list is
        // no longer attached to the window.
        assertNull(decor.findViewById(R.id.rvPermission))
    }
}
