/*
 * Uploads a photo with its metadata, and fetches or deletes photos by id. postPhoto collects what
 * is known about the photo, its scene, visit and device into a sorted map, serializes it with
 * GsonSerializer, and sends it as the data part next to the image in one multipart request. Upload
 * failures are logged with the photo id and rethrown. The read calls return the server's reply as
 * a TelranexDataPack with no mapping.
 */
package com.telranex.lib3.networking.retrofit.restapi.photos.api

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.networking.client.base.executeForBody
import com.telranex.common.serializer.impl.gson.GsonSerializer
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.networking.domain.photos.CreatePhotoParams
import com.telranex.lib3.networking.domain.photos.PhotosApi
import com.telranex.lib3.networking.retrofit.common.executeForSuccess
import com.telranex.lib3.networking.retrofit.restapi.photos.service.PhotosService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.TreeMap

class RetrofitPhotosApi(
    private val service: PhotosService,
    private val serializer: GsonSerializer,
    private val logger: TelranexLogger,
) : PhotosApi {

    override fun postPhoto(params: CreatePhotoParams): TelranexDataPack {
        val photo = params.photo
        // Map values are typed Any, so no null can be put. Each nullable parameter goes through
        // let, and its key is left out when null; keys such as scene_id, visit_id and tasks are
        // always present.
        val data = TreeMap<String, Any>().apply {
            put("id", photo.telranexId)
            put("scene_id", params.sceneTelranexId)
            params.sceneTypeId?.let { put("scene_type_id", it) }
            put("visit_id", params.visitTelranexId)
            params.externalVisitId?.let { put("external_visit_id", it) }
            params.storeId?.let { put("store_id", it) }
            params.externalStoreId?.let { put("external_store_id", it) }
            params.taskUuid?.let { put("task_id", it) }
            put("tasks", params.taskIdMapping)
            photo.lat?.let { put("lat", it) }
            photo.lng?.let { put("lng", it) }
            put("created_at", photo.createdAt)
            put("retakes", photo.retakesMade)
            put("is_cropped", photo.isCropped)
            // blur, glare, errors and the original width and height are read from the photo's
            // descriptor and sent as is.
            put("blur", photo.descriptor.blur)
            put("glare", photo.descriptor.glare)
            put("errors", photo.descriptor.errors)
            put("original_width", photo.descriptor.originalWidth)
            put("original_height", photo.descriptor.originalHeight)
            put("ordinal", params.ordinal)
            // visit_stats nests the six visit counters as one JSON object, for example
            // {"completed":3,"created":5,...}.
            put(
                "visit_stats",
                with(params.visitStats) {
                    mapOf(
                        "completed" to completed,
                        "created" to created,
                        "deleted" to deleted,
                        "retaken" to retaken,
                        "sent" to sent,
                        "waiting" to waiting,
                    )
                },
            )
            // device nests the hardware, os and version from the install info as one JSON object,
            // sent next to the flat install_id key.
            put(
                "device",
                mapOf(
                    "hardware" to params.installInfo.hardware,
                    "os" to params.installInfo.os,
                    "version" to params.installInfo.version,
                ),
            )
            put("install_id", params.installId)
            params.offlineRecognitionResult?.let { put("offline_recognition_result", it) }
            params.beforeTelranexId?.let { put("before_id", it) }
            params.visitType?.let { put("visit_type", it) }
            params.routeNumber?.let { put("route_number", it) }
        }
        // The image is sent under the part name "file", with the file's own name as filename and a
        // fixed JPEG media type. asRequestBody reads from the file when the request is written
        // rather than loading it into memory first.
        val file = MultipartBody.Part.createFormData(
            "file",
            params.file.name,
            params.file.asRequestBody(IMAGE_TYPE.toMediaType()),
        )
        return try {
            // Serialization happens inside the try, so a failure there is logged and rethrown just
            // like a network failure.
            service.postPhoto(file, serializer.serialize(data).toRequestBody(JSON_TYPE.toMediaType())).executeForBody()
        } catch (e: Exception) {
            logger.log(TAG, "Фото ${photo.telranexId} не отправлено: ${e.message}", TelranexLogger.Level.ERROR)
            throw e
        }
    }

    override fun getPhoto(photoTelranexId: String): TelranexDataPack =
        service.getPhoto(photoTelranexId).executeForBody()

    override fun getPhotoResult(photoTelranexId: String): TelranexDataPack =
        service.getPhotoResult(photoTelranexId).executeForBody()

    override fun getPhotoRealogram(photoTelranexId: String): TelranexDataPack =
        service.getPhotoRealogram(photoTelranexId).executeForBody()

    /**
     * This always returns true once executeForSuccess returns; any exception it throws reaches the
     * caller instead of a false.
     */
    override fun deletePhoto(photoTelranexId: String): Boolean {
        service.deletePhoto(photoTelranexId).executeForSuccess()
        return true
    }

    private companion object {
        const val TAG = "RetrofitPhotosApi"
        const val IMAGE_TYPE = "image/jpeg"
        const val JSON_TYPE = "application/json"
    }
}
