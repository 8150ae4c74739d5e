/*
 * Holds a phone number and a code for login; both are nullable, mutable fields.
 */
package com.ixsabex.sames.data.request

data class LoginPhoneRequest(
    var phone: String?,
    var code: String?
) : BaseRequest()
