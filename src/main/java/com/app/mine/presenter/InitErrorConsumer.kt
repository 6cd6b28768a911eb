/*
 * Stateless RxJava error consumer that calls RouterManager.Mine.routerBindMobile and then prints
 * the stack trace.
 */
package com.app.mine.presenter

import com.frame.core.router.RouterManager
import io.reactivex.functions.Consumer

object InitErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        RouterManager.Mine.routerBindMobile()
        e.printStackTrace()
    }
}
