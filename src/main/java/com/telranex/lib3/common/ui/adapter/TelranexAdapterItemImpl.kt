package com.telranex.lib3.common.ui.adapter

import android.view.View

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.common.adapter.AdapterModelView

/**
 * The base of the library's own adapter rows.
 */
abstract class TelranexAdapterItemImpl<M : Any, V>(
    model: M,
) : AdapterItemImpl<M, V>(model) where V : View, V : AdapterModelView<M>
