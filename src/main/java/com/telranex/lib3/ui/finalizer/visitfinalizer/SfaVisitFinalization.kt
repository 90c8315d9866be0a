package com.telranex.lib3.ui.finalizer.visitfinalizer

import com.telranex.contract.domain.call.TelranexCall

/**
 * The finalization of an SFA visit: the visits made in it are checked, then the SFA visit is
 * completed.
 */
interface SfaVisitFinalization {

    fun finalize(param: Param): TelranexCall<VisitFinalization.Result>

    data class Param(
        val sfaVisitUuid: String,
        val visitUuids: List<String>,
        val duration: Long,
    )
}
