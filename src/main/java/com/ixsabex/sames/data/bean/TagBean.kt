/*
 * Tag id and name; the defaults allow building it with no arguments.
 */
package com.ixsabex.sames.data.bean

data class TagBean(var tagId: Int = 0, var tag: String? = "")
