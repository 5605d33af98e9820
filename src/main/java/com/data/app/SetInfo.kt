/*
 * Display settings for a set: id, type, name, colours and URL, none of them nullable.
 */
package com.data.app

data class SetInfo(
    val button_color: String,
    val id: Int,
    val type: Int,
    val name: String,
    val text_color: String,
    val url: String
)
