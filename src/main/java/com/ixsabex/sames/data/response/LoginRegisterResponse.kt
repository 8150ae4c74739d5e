package com.ixsabex.sames.data.response

import com.star.common.db.entities.User

/**
 * Result of registration and of a profile change: the saved user and the session token.
 */
data class LoginRegisterResponse(
    var token: String?,
    var user: User?
)
