package com.ixsabex.sames.data.request

/**
 * 创建专辑
 */
data class CompilationCreateRequest(
    val compilationCover: String,
    val compilationName: String
) : BaseRequest()
