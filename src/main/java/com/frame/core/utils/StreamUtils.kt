/*
 * Closes nullable streams quietly: null is skipped and any Exception from close is swallowed, so
 * callers never see it.
 */
package com.frame.core.utils

import java.io.InputStream
import java.io.OutputStream

object StreamUtils {

    @JvmStatic
    fun close(inputStream: InputStream?) {
        try {
            inputStream?.close()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun close(os: OutputStream?) {
        try {
            os?.close()
        } catch (e: Exception) {
        }
    }


}
