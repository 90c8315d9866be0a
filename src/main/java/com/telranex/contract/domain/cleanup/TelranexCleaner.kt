package com.telranex.contract.domain.cleanup

interface TelranexCleaner {
    /**
     * Removes the data this cleaner is responsible for; runs on the calling thread.
     */
    fun clean()
}
