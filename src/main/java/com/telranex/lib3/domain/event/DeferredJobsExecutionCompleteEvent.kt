package com.telranex.lib3.domain.event

import com.telranex.common.events.TelranexEvent

/**
 * Posted when the deferred-job service has worked through every job that was ready.
 */
object DeferredJobsExecutionCompleteEvent : TelranexEvent<Unit>()
