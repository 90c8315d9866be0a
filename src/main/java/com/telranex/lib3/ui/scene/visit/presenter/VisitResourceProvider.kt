/*
 * Supplies the visit screen's user-facing texts and prompts: permission and location messages or
 * questions, the scene-delete confirmation, camera-mode titles, failure text and the four texts of
 * the mandatory-crop dialog.
 */
package com.telranex.lib3.ui.scene.visit.presenter

import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.ui.scene.visit.VisitContract

interface VisitResourceProvider {
    fun provideNeedCameraPermissionsMessage(): TelranexMessage
    fun provideNeedToTurnOnLocation(): TelranexQuestion
    fun provideNeedToAllowOnFineLocation(): TelranexQuestion
    fun provideDeleteSceneConfirmText(): CharSequence
    fun provideTitleForCameraMode(mode: VisitContract.CameraMode): CharSequence
    /**
     * Turns a failure into text for the user; the wording is up to the implementation.
     */
    fun provideBlockingFailureMessage(throwable: Throwable): CharSequence
    fun provideMandatoryCropQuestionText(): CharSequence
    fun provideMandatoryCropTitleText(): CharSequence
    fun provideMandatoryCropPositiveText(): CharSequence
    fun provideMandatoryCropNegativeText(): CharSequence
}
