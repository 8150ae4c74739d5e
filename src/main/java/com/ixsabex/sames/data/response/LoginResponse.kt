package com.ixsabex.sames.data.response

import com.star.common.db.entities.User

/**
 * Login result: init is true when the account already has a profile.
 */
data class LoginResponse(
    var init: Boolean?,
    var token: String?,
    var user: User?
)
