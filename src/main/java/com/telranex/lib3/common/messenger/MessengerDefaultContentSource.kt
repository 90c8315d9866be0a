package com.telranex.lib3.common.messenger

/**
 * The texts a messenger uses where a question or message gives none.
 */
interface MessengerDefaultContentSource {
    val acceptTitle: CharSequence
    val cancelTitle: CharSequence
    val infoTitle: CharSequence
    val successTitle: CharSequence
    val failureTitle: CharSequence
}
