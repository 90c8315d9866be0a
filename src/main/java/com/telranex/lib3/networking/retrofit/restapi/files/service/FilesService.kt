package com.telranex.lib3.networking.retrofit.restapi.files.service

import com.telranex.common.networking.client.support.RetrofitService

/**
 * No file endpoint is called yet.
 */
@RetrofitService
interface FilesService
