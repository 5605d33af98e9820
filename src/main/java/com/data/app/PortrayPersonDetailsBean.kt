/*
 * Groups an optional list of person entries with optional set info.
 */
package com.data.app

data class PortrayPersonDetailsBean(
    val list: List<PortrayPersonData>?,
    val set_info: SetInfo?
)
