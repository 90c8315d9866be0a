/*
 * Supplies store details texts: the start-visit confirm and failure text for a geolocation
 * threshold, the incomplete-visit hint, and a title for a store without a name.
 */
package com.telranex.lib3.ui.scene.storedetails.presenter

import com.telranex.lib3.common.messenger.TelranexQuestion

interface StoreDetailsResourceProvider {
    fun provideStartVisitConfirm(geolocationThreshold: Int): TelranexQuestion.Confirm
    fun provideStartVisitFailText(geolocationThreshold: Int): CharSequence
    fun provideIncompleteVisitHintText(): CharSequence
    fun provideNoNameStoreTitle(storeId: String): CharSequence
}
