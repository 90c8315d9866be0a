/*
 * Declares how camera results become files and bitmaps in three sizes. createFiles returns linked
 * files with bitmaps keyed by FileType, and cachingBitmaps hands a bitmap-backed result to a
 * callback and returns what the callback returns.
 */
package com.telranex.lib3.domain.photo

import android.graphics.Bitmap
import com.telranex.lib3.api.data.model.file.LinkedFiles
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.camera.contract.BitmapCameraResult

interface CameraResultSaver {

    fun createFiles(cameraResult: TelranexCameraResult): Result

    fun <T> cachingBitmaps(
        cameraResult: TelranexCameraResult,
        actions: (BitmapCameraResult) -> T,
    ): T

    fun createBitmap(fileType: FileType, cameraResult: TelranexCameraResult): Bitmap

    data class Result(
        val files: LinkedFiles,
        private val bitmaps: Map<FileType, Bitmap>,
    ) {
        fun requireBitmap(fileType: FileType): Bitmap {
            // Throws IllegalStateException when no bitmap exists for that type, and the message
            // includes the whole Result.
            return bitmaps[fileType] ?: error("No bitmap for $fileType in $this")
        }
    }

    enum class FileType {
        THUMB,
        PREVIEW,
        ORIGINAL,
    }
}
