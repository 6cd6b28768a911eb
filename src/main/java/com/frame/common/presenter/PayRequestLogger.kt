/*
 * Logger for the HTTP logging interceptor that silently discards every message.
 */
package com.frame.common.presenter

import com.frame.core.http.HttpLoggingInterceptor

object PayRequestLogger :HttpLoggingInterceptor.Logger{
    override fun log(message: String?) {
    }

}
