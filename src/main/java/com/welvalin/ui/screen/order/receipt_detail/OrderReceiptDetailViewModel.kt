/*
 * Holds no receipt logic of its own, only BaseViewModel behaviour.
 */
package com.welvalin.ui.screen.order.receipt_detail

import com.welvalin.ui.base.BaseViewModel

class OrderReceiptDetailViewModel : BaseViewModel()
