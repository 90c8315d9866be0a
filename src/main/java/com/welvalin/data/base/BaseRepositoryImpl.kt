/*
 * Gives repositories a CoroutineScope on Dispatchers.IO; each access builds a fresh SupervisorJob,
 * so launches share no parent.
 */
package com.welvalin.data.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class BaseRepositoryImpl : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO
}
