/*
 * Lists the feedback screen's rows, each with a left icon, a title string and a flag for the
 * trailing arrow; the fragment builds its list from values(), so entry order is row order.
 */
package com.welvalin.ui.screen.cabinet.feedback

import com.welvalin.R

/**
 * All seven entries set showNextArrow to true.
 */
enum class FeedbackType(val iconRes: Int, val nameRes: Int, val showNextArrow: Boolean) {
    CALL(R.drawable.ic_phone_24x24, R.string.feedback_fragment_call, true),
    WRITE_MESSAGE(
        R.drawable.ic_write_gray,
        R.string.feedback_fragment_to_write_a_message,
        true
    ),
    RATE_APP(R.drawable.ic_star_border, R.string.feedback_fragment_rate_app, true),
    PRIVACY_POLICY(R.drawable.ic_shield, R.string.feedback_privacy_policy, true),
    USER_AGREEMENT(R.drawable.ic_doc, R.string.feedback_fragment_user_agreement, true),
    PAYMENT_AND_DELIVERY(
        R.drawable.ic_truck,
        R.string.feedback_fragment_payment_and_delivery,
        true
    ),
    CONTACTS(R.drawable.ic_contact, R.string.feedback_fragment_contacts, true)
}
