/*
 * Immutable effect entry with an id, a name and nullable url and video_url.
 */
package com.data.app

data class EffectBean(
    val id : Int,
    val name: String,
    val url: String?,
    val video_url: String?
)
