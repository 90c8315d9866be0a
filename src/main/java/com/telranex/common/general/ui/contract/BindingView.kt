package com.telranex.common.general.ui.contract

import androidx.viewbinding.ViewBinding

/**
 * A view or screen whose child views are reached through a view binding.
 */
interface BindingView<B : ViewBinding> {
    val boundView: B
}
