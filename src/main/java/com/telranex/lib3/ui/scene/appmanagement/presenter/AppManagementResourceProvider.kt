/*
 * Supplies the app-management presenter's dialogs: confirm questions about removing visit data and
 * about downloading offline data first or again, and one info message.
 */
package com.telranex.lib3.ui.scene.appmanagement.presenter

import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexQuestion

interface AppManagementResourceProvider {
    fun createRemoveVisitsDataQuestion(): TelranexQuestion.Confirm
    fun createAttentionBeforeDownloadOfflineDataQuestion(): TelranexQuestion.Confirm
    fun createAttentionRepeatDownloadOfflineDataQuestion(): TelranexQuestion.Confirm
    fun createUsingPalomnaMessage(): TelranexMessage.Info
}
