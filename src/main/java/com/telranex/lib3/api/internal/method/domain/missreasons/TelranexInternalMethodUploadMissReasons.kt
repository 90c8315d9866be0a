package com.telranex.lib3.api.internal.method.domain.missreasons

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Queues the upload of the out-of-stock reasons of every visit.
 */
interface TelranexInternalMethodUploadMissReasons : TelranexLibMethod<Void?, Unit>
