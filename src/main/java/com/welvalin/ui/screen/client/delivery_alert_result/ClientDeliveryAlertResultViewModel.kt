/*
 * Holds no state and fills the result fragment's view model slot.
 */
package com.welvalin.ui.screen.client.delivery_alert_result

import com.welvalin.ui.base.BaseViewModel

class ClientDeliveryAlertResultViewModel : BaseViewModel()
