package com.telranex.common.serializer

/**
 * Marks a class that builds or reads JSON data packs itself.
 */
interface JsonDsl
