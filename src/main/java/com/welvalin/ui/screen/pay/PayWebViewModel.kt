/*
 * Holds no state of its own, so the pay screen uses BaseViewModel behaviour unchanged.
 */
package com.welvalin.ui.screen.pay

import com.welvalin.ui.base.BaseViewModel

class PayWebViewModel : BaseViewModel()
