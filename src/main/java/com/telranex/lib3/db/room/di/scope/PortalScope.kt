package com.telranex.lib3.db.room.di.scope

import javax.inject.Scope

/**
 * One instance per portal graph.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PortalScope
