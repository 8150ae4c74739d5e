/*
 * Serializable base type that the request data classes extend.
 */
package com.ixsabex.sames.data.request

import java.io.Serializable

/**
 * 基础请求封装
 */
open class BaseRequest : Serializable {
    /**
     * Yields only the class name, e.g. "BaseRequest{}"; data subclasses generate their own.
     */
    override fun toString(): String {
        return this.javaClass.simpleName + "{}"
    }
}
