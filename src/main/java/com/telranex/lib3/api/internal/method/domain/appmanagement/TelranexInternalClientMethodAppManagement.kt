package com.telranex.lib3.api.internal.method.domain.appmanagement

import com.telranex.common.router.stack.TelranexFragmentStack
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Opens the application management screen on the host's fragment stack.
 */
interface TelranexInternalClientMethodAppManagement : TelranexLibMethod<TelranexFragmentStack, Boolean>
