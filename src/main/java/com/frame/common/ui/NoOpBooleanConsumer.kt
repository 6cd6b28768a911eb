/*
 * A shared Boolean consumer that ignores its value, for callers needing none.
 */
package com.frame.common.ui

import io.reactivex.functions.Consumer

val NoOpBooleanConsumer = Consumer<Boolean> { }
