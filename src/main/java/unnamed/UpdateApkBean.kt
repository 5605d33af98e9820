/*
 * Gson model of an offered update: the version code and name, the APK URL and optional content
 * text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateApkBean(
    @SerializedName("version_code")
    val versionCode: Int,
    @SerializedName("version_name")
    val versionName: String,
    @SerializedName("apk_url")
    val apkUrl: String,
    val content: String?
)
