/*
 * Holds the files service and implements FilesApi, but overrides nothing.
 */
package com.telranex.lib3.networking.retrofit.restapi.files.api

import com.telranex.lib3.networking.domain.files.FilesApi
import com.telranex.lib3.networking.retrofit.restapi.files.service.FilesService

class RetrofitFilesApi(
    private val service: FilesService,
) : FilesApi
