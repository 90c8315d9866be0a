package com.telranex.contract.environment

import java.util.UUID

object TelranexId {

    /**
     * The kinds of identifier an entity can be looked up by: the local uuid, the id given by the
     * backend, or the id given by the embedding application.
     */
    enum class Type {
        UUID,
        TELRANEX_ID,
        EXTERNAL_ID,
    }

    /**
     * A new random uuid in its canonical string form.
     */
    fun uuid(): String = UUID.randomUUID().toString()
}
