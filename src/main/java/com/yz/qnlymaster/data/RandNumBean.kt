/*
 * Pairs an integer rand_num with a list of comic entries.
 */
package com.yz.qnlymaster.data

import com.data.app.ComicPhotoBean

class RandNumBean(val rand_num: Int, val list: List<ComicPhotoBean.ListBean>)
