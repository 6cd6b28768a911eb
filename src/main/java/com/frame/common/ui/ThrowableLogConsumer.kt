/*
 * A shared error consumer that prints the throwable's stack trace.
 */
package com.frame.common.ui

import io.reactivex.functions.Consumer

val ThrowableLogConsumer = Consumer<Throwable> { throwable -> throwable.printStackTrace() }
