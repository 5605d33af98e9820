/*
 * Holds one person: an id, a name, two face URLs and a URL.
 */
package com.data.app

data class PortrayPersonData(
    val id: Int,
    val name: String,
    val face1_url: String,
    val face2_url: String,
    val url: String
)
