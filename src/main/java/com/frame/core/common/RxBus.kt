package com.frame.core.common

import com.frame.core.event.RxBusEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * 事件总线：post 发送事件，toObservable 按类型接收
 */
class RxBus private constructor() {

    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /**
     * Takes an event of any data type; RxBusEvent(code) without a type argument is inferred here.
     */
    fun post(event: RxBusEvent<in Nothing>) {
        bus.onNext(event)
    }

    fun <T> toObservable(eventType: Class<T>): Observable<T> {
        return bus.ofType(eventType)
    }

    companion object {
        @get:JvmName("instance")
        val instance = RxBus()

        @JvmStatic
        fun getInstance(): RxBus {
            return instance
        }
    }
}
