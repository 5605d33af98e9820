/*
 * Holds one matting template entry and makes it Parcelable, so it can be written to a Parcel and
 * rebuilt from one. The entry carries its size, the cutout flag, a name, a count, the scene,
 * template and video URLs, and an option tag. The Parcel constructor and writeToParcel must use
 * the same field order: four ints, then six strings.
 */
package com.data.app

import android.os.Parcel
import android.os.Parcelable

data class MattingExtendBean @JvmOverloads constructor(
    var id:Int = 0,
    val height:Int = 0, //高度
    val weight:Int = 0, //宽度
    val need_cutout:Int = 0,  //0 不需要抠图 1需要抠图
    val name: String? = null, //名称
    val show_num: String? = null, //展示数量
    val url: String? = null,//场景图下载地址
    val image_url:String? = null,//模板图
    val video_url:String? = null,//场景图下载地址
    val option:String? = null, //user_photo 用户照片 美女 sex_optional 选择性别 parrot 鹦鹉等 sex_preference性别偏好 多人
):Parcelable{

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering only one side
     * would shift values into the wrong fields, for example height landing in id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(height)
        parcel.writeInt(weight)
        parcel.writeInt(need_cutout)
        parcel.writeString(name)
        parcel.writeString(show_num)
        parcel.writeString(url)
        parcel.writeString(image_url)
        parcel.writeString(video_url)
        parcel.writeString(option)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Android runtime can find it when it rebuilds objects from a
     * Parcel. newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<MattingExtendBean> {
        override fun createFromParcel(parcel: Parcel): MattingExtendBean {
            return MattingExtendBean(parcel)
        }

        override fun newArray(size: Int): Array<MattingExtendBean?> {
            return arrayOfNulls(size)
        }
    }
}
