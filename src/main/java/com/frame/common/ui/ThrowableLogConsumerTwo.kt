/*
 * Prints the throwable's stack trace, the same as ThrowableLogConsumer.
 */
package com.frame.common.ui

import io.reactivex.functions.Consumer

val ThrowableLogConsumerTwo = Consumer<Throwable> { throwable -> throwable.printStackTrace() }
