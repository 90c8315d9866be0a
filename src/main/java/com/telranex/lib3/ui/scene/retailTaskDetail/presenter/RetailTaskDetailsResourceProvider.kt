/*
 * Supplies the texts and confirm questions of the task details screen; the start texts take the
 * geolocation threshold that the presenter reads from settings or falls back to by default.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.presenter

import com.telranex.lib3.common.messenger.TelranexQuestion

interface RetailTaskDetailsResourceProvider {
    fun provideStartVisitConfirm(geolocationThreshold: Int): TelranexQuestion.Confirm
    fun provideStartVisitFailText(geolocationThreshold: Int): CharSequence
    fun provideIncompleteVisitHintText(): CharSequence
    fun provideNoNameStoreTitle(storeId: String?): CharSequence
    fun provideIterationLimitExceededMessage(): CharSequence
    fun provideConflictMessage(): CharSequence
    fun provideUnfinishedTaskMessage(): CharSequence
}
