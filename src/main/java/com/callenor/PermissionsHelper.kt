/*
 * Checks runtime permissions and, when any are missing, asks for them through the activity's
 * result registry. The callback fires once. It fires at once if all are already granted or the
 * activity cannot register, and otherwise after the system reply.
 */
package com.callenor

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionsHelper {
    /**
     * Despite the group name, this holds the single camera permission string.
     */
    const val GROUP_CAMERA = Manifest.permission.CAMERA

    @JvmStatic
    fun isGranted(activity: Activity, permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for the permissions that are not granted yet; the callback hears whether all were given.
     */
    @JvmStatic
    fun permission(activity: Activity, callBack: IPermissionCallBack, permissions: Array<String>) {
        // Already granted: the callback fires at once and no prompt is shown.
        if (isGranted(activity, permissions)) return callBack.onGranted()
        // Only a ComponentActivity has a result registry, so any other activity is reported as
        // denied without asking.
        if (activity !is ComponentActivity) return callBack.onDenied()
        val registry = activity.activityResultRegistry
        // A fresh key for each call keeps overlapping requests from sharing a launcher.
        val key = "permission_" + System.nanoTime()
        // Declared first so the result callback can unregister its own launcher.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // Registering through the registry with a key is allowed at any time, not only before the
        // activity starts.
        launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // Granted only when every requested permission came back true.
            if (result.values.all { it }) callBack.onGranted() else callBack.onDenied()
        }
        launcher.launch(permissions)
    }
}
