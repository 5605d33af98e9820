/*
 * Immutable holder of an id and a name, compared by both values.
 */
package com.data.app

data class CategorizeBean(val id: Int, val name: String)
