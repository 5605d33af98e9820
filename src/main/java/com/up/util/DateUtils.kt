/*
 * Checks whether a timestamp falls on the current calendar day.
 */
package com.up.util

import java.util.Calendar

object DateUtils {
    /**
     * Whether the given time falls on today's date.
     */
    @JvmStatic
    fun isSameDay(millis: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        // Comparing the year too keeps the same day of another year from matching.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
