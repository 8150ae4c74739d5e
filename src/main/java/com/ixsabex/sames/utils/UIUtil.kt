/*
 * Helpers that style profile text views and format counts. They pull colors and strings through
 * ResourceUtil and build a fixed-color oval drawable.
 */
package com.ixsabex.sames.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.ixsabex.sames.R
import java.text.DecimalFormat

object UIUtil {
    //性别value 1=男 其他=女
    fun bindGenderAge(gender: Int?, age: Int?, textView: AppCompatTextView) {
        // Only gender 1 gets the male styling; null and every other value get the female pink
        // background, icon and text color.
        if (gender == null || gender != 1) {
            textView.setBackgroundResource(R.drawable.shape_4dff5b9f_r4)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_user_woman_normal, 0, 0, 0
            )
            textView.setTextColor(ResourceUtil.getColorById(R.color.color_ff5b9f))
        } else {
            textView.setBackgroundResource(R.drawable.shape_4d73c6ff_r4)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_user_man_normal, 0, 0, 0
            )
            textView.setTextColor(ResourceUtil.getColorById(R.color.color_73c6ff))
        }
        // The label is the age followed by the localized age suffix string.
        textView.setText("$age${ResourceUtil.getStringById(R.string.string_age)}")
    }

    @JvmStatic
    fun createOvalDrawable(
        cornerRadius: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        // The shape is always an oval filled with a fixed red.
        drawable.shape = GradientDrawable.OVAL

        drawable.cornerRadius = cornerRadius.toFloat()

        if (!TextUtils.isEmpty("#FF5959")) {
            drawable.setColor(Color.parseColor("#FF5959"))
        }

        return drawable
    }

    /**
     * Shortens a count with one decimal place: below 1000 it is shown as is, from 1000 it is
     * divided by 1000 with a "k" suffix, and from 10000 it is divided by 10000 with a "w" suffix.
     */
    fun formatCount(count: Long): String {
        val decimalFormat = DecimalFormat("0.0")
        return if (count < 1000) {
            count.toString()
        } else if (count >= 1000 && count < 10000) {
            val result = count / 1000.0f
            // For example, 1234 becomes 1.234 and formats as "1.2k".
            decimalFormat.format(result) + "k"
        } else if (count >= 10000) {
            val result = count / 10000.0f
            // For example, 25000 becomes 2.5 and formats as "2.5w".
            decimalFormat.format(result) + "w"
        } else {
            "0"
        }
    }

    /**
     * 关注按钮显示逻辑
     * isChat为true：显示聊天按钮
     * 否则：显示喜欢按钮
     */
    fun bindLikeButton(isChat: Boolean?, likeButton: AppCompatTextView) {
        // A null isChat counts as false and shows the like button.
        if (isChat == true) {
            likeButton.setBackgroundResource(R.drawable.shape_222222_r22)
            likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_go_chat, 0, 0, 0
            )
            likeButton.setTextColor(ResourceUtil.getColorById(R.color.color_3cffa0))
            likeButton.setText(ResourceUtil.getStringById(R.string.string_go_chat))
        } else {
            likeButton.setBackgroundResource(R.drawable.shape_ff5959_r24)
            likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_like_ta, 0, 0, 0
            )
            likeButton.setTextColor(ResourceUtil.getColorById(R.color.white))
            likeButton.setText(ResourceUtil.getStringById(R.string.string_like_ta))
        }
    }

}
