package com.telranex.common.events

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Hands every posted event to whoever listens to the stream at that moment; nothing is kept for
 * later listeners. Events may be posted from any thread.
 */
class TelranexEventManager {

    private val events: Subject<TelranexEvent<*>> = PublishSubject.create<TelranexEvent<*>>().toSerialized()

    fun post(event: TelranexEvent<*>) {
        events.onNext(event)
    }

    fun stream(): Observable<TelranexEvent<*>> = events.hide()
}
