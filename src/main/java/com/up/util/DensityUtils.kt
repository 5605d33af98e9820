/*
 * Converts dp to pixels with the system density, rounding to nearest.
 */
package com.up.util

import android.content.res.Resources

object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
