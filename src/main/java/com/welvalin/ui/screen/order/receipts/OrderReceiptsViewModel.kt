/*
 * Adds nothing to BaseViewModel, since the receipts screen takes its data from navigation
 * arguments.
 */
package com.welvalin.ui.screen.order.receipts

import com.welvalin.ui.base.BaseViewModel

class OrderReceiptsViewModel : BaseViewModel()
