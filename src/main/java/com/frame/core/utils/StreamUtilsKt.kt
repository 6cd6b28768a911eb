/*
 * Declares a log tag string visible only inside this file.
 */
package com.frame.core.utils

private const val TAG = "StreamUtils"
