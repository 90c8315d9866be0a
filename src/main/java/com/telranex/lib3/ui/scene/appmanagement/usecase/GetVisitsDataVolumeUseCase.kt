/*
 * Adds up the sizes of the original, preview and small files of every photo and returns the total
 * in megabytes as a Float.
 */
package com.telranex.lib3.ui.scene.appmanagement.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class GetVisitsDataVolumeUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<Void?, GetVisitsDataVolumeUseCase.Param> {
    override fun build(param: Void?): TelranexCall<Param> = telranexCall {
        // The total is kept in a Long. With no photos it stays 0, giving 0.0.
        var dataVolume = 0L
        photoRepo.findAll(TelranexPhoto.StateGroups.ALL).forEach {
            dataVolume += it.files.originalFile.fileSize +
                it.files.previewFile.fileSize +
                it.files.smallFile.fileSize
        }
        // MEGABYTES is 2^20, so 3,145,728 bytes gives 3.0.
        Param(visitsDataVolume = dataVolume.toFloat() / MEGABYTES)
    }

    data class Param(
        val visitsDataVolume: Float,
    )

    companion object {
        private const val MEGABYTES = 0x100000L
    }
}
