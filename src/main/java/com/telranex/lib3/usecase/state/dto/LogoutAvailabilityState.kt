package com.telranex.lib3.usecase.state.dto

import com.telranex.lib3.api.internal.dto.TelranexClientInternalState

/**
 * Asks whether logging out now would drop queued jobs; the answer is Ok with no jobs, else Warning.
 */
object LogoutAvailabilityState : TelranexClientInternalState
