/*
 * Loads every stored miss reason and returns them, unfiltered, as the list the user can choose
 * from; the parameter is ignored.
 */
package com.telranex.lib3.ui.scene.missreason.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.missreason.MissReasonRepo
import com.telranex.lib3.api.data.model.missreason.TelranexMissReason
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class GetSelectableMissReasonsUseCase @Inject constructor(
    private val missReasonRepo: MissReasonRepo,
) : TelranexUseCase<Void?, GetSelectableMissReasonsUseCase.Result> {

    override fun build(param: Void?): TelranexCall<Result> {
        return telranexCall {
            // The repository result is passed through unchanged, so an empty repository yields an
            // empty list rather than an error.
            Result(missReasonRepo.findAll())
        }
    }

    data class Result(
        val availableMissReasons: List<TelranexMissReason>,
    )
}
