/*
 * Builds the app-management dialogs and messages from Android string and drawable resources held
 * through the injected Context. Each call returns a new TelranexQuestion.Confirm or
 * TelranexMessage.Info. The remove-data question, the download-attention question and the Palomna
 * info message carry the distinct messenger codes 1, 3 and 2, so replies can be told apart. The
 * repeat-download question passes no code.
 */
package com.telranex.lib3.ui.scene.appmanagement.presenter

import android.content.Context
import androidx.core.content.ContextCompat
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexMessengerCode
import com.telranex.lib3.common.messenger.TelranexQuestion
import javax.inject.Inject

class DefaultAppManagementResourceProvider @Inject constructor(
    private val context: Context,
) : AppManagementResourceProvider {

    /**
     * This is the only question here with an icon, a drawable loaded through ContextCompat.
     */
    override fun createRemoveVisitsDataQuestion(): TelranexQuestion.Confirm {
        return TelranexQuestion.Confirm(
            message = context.resources.getString(R.string.at_app_management_remove_visit_data_message),
            code = TelranexMessengerCode(1),
            positiveButton = context.resources.getString(R.string.at_delete),
            icon = ContextCompat.getDrawable(context, R.drawable.at_ic_delete_scene)
        )
    }

    /**
     * This question shares the download button text with the repeat-download question but has its
     * own code, 3.
     */
    override fun createAttentionBeforeDownloadOfflineDataQuestion(): TelranexQuestion.Confirm {
        return TelranexQuestion.Confirm(
            message = context.resources.getString(R.string.at_app_management_attention_before_download_offline_data_message),
            title = context.resources.getString(R.string.at_app_management_attention_before_download_offline_data_title),
            code = TelranexMessengerCode(3),
            positiveButton = context.resources.getString(R.string.at_download)
        )
    }

    /**
     * No code argument is given, so this question gets whatever default Confirm supplies.
     */
    override fun createAttentionRepeatDownloadOfflineDataQuestion(): TelranexQuestion.Confirm {
        return TelranexQuestion.Confirm(
            message = context.resources.getString(R.string.at_app_management_palomna_failure_download_dialog_message),
            title = context.resources.getString(R.string.at_app_management_palomna_failure_download_dialog_title),
            positiveButton = context.resources.getString(R.string.at_download)
        )
    }

    /**
     * This is an Info message, not a Confirm, so it has text and a code but no buttons.
     */
    override fun createUsingPalomnaMessage(): TelranexMessage.Info {
        return TelranexMessage.Info(
            text = context.resources.getString(R.string.at_app_management_palomna_setting_dialog),
            code = TelranexMessengerCode(2),
        )
    }
}
