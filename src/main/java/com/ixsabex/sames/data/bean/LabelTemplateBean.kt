/*
 * Groups a list of TagInfoBean children under one tag id and name.
 */
package com.ixsabex.sames.data.bean

data class LabelTemplateBean(
    var tagId: Int,
    var tag: String,
    var child: List<TagInfoBean>
)
