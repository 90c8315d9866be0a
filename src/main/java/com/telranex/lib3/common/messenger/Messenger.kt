package com.telranex.lib3.common.messenger

import com.telranex.contract.domain.call.TelranexCall

/**
 * Shows questions and messages to the user. Each call completes when the user answers or closes
 * the dialog.
 */
interface Messenger {
    /**
     * The type of the question shown last, until it is answered or dismissed.
     */
    var type: TelranexMessengerType

    fun question(question: TelranexQuestion): TelranexCall<TelranexQuestion.Result>

    /**
     * True when the user pressed the button, whose text is action when given; false when the
     * message was closed otherwise.
     */
    fun message(message: TelranexMessage, action: CharSequence?): TelranexCall<Boolean>

    fun isAlreadyShow(type: TelranexMessengerType): Boolean

    fun dismiss()
}
