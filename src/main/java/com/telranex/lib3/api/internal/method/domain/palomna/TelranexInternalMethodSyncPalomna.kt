package com.telranex.lib3.api.internal.method.domain.palomna

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Downloads the offline recognition data of the current portal.
 */
interface TelranexInternalMethodSyncPalomna : TelranexLibMethod<Void?, Unit>
