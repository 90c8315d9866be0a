package com.telranex.lib3.api.feature

/**
 * A piece of behaviour the host application plugs into the library through Telranex.initialize.
 */
interface TelranexFeature
