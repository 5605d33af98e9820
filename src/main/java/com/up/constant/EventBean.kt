/*
 * Carries an int event type and optional data, which is null by default.
 */
package com.up.constant

class EventBean<T>(val type: Int, val data: T? = null)
