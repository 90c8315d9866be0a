package com.telranex.lib3.ui.scene.report.children._common

import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.message
import com.telranex.lib3.R
import com.telranex.lib3.ui.provider.string.StringProvider

/**
 * Tells that the visit has no data for this report yet.
 */
fun AbstractPresenter<*>.messageNoWidgetData(stringProvider: StringProvider) {
    message(stringProvider.getString(R.string.at_no_data_for_report))
}
