/*
 * Serializable card data for one matched user; the tag list may be null.
 */
package com.ixsabex.sames.function.home.bean

import java.io.Serializable

data class MatchUserInfo(
	var uid:Long,
	var nickname:String,
	var avatar:String,
	var gender:Int,
	var tag:List<String>?
):Serializable
