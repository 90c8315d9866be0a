package com.welvalin.ui.screen.web

import com.welvalin.ui.base.BaseViewModel

/**
 * Adds no members to BaseViewModel; WebViewFragment uses it as its view model type.
 */
class WebViewModel : BaseViewModel()
