/*
 * Writes bitmaps to files, reads them back, and resizes or rotates them. The size-bounded
 * transform picks target dimensions and passes them to the dimension-based transform, which builds
 * one matrix for the rotation and scale.
 */
package com.telranex.common.extensions.android.graphics

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Size
import java.io.File
import java.io.FileOutputStream

fun Bitmap.toFile(
    file: File,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    compressionQuality: Int = 80,
): File {
    FileOutputStream(file).use { out ->
        compress(format, compressionQuality, out)
        out.flush()
    }
    return file
}

fun bitmapFromFile(path: String): Bitmap? {
    var bmp: Bitmap? = null
    val imgFile = File(path)
    if (imgFile.exists() && imgFile.isFile) {
        // Returns null when the path is missing, is not a regular file, or cannot be decoded.
        bmp = BitmapFactory.decodeFile(imgFile.path)
    }
    return bmp
}

fun Bitmap.transform(restrictedSize: Size, rotationDegrees: Float = 0f): Bitmap {
    val width = this.width
    val height = this.height
    // Bitmaps already within the bounds are never upscaled, only rotated.
    if (width <= restrictedSize.width && height <= restrictedSize.height) {
        return transform(width, height, rotationDegrees)
    }
    val difWidth = width / restrictedSize.width.toFloat()
    val difHeight = height / restrictedSize.height.toFloat()
    // Uses the larger ratio so that both sides fit, e.g. 4000x3000 into 1000x1000 gives ratios 4
    // and 3, a divider of 4, and a result of 1000x750.
    val divider = if (difWidth > difHeight) difWidth else difHeight
    val newWidth = (width / divider).toInt()
    val newHeight = (height / divider).toInt()
    return transform(newWidth, newHeight, rotationDegrees)
}

fun Bitmap.transform(newWidth: Int, newHeight: Int, rotationDegrees: Float): Bitmap {
    val scaleWidth = newWidth.toFloat() / width
    val scaleHeight = newHeight.toFloat() / height
    val matrix = Matrix()
    matrix.postRotate(rotationDegrees)
    if (scaleWidth != 1.0F || scaleHeight != 1.0F) {
        matrix.postScale(scaleWidth, scaleHeight)
    }
    // The whole source is mapped through the matrix with filtering on.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
