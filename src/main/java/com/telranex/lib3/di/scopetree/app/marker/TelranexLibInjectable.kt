package com.telranex.lib3.di.scopetree.app.marker

/**
 * Marks the library's fragments that the portal graph injects when they are created.
 */
interface TelranexLibInjectable
