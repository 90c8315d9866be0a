package com.telranex.lib3.usecase.state.dto

import com.telranex.lib3.api.internal.dto.TelranexClientInternalState

/**
 * Asks what the library has loaded on the current portal; Ok carries a TelranexEnvironment.State.
 */
object TelranexEnvironmentState : TelranexClientInternalState
