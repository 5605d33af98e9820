/*
 * Flat data holder; path alone may be null, and equality compares all five fields.
 */
package com.data.app

data class ComicLikeBean(val id: Int, val name: String, val path: String?, val end: String, val total: Int)
