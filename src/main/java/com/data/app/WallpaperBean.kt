/*
 * Holds one wallpaper record's fields as a Java-serializable object, with a single check that
 * tells video wallpapers apart by paper_type.
 */
package com.data.app

import java.io.Serializable

open class WallpaperBean @JvmOverloads constructor(
    val cover_img: String = "",
    val created_at: String = "",
    var id: Int = 0,
    val img_type: String = "",
    val is_show: Int = 0,
    val like_num: Float = 0.0f,
    val page_type: Int = 0,
    val product_id: String = "",
    val script_author: String = "",
    val status: Int = 0,
    val paper_type: Int = 0,
    val quality: Int = 0,
    val type: String = "",
    val type_id: Int = 0,
    var fromType: Int = 0,
    val update_at: String = "",
    var videoFilePath: String? = null,
    var alphaValue: Float = 0.4f,
    val wallpaper_img: String? = ""
) : Serializable {


    // paper_type 2 marks a video wallpaper
    fun isVideo(): Boolean {
        // Any other value, including the default 0, makes this false.
        return paper_type == 2
    }
}
