package com.telranex.lib3.ui.provider.failure

/**
 * What to tell the user about a failure.
 */
interface FailureResourceProvider {
    fun provideFailureMessage(throwable: Throwable): CharSequence
}
