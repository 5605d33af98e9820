/*
 * Detail data with a nullable path, description and list of ChapterBean entries.
 */
package com.data.app

data class ComicDetailBean(
    val id: Int,
    val name: String,
    val path: String?,
    val description: String?,
    val chapter: List<ChapterBean>?
)
