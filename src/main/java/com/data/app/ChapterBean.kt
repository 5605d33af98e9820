/*
 * Data holder whose path is the only nullable field; equality covers all five.
 */
package com.data.app

data class ChapterBean(val id: Int, val name: String, val path: String?, val total: Int, val imgurl: String)
