/*
 * Declares the photo calls on the backend: one post built from CreatePhotoParams, three reads
 * keyed by a photo's Telranex id, and one delete.
 */
package com.telranex.lib3.networking.domain.photos

import com.telranex.common.networking.client.exceptions.BackendApiException
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.networking.api.BackendApi
import java.io.IOException

interface PhotosApi : BackendApi {

    fun postPhoto(params: CreatePhotoParams): TelranexDataPack

    fun getPhoto(photoTelranexId: String): TelranexDataPack

    fun getPhotoResult(photoTelranexId: String): TelranexDataPack

    fun getPhotoRealogram(photoTelranexId: String): TelranexDataPack

    @Throws(BackendApiException::class, IOException::class)
    fun deletePhoto(photoTelranexId: String): Boolean
}
