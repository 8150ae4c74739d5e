/*
 * Carries only a phone number, which cannot be null, and extends BaseRequest like the others.
 */
package com.ixsabex.sames.data.request

data class SendCodeRequest(
    var phone: String,
) : BaseRequest()
