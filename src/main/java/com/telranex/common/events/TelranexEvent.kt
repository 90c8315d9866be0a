package com.telranex.common.events

/**
 * Something that happened in the library, with an optional payload, e.g. the uuid of the entity
 * it concerns.
 */
abstract class TelranexEvent<T>(
    val payload: T? = null,
)
