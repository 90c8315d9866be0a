package com.telranex.lib3.api.data.model.file

/**
 * Set of files which can be are interconnected between each other
 * */
data class LinkedFiles(
    val originalFile: TelranexPersistedFile,
    val previewFile: TelranexPersistedFile,
    val smallFile: TelranexPersistedFile,
)
