/*
 * Defines the static page's view model, which adds nothing to BaseViewModel.
 */
package com.welvalin.ui.screen.cabinet.static_page

import com.welvalin.ui.base.BaseViewModel

class StaticPageViewModel : BaseViewModel()
