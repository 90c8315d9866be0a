/*
 * Shows questions and messages as AlertDialogs and hands each user answer back as a TelranexCall
 * built on a one-shot SingleSubject. question records the question type and keeps the shown dialog
 * in dialog, so isAlreadyShow can report whether a question of a given type is open and dismiss
 * can close it. Every button path of a question clears both through dismissInner. message builds a
 * one-button dialog that is not kept in dialog, so isAlreadyShow and dismiss do not see it.
 * Fallback labels and titles come from the MessengerDefaultContentSource.
 */
package com.telranex.common.messenger.impl

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexMessengerType
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.common.messenger.TelranexQuestion.Confirm
import com.telranex.lib3.common.messenger.TelranexQuestion.QuestionType
import com.telranex.lib3.common.messenger.TelranexQuestion.Result
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.MessengerDefaultContentSource
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import io.reactivex.rxjava3.subjects.SingleSubject

class AlertDialogMessenger(
    private val context: Context,
    private val contentSourceMessenger: MessengerDefaultContentSource,
) : Messenger {

    /**
     * Question dialog currently on screen, or null once it is closed through dismissInner or
     * dismiss.
     */
    private var dialog: AlertDialog? = null
    override var type: TelranexMessengerType = QuestionType.NONE

    /**
     * The type is set before the dialog is built, so isAlreadyShow matches it as soon as show
     * succeeds. A Confirm without a neutralVariant shows only two buttons. A Select emits the
     * index of the tapped item, so tapping the third item emits Selection(2).
     */
    override fun question(question: TelranexQuestion): TelranexCall<Result> {
        type = question.questionType
        val single = SingleSubject.create<Result>()
        val builder = AlertDialog.Builder(context)
        builder.setTitle(question.title)

        when (question) {
            is Confirm -> {
                builder.setMessage(question.question)
                builder.setPositiveButton(question.positiveVariant ?: contentSourceMessenger.acceptTitle) { di, _ ->
                    dismissInner(di)
                    single.onSuccess(Result.Positive)
                }
                builder.setNegativeButton(question.negativeVariant ?: contentSourceMessenger.cancelTitle) { di, _ ->
                    dismissInner(di)
                    single.onSuccess(Result.Negative)
                }
                if (question.neutralVariant != null) {
                    builder.setNeutralButton(question.neutralVariant) { di, _ ->
                        dismissInner(di)
                        single.onSuccess(Result.Neutral)
                    }
                }
            }

            is TelranexQuestion.Select -> {
                builder.setItems(question.items.map { it.title }.toTypedArray()) { di, which ->
                    dismissInner(di)
                    single.onSuccess(Result.Selection(which))
                }
            }
        }

        // A back press or outside tap cancels the dialog and yields Result.None. Dismissing from a
        // button does not fire this listener, so each path emits once.
        builder.setOnCancelListener { di -> dismissInner(di); single.onSuccess(Result.None) }

        // If show throws, the subscriber receives the exception instead of a result.
        try {
            dialog = builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
            single.onError(e)
        }

        return single.toTelranexCall()
    }

    override fun message(message: TelranexMessage, action: CharSequence?): TelranexCall<Boolean> {
        val single = SingleSubject.create<Boolean>()

        val builder = AlertDialog.Builder(context)
        builder.setTitle(
            message.title ?: when (message) {
                is TelranexMessage.Info -> contentSourceMessenger.infoTitle
                is TelranexMessage.Success -> contentSourceMessenger.successTitle
                is TelranexMessage.Failure -> contentSourceMessenger.failureTitle
            }
        )
        builder.setMessage(message.message)
        builder.setPositiveButton(action ?: contentSourceMessenger.acceptTitle) { di, _ ->
            di.dismiss()
            single.onSuccess(true)
        }
        // Cancelling reports false, and tapping the action button reports true.
        builder.setOnCancelListener { single.onSuccess(false) }

        try {
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
            single.onError(e)
        }

        return single.toTelranexCall()
    }

    override fun isAlreadyShow(type: TelranexMessengerType): Boolean {
        // True only while a question dialog is tracked and its type equals the one asked about.
        return dialog != null && this.type == type
    }

    override fun dismiss() {
        dialog?.dismiss()
        dialog = null
        type = QuestionType.NONE
    }

    private fun dismissInner(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        dialog = null
        type = QuestionType.NONE
    }

}
