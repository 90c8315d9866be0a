package com.telranex.lib3.networking.domain.files

import com.telranex.lib3.networking.api.BackendApi

/**
 * The portal's file endpoints; no caller uses one yet.
 */
interface FilesApi : BackendApi
