package com.telranex.db.repo

/**
 * The base of every repository of the library's local data.
 */
interface TelranexRepo {

    /**
     * The local database of one portal.
     */
    interface Database {
        /**
         * Runs the block in one transaction and returns what it returns. If the block throws,
         * nothing it wrote is kept and the exception goes on to the caller.
         */
        fun <T> transaction(block: () -> T): T

        /**
         * Gives the space of deleted rows back to the file system; not to be called within a
         * transaction.
         */
        fun compact()
    }
}
