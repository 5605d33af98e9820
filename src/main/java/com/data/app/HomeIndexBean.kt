/*
 * Group with an id, a nullable name and a nullable list of DetailListBean rows.
 */
package com.data.app

data class HomeIndexBean(
    val id: Int,
    val name: String?,
    val detail_list: List<DetailListBean>?
) {
    data class DetailListBean(
        val id: Int,
        val name: String,
        val path: String?,
        val end: String,
        val total: Int
    )
}
