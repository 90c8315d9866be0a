package com.telranex.lib3.common.messenger

import android.graphics.drawable.Drawable

/**
 * A question to the user; the answer is a Result.
 */
sealed class TelranexQuestion {
    abstract val title: CharSequence?
    abstract val questionType: TelranexMessengerType

    /**
     * Asks to confirm: the message, followed by the hint when there is one. A button without its
     * own text gets the messenger's default; the neutral button is shown only with a text. A
     * positive code picks the icon, otherwise the icon is shown.
     */
    class Confirm(
        message: CharSequence,
        override val title: CharSequence? = null,
        hint: CharSequence? = null,
        positiveButton: CharSequence? = null,
        cancelText: CharSequence? = null,
        val neutralVariant: CharSequence? = null,
        val code: TelranexMessengerCode = TelranexMessengerCode(0),
        icon: Drawable? = null,
        type: TelranexMessengerType = QuestionType.NONE,
    ) : TelranexQuestion() {
        val question: CharSequence = if (hint == null) message else "$message\n$hint"
        val positiveVariant: CharSequence? = positiveButton
        val negativeVariant: CharSequence? = cancelText
        val drawable: Drawable? = icon
        override val questionType: TelranexMessengerType = type
    }

    /**
     * Asks to pick one of the items; the answer is Result.Selection with the item's index.
     */
    class Select(
        val items: List<Item>,
        override val title: CharSequence? = null,
        override val questionType: TelranexMessengerType = QuestionType.NONE,
    ) : TelranexQuestion() {
        class Item(val title: CharSequence)
    }

    sealed class Result {
        object Positive : Result()
        object Negative : Result()
        object Neutral : Result()

        /**
         * The dialog was closed without an answer.
         */
        object None : Result()
        data class Selection(val index: Int) : Result()
    }

    enum class QuestionType : TelranexMessengerType {
        NONE,
        LOCATION_NEED_TURN_ON,
        LOCATION_FINE_NEED_ALLOW,
    }
}
