/*
 * Declares a view model with no members beyond BaseViewModel's.
 */
package com.welvalin.ui.screen.client.detail

import com.welvalin.ui.base.BaseViewModel

class ClientDetailViewModel : BaseViewModel() {
}
