/*
 * Opens a web page from a URL by packing it into a CommonJumpData extras map and reading that map
 * back as jump options. A screen_type of "half" builds a SubscriptH5Inner shown as a sized dialog;
 * any other value builds a full-page H5Inner. Here only "url" is put into the map, so every other
 * lookup gives null or its empty-string default, and control reaches the H5Inner branch.
 */
package com.ixsabex.sames.utils

import android.content.res.Configuration
import android.text.TextUtils
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.data.CommonJumpData
import com.ixsabex.sames.view.webview.JumpUtils

object H5Utils {

    /**
     * 打开h5页
     */
    fun openH5Page(
        context: CCApplication, url: String?
    ) {
        val data = CommonJumpData()
        data.extras = HashMap()
        data.extras?.put("url", url)
        // Each flag arrives as a string; ratio, height, is_translate, is_hidden_toolbar and
        // is_radio default to "" so the later isEmpty and equals checks can take them without null
        // handling.
        data.extras?.let { extras ->
            val url = extras["url"]
            val screen_type = extras["screen_type"]
            val authorid = extras["authorid"]
            val liveid = extras["liveid"]
            val roomid = extras["roomid"]
            val publicid = extras["publicid"]
            val clanid = extras["clanid"]
            val ratio = extras["ratio"] ?: ""
            val hideBack = extras["hideBack"]
            val Bgtransparent: String? = extras["Bgtransparent"]
            val mHeight = extras["height"] ?: ""
            val isTranslate = extras["is_translate"] ?: ""
            val isHidenToolbar = extras["is_hidden_toolbar"] ?: ""
            val pageProperty = extras["page_property"]
            val isRadio = extras["is_radio"] ?: ""
            val isShare = "1" == extras["share"]

            // isEmpty is checked before the equality test, so a null or blank screen_type always
            // chooses the full-page branch.
            if (!TextUtils.isEmpty(screen_type) && TextUtils.equals(screen_type, "half")) {
                val h5Inner = JumpUtils.SubscriptH5Inner()
                h5Inner.url = url
                if (!TextUtils.isEmpty(authorid)) {
                    h5Inner.authorId = authorid
                }
                if (!TextUtils.isEmpty(mHeight)) {
                    // The dialog height in dp is the smaller of two values. The first is the
                    // screen height less 100 px. The second is the requested height scaled from a
                    // 375-unit-wide layout to the real screen width. For a screen of 1080 by 2340
                    // px at density 3 with height "500": (2340 − 100) / 3 rounds to 747, and 1080
                    // × 500 / 375 = 1440 px gives 480, so 480 is stored.
                    try {
                        //第一步 手机去除状态栏高度
                        val screenHeight =
                            (DensityUtils.pxToDp(
                                (DensityUtils.getScreenHeight(CCApplication.instance) - 100).toFloat()
                            ))
                        // 第二步 从h5传入的css像素  er转下  依据 机型宽度 转一下 毕竟 h5传入的像素可能是css像素 和 机型的物理像素不是一回事
                        val screenHeightCompute = (DensityUtils.pxToDp(
                            (DensityUtils.getScreenWidth(CCApplication.instance) * mHeight.toInt() / 375).toFloat()
                        ))
                        val finalHeight = if (screenHeightCompute > screenHeight) {
                            screenHeight.toString()
                        } else {
                            screenHeightCompute.toString()
                        }
                        h5Inner.params.bundle.putInt("dialog_height", finalHeight.toInt())
                    } catch (e: Exception) {
                        // A height string that is not an integer makes toInt throw, and
                        // dialog_height is then stored as 0.
                        h5Inner.params.bundle.putInt("dialog_height", 0)
                    }
                }

                // is_radio equal to "1" forces a transparent background even when Bgtransparent is
                // not "true".
                var isBgtranspentBoolean: Boolean =
                    !TextUtils.isEmpty(Bgtransparent) && TextUtils.equals(Bgtransparent, "true")
                if (TextUtils.equals(isRadio, "1")) {
                    isBgtranspentBoolean = true
                }
                h5Inner.params.putBoolean("support_dialog", true)
                // 0.9 is the dialog ratio when none is given; a ratio that is not a number makes
                // toFloat throw, and this branch does not catch it.
                var mRatio = 0.9f
                if (!TextUtils.isEmpty(ratio)) {
                    mRatio = ratio.toFloat()
                }
                h5Inner.params.bundle.putFloat("dialog_ratio", mRatio)
                // Records whether the application is in landscape when the dialog opens.
                h5Inner.params.putBoolean(
                    "if_orientation_change",
                    CCApplication.instance.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                )
                h5Inner.params.putString("page_property", pageProperty)
                h5Inner.params.putBoolean("share", isShare)
                // The half-screen dialog always hides the top bar and sets backFinish, whatever
                // the extras say.
                h5Inner.params.putBoolean("hideTopbar", true)
                h5Inner.params.putBoolean("backFinish", true)
                h5Inner.params.putBoolean(
                    "isBgTransparent", isBgtranspentBoolean
                )
                h5Inner.open(context)
            } else {
                // In the full-page branch each option is written only when its flag is exactly
                // "true"; any other value leaves the key unset.
                val h5Inner = JumpUtils.H5Inner()
                h5Inner.url = url
                if (!TextUtils.isEmpty(authorid)) {
                    h5Inner.authorId = authorid
                }
                if (!TextUtils.isEmpty(pageProperty)) {
                    h5Inner.params.putString("page_property", pageProperty)
                }
                if (!TextUtils.isEmpty(isTranslate) && TextUtils.equals(isTranslate, "true")) {
                    h5Inner.params.putBoolean("is_translate", true)
                }
                if (!TextUtils.isEmpty(isHidenToolbar) &&
                    TextUtils.equals(isHidenToolbar, "true")
                ) {
                    h5Inner.params.putBoolean("hideTopbar", true)
                }
                if (!TextUtils.isEmpty(hideBack) &&
                    TextUtils.equals(hideBack, "true")
                ) {
                    h5Inner.params.putBoolean("hideBack", true)
                }
                if (!TextUtils.isEmpty(Bgtransparent) &&
                    TextUtils.equals(Bgtransparent, "true")
                ) {
                    h5Inner.params.putBoolean("isBgTransparent", true)
                }

                // As in the dialog branch, is_radio "1" sets a transparent background whatever
                // Bgtransparent holds.
                if (TextUtils.equals(isRadio, "1")) {
                    h5Inner.params.putBoolean("isBgTransparent", true)
                }
                // share is always written, as false unless the extra was exactly "1".
                h5Inner.params.putBoolean("share", isShare)
                h5Inner.open(context)
            }
        }
    }
}
