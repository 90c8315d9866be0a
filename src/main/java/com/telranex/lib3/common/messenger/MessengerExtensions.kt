package com.telranex.lib3.common.messenger

import com.telranex.contract.domain.call.TelranexCall

/**
 * Shows the message with the default button.
 */
fun Messenger.message(message: TelranexMessage): TelranexCall<Boolean> = message(message, null)
