package com.star.common.network.listener;

import okhttp3.Interceptor;

/**
 * An interceptor that adds the common query headers to each request.
 */
public interface IQueryInterceptor extends Interceptor {
}
