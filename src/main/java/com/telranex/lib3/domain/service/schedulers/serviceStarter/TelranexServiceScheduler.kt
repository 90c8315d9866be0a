package com.telranex.lib3.domain.service.schedulers.serviceStarter

/**
 * Starts the deferred-job service now and then, so queued jobs run even when nothing in the
 * application asks for it.
 */
interface TelranexServiceScheduler {

    /**
     * Idempotent: a schedule already in place is kept.
     */
    fun schedule()

    fun cancel()
}
