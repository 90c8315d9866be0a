package com.telranex.lib3.api.data.exception

import com.telranex.contract.domain.exception.TelranexException

/**
 * Stored data is missing or contradicts itself, e.g. a row refers to an entity that is not there.
 */
class DataInconsistencyException(
    message: String,
) : TelranexException(message)
