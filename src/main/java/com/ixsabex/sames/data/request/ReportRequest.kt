/*
 * Describes a report with a category, reason, attached file strings, and the reported item's id
 * and type.
 */
package com.ixsabex.sames.data.request

data class ReportRequest(
    val category: Int,
    val fileList: List<String>,
    val reason: String,
    val reportedBusinessId: String,
    val reportedType: String
) : BaseRequest()
