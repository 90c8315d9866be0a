package com.telranex.lib3.ui.scene.report.reportsviewer.android.view

/**
 * Told when products of a report are selected, and when no product is selected any more.
 */
interface ProductsSelectionListener {
    fun productsSelected()
    fun productsSelectionCleared()
}
