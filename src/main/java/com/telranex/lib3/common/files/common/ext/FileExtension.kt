package com.telranex.lib3.common.files.common.ext

/**
 * A file type known by the part of its mime type after "/", its signature.
 */
enum class FileExtension(val signature: String) {
    JPEG("jpeg"),
    JPG("jpg"),
    PNG("png"),
    WEBP("webp"),
    GIF("gif"),
}

/**
 * The image types the library shows itself.
 */
val supportedImageFileTypes: List<FileExtension> =
    listOf(FileExtension.JPEG, FileExtension.JPG, FileExtension.PNG, FileExtension.WEBP)
