/*
 * Converts a TelranexPhoto into a TelranexLoggedPhoto by copying its identifying, location and
 * crop fields one to one. The createdAt and updatedAt values are passed to Date, so they are
 * treated as epoch milliseconds, and are formatted as day.month.year strings.
 */
package com.telranex.lib3.ui.scene.visit.android.mapper

import android.annotation.SuppressLint

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.photo.TelranexLoggedPhoto
import com.telranex.lib3.api.data.model.photo.TelranexPhoto

import java.text.SimpleDateFormat
import java.util.Date

internal object TelranexPhotoMapper : Mapper<TelranexPhoto, TelranexLoggedPhoto> {
    /**
     * A new SimpleDateFormat is created on each call, with the default locale and time zone, so no
     * formatter state is shared between threads; for example, createdAt = 0 gives "01.01.1970"
     * when the zone is UTC.
     */
    @SuppressLint("SimpleDateFormat")
    override fun convert(source: TelranexPhoto): TelranexLoggedPhoto {
        return TelranexLoggedPhoto(
            id = source.telranexId,
            state = source.state,
            sceneId = source.sceneId,
            lat = source.lat,
            lng = source.lng,
            retakesMade = source.retakesMade,
            isCropped = source.isCropped,
            descriptor = source.descriptor,
            createdAt = SimpleDateFormat("dd.MM.yyyy").format(Date(source.createdAt)),
            updatedAt = source.updatedAt?.let {
                SimpleDateFormat("dd.MM.yyyy").format(Date(it))
            },
        )
    }
}
