/*
 * Open wrapper whose list of ListBean rows starts null until something assigns it.
 */
package com.data.app

open class ComicPhotoBean {
    var list: List<ListBean>? = null

    data class ListBean(
        val id: Int,
        val name: String,
        val path: String?,
        val end: String,
        val total: Int
    )
}
