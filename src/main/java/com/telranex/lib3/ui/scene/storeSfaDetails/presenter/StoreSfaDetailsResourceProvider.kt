/*
 * Supplies the hint text that the SFA visit use cases show to the user.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.presenter

interface StoreSfaDetailsResourceProvider {
    fun provideIncompleteSfaVisitHintText(): CharSequence
}
