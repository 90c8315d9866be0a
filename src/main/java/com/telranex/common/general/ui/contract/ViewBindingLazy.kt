package com.telranex.common.general.ui.contract

import android.view.View

import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the root view given by rootView through the binding class's static bind(View). The
 * binding is kept while rootView returns the same view, and made anew when it returns another one,
 * e.g. after a fragment's view is recreated.
 */
class ViewBindingLazy<B : ViewBinding>(
    private val bindingClass: Class<B>,
    private val rootView: () -> View,
) : ReadOnlyProperty<Any?, B> {

    private var binding: B? = null
    private var boundRoot: View? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): B {
        val root = rootView()
        val current = binding
        if (current != null && boundRoot === root) return current
        @Suppress("UNCHECKED_CAST")
        val created = bindingClass.getMethod("bind", View::class.java).invoke(null, root) as B
        binding = created
        boundRoot = root
        return created
    }
}
