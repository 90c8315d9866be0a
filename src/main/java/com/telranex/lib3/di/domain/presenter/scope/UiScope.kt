package com.telranex.lib3.di.domain.presenter.scope

import javax.inject.Scope

/**
 * One instance per screen: the fragment subcomponent that injected it.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UiScope
