/*
 * Supplies the texts shown when a visit still lacks photo crops, answers or miss reasons.
 */
package com.telranex.lib3.ui.finalizer.visitfinalizer.provider

interface VisitFinalizerResourceProvider {
    fun provideCropRequiredMessage(): CharSequence
    fun provideAnswersRequiredMessage(taskNames: List<String>): CharSequence
    fun provideMissReasonsRequiredMessage(): CharSequence
}
