/*
 * Gives the success fragment the view model type its base class requires, adding nothing to
 * BaseViewModel.
 */
package com.welvalin.ui.screen.auto_order.success

import com.welvalin.ui.base.BaseViewModel

class AutoOrderSuccessViewModel: BaseViewModel()
