/*
 * Opens the row user's profile using the clicked view's context; a row whose user is null does
 * nothing on click.
 */
package com.ixsabex.sames.function.home.adapter

import android.view.View
import com.ixsabex.sames.data.response.SameCiryResponse
import com.ixsabex.sames.utils.ActivityUtil

/**
 * Same-city row avatar: opens the user's profile.
 */
class SameCityAvatarClickListener(private val data: SameCiryResponse) : View.OnClickListener {

    override fun onClick(v: View) {
        data.user?.let { ActivityUtil.startProfileActivity(v.context, it.userId) }
    }
}
