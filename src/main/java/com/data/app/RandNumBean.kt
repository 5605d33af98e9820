/*
 * Pairs an integer rand_num with an optional list of wallpaper entries.
 */
package com.data.app

class RandNumBean(
    val rand_num:Int,
    val list:List<WallpaperBean>?
)
