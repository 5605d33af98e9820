/*
 * Wraps a single image url string as a value type.
 */
package com.data.app

data class MangaItem(val imageUrl: String)
