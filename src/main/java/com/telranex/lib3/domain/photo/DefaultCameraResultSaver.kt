/*
 * Turns a camera result into one JPEG per FileType and stores each through PersistedFileManager.
 * createFiles first runs cachingBitmaps, so the work sees a BitmapCameraResult. It then scales one
 * bitmap per type with createBitmap, writes each to a temporary cache file and persists it under a
 * fresh id. It returns both the stored files and the bitmaps. Size limits and JPEG quality come
 * from the environment's photo format on every use.
 */
package com.telranex.lib3.domain.photo

import android.content.Context
import android.graphics.Bitmap
import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.model.file.LinkedFiles
import com.telranex.lib3.api.data.model.file.TelranexPersistedFile
import com.telranex.lib3.camera.contract.BitmapCameraResult
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager
import java.io.File
import javax.inject.Inject

/**
 * Keeps a picture as three JPEG files: the original, limited by the portal's photo format, a
 * preview and a thumb.
 */
class DefaultCameraResultSaver @Inject constructor(
    private val persistedFileManager: PersistedFileManager,
    private val environment: TelranexEnvironment,
    private val context: Context,
    private val logger: TelranexLogger,
) : CameraResultSaver {

    /**
     * Re-read on each access, so a settings change applies to the next bitmap or file; null
     * settings fall back to a default PhotoFormatSettings.
     */
    private val format: TelranexSettings.PhotoFormatSettings
        get() = environment.settings?.photoFormat ?: TelranexSettings.PhotoFormatSettings()

    override fun createFiles(cameraResult: TelranexCameraResult): CameraResultSaver.Result =
        cachingBitmaps(cameraResult) { result ->
            val bitmaps = CameraResultSaver.FileType.values().associateWith { createBitmap(it, result) }
            val files = bitmaps.mapValues { (type, bitmap) -> persist(cameraResult.photoUuid, type, bitmap) }
            logger.log(TAG, "Фото ${cameraResult.photoUuid} сохранено", TelranexLogger.Level.DEBUG)
            CameraResultSaver.Result(
                files = LinkedFiles(
                    originalFile = files.getValue(CameraResultSaver.FileType.ORIGINAL),
                    previewFile = files.getValue(CameraResultSaver.FileType.PREVIEW),
                    smallFile = files.getValue(CameraResultSaver.FileType.THUMB),
                ),
                bitmaps = bitmaps,
            )
        }

    override fun <T> cachingBitmaps(
        cameraResult: TelranexCameraResult,
        actions: (BitmapCameraResult) -> T,
    ): T {
        // A result that already holds a bitmap is passed on as is; any other is decoded once and
        // wrapped with the same uuid and crop flag.
        val bitmapResult = cameraResult as? BitmapCameraResult
            ?: BitmapCameraResult(cameraResult.photoUuid, cameraResult.decodeBitmap(), cameraResult.isCropped)
        return actions(bitmapResult)
    }

    override fun createBitmap(fileType: CameraResultSaver.FileType, cameraResult: TelranexCameraResult): Bitmap {
        val bitmap = cameraResult.decodeBitmap()
        val (maxWidth, maxHeight) = when (fileType) {
            CameraResultSaver.FileType.ORIGINAL -> format.maxWidth to format.maxHeight
            CameraResultSaver.FileType.PREVIEW -> PREVIEW_SIZE to PREVIEW_SIZE
            CameraResultSaver.FileType.THUMB -> THUMB_SIZE to THUMB_SIZE
        }
        // The tighter of the two ratios, never above 1, keeps the aspect ratio; e.g. 4000x3000 for
        // PREVIEW gives min(1, 0.256, 0.341) = 0.256, so 1024x768.
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        // Images already within the limits are returned unscaled, never enlarged.
        if (scale >= 1f) return bitmap
        // coerceAtLeast(1) keeps a very thin image from scaling to a zero side, which Bitmap
        // creation rejects.
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1),
            true,
        )
    }

    /**
     * Each picture gets files of its own, so a photo cropped or taken again keeps its old files
     * until it points at the new ones.
     */
    private fun persist(photoUuid: String, type: CameraResultSaver.FileType, bitmap: Bitmap): TelranexPersistedFile {
        val uuid = TelranexId.uuid()
        val name = "${photoUuid}_${type.name.lowercase()}.jpg"
        // The temporary file is named after the photo and type only, so the next save of the same
        // photo and type writes over it.
        val temp = File(context.cacheDir, name)
        temp.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, format.qualityInPercents, it) }
        // The stored path starts with the new uuid, so it differs from any earlier file of the
        // same photo and type.
        val persisted = persistedFileManager.persist(temp, "photo/${uuid}_$name")
        return TelranexPersistedFile(
            uuid = uuid,
            mimeType = persisted.mimeType,
            fileSize = persisted.fileSize,
            fileName = persisted.fileName,
            signature = persisted.signature,
            originUri = persisted.originUri,
            filePath = persisted.filePath,
            createdAt = timeStamp(),
        )
    }

    private companion object {
        const val TAG = "CameraResultSaver"
        const val PREVIEW_SIZE = 1024
        const val THUMB_SIZE = 256
    }
}
