package com.telranex.lib3.api.internal.dto

/**
 * A check of the client's state that a host screen asks for, e.g. whether logging out would lose
 * queued jobs. Each kind of check is a subtype; the answer names the check it belongs to.
 */
interface TelranexClientInternalState {

    sealed class Status(
        val state: TelranexClientInternalState,
    ) {
        /**
         * The check passed; value is what it measured, e.g. a count.
         */
        class Ok(state: TelranexClientInternalState, val value: Any?) : Status(state)

        class Warning(state: TelranexClientInternalState) : Status(state)
    }
}
