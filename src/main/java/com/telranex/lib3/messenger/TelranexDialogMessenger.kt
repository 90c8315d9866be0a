/*
 * Shows Android dialogs for confirmation questions and plain messages, and returns each answer as
 * an asynchronous call backed by an RxJava single-value subject. Confirm questions and messages
 * each inflate their own layout, fill in the title, text, icon and buttons, and then place the
 * window at the bottom of the screen before showing it. Select questions are passed on unchanged
 * to AlertDialogMessenger. The confirm path keeps its dialog and question type in fields, which
 * isAlreadyShow reads and dismissInner and dismiss reset.
 */
package com.telranex.lib3.messenger

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat

import com.telranex.common.messenger.impl.AlertDialogMessenger
import com.telranex.common.photo.loader.TelranexImageLoader
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexMessengerCode
import com.telranex.lib3.common.messenger.TelranexMessengerType
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.MessengerDefaultContentSource
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall

import io.reactivex.rxjava3.subjects.SingleSubject

internal class TelranexDialogMessenger(
    private val context: Context,
    private val contentSourceMessenger: MessengerDefaultContentSource,
    private val imageLoader: TelranexImageLoader,
    private val iconGetter: (code: TelranexMessengerCode) -> ImagePreview?
) : Messenger {

    /**
     * Holds the type of the question last asked and goes back to NONE when the confirm dialog
     * closes; isAlreadyShow compares against it.
     */
    override var type: TelranexMessengerType = TelranexQuestion.QuestionType.NONE
    /**
     * Stays non-null while a confirm dialog built by question is treated as showing.
     */
    private var dialog: Dialog? = null

    private val alertDialogMessenger = AlertDialogMessenger(context, contentSourceMessenger)

    override fun question(question: TelranexQuestion): TelranexCall<TelranexQuestion.Result> {
        // Recorded for every question kind, before the branch on its class.
        type = question.questionType

        return when (question) {
            is TelranexQuestion.Confirm -> {
                // A SingleSubject delivers only its first result, so whichever happens first
                // (button, cancel or show error) decides the answer.
                val subject: SingleSubject<TelranexQuestion.Result> = SingleSubject.create()

                val dialog = Dialog(context, R.style.TelranexDialogTheme)
                // Back press or an outside touch cancels the dialog, which clears the stored state
                // and answers Result.None.
                dialog.setOnCancelListener {
                    dismissInner(dialog)
                    subject.onSuccess(TelranexQuestion.Result.None)
                }

                // The view is inflated with no parent because the Dialog supplies its own window
                // root.
                val view = LayoutInflater.from(context).inflate(R.layout.atm_dialog_alert_confirm, null)

                ViewCompat.requireViewById<TextView>(view, R.id.title).text = question.title
                ViewCompat.requireViewById<TextView>(view, R.id.message).text = question.question

                ViewCompat.requireViewById<ImageView>(view, R.id.icon).apply {
                    when {
                        // A positive code takes priority over the drawable. For example, code 5
                        // with no preview from iconGetter hides the icon even when a drawable is
                        // set, and code 0 falls back to the drawable.
                        question.code > 0 -> {
                            iconGetter(question.code)?.let {
                                visibility = View.VISIBLE
                                imageLoader.loadImage(it)
                                    .into(this)
                            } ?: run { visibility = View.GONE }
                        }
                        else -> question.drawable?.let {
                            setImageDrawable(it)
                            visibility = View.VISIBLE
                        } ?: run { visibility = View.GONE }
                    }
                }

                ViewCompat.requireViewById<AppCompatButton>(view, R.id.positive).apply {
                    text = question.positiveVariant ?: contentSourceMessenger.acceptTitle
                    setOnClickListener {
                        // State is cleared before onSuccess, so a subscriber that reacts at once
                        // already sees type NONE and no stored dialog.
                        dismissInner(dialog)
                        subject.onSuccess(TelranexQuestion.Result.Positive)
                    }
                }

                ViewCompat.requireViewById<AppCompatButton>(view, R.id.negative).apply {
                    text = question.negativeVariant ?: contentSourceMessenger.cancelTitle
                    setOnClickListener {
                        dismissInner(dialog)
                        subject.onSuccess(TelranexQuestion.Result.Negative)
                    }
                }

                dialog.setContentView(view)
                // Stored so that isAlreadyShow and dismiss can reach this dialog later.
                this.dialog = dialog

                // A failure while showing is delivered as an error of the returned call instead of
                // being thrown to the caller.
                try {
                    prepare(dialog)?.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    subject.onError(e)
                }

                // Returned at once, and the answer arrives later from the dialog callbacks.
                subject.toTelranexCall()
            }

            is TelranexQuestion.Select -> {
                alertDialogMessenger.question(question)
            }
        }
    }

    override fun message(
        message: TelranexMessage,
        action: CharSequence?
    ): TelranexCall<Boolean> {
        val subject: SingleSubject<Boolean> = SingleSubject.create()

        val dialog = Dialog(context, R.style.TelranexDialogTheme)
        // Cancelling answers false, and the single button answers true.
        dialog.setOnCancelListener { subject.onSuccess(false) }

        val view = LayoutInflater.from(context).inflate(R.layout.atm_dialog_alert_message, null)

        // With no explicit title, the default title for the message kind is used.
        ViewCompat.requireViewById<TextView>(view, R.id.title).text = message.title ?: when (message) {
            is TelranexMessage.Failure -> contentSourceMessenger.failureTitle
            is TelranexMessage.Info -> contentSourceMessenger.infoTitle
            is TelranexMessage.Success -> contentSourceMessenger.successTitle
        }
        ViewCompat.requireViewById<TextView>(view, R.id.message).text = message.message

        ViewCompat.requireViewById<ImageView>(view, R.id.icon).apply {
            when {
                // The icon follows the same rules as the confirm dialog: a positive code first,
                // otherwise the drawable, otherwise hidden.
                message.code > 0 -> {
                    iconGetter(message.code)?.let {
                        visibility = View.VISIBLE
                        imageLoader.loadImage(it)
                            .into(this)
                    } ?: run { visibility = View.GONE }
                }
                else -> message.drawable?.let {
                    setImageDrawable(it)
                    visibility = View.VISIBLE
                } ?: run { visibility = View.GONE }
            }
        }

        ViewCompat.requireViewById<AppCompatButton>(view, R.id.positive).apply {
            text = action ?: contentSourceMessenger.acceptTitle
            setOnClickListener {
                dialog.dismiss()
                subject.onSuccess(true)
            }
        }

        dialog.setContentView(view)

        try {
            prepare(dialog).show()
        } catch (e: Exception) {
            e.printStackTrace()
            subject.onError(e)
        }

        return subject.toTelranexCall()
    }

    /**
     * True only while a confirm dialog is stored and its recorded type equals the one asked about.
     */
    override fun isAlreadyShow(type: TelranexMessengerType): Boolean {
        return dialog != null && this.type == type
    }

    /**
     * Closes any stored dialog and clears the type, so a following isAlreadyShow returns false for
     * every type.
     */
    override fun dismiss() {
        dialog?.dismiss()
        dialog = null
        this.type = TelranexQuestion.QuestionType.NONE
    }

    /**
     * Pins the window to the bottom edge; when the dialog has no window, it is returned unchanged.
     */
    private fun prepare(dialog: Dialog): Dialog {
        dialog.window?.run {
            setGravity(Gravity.BOTTOM)
        }
        return dialog
    }

    /**
     * Shared by all three confirm outcomes, so the stored dialog and type are reset however the
     * dialog closes.
     */
    private fun dismissInner(dialog: Dialog) {
        dialog.dismiss()
        this.dialog = null
        type = TelranexQuestion.QuestionType.NONE
    }

    /**
     * Scales density-independent units by the display density. For example, 16 dp at density 2.0
     * gives 32 px.
     */
    private fun dpToPx(context: Context, dps: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dps,
            context.resources.displayMetrics
        )
    }
}
