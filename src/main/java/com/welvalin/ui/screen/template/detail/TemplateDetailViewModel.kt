/*
 * Backs a template detail screen: on creation it starts collecting the vendor list and the
 * template's rows, exposing the rows and the matching vendor's name as LiveData. toCartAction
 * sends the template to the cart for the current client, showing progress until the first result
 * or an error.
 */
package com.welvalin.ui.screen.template.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.welvalin.domain.model.Template
import com.welvalin.domain.model.TemplateRow
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.TemplatesRepository
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TemplateDetailViewModel(
    private val vendorsRepository: VendorsRepository,
    private val templatesRepository: TemplatesRepository,
    val template: Template
) : BaseViewModel() {
    private val _rows = MutableLiveData<List<TemplateRow>>()
    val rows: LiveData<List<TemplateRow>> = _rows

    private val _vendors = MutableLiveData<List<Vendor>>()
    /**
     * Recomputed whenever a vendor list is posted; yields an empty string when no vendor's slug
     * equals the template's vendor.
     */
    val vendorName = Transformations.map(_vendors) {
        it.find { vendor ->
            vendor.slug == template.vendor
        }?.name ?: ""
    }

    init {
        launch {
            vendorsRepository.getVendors().collect {
                // postValue accepts values from any thread, so the flow may emit off the main
                // thread.
                _vendors.postValue(it)
            }
        }

        getTemplateRows()
    }

    private fun getTemplateRows() {
        launch {
            templatesRepository.getTemplate(template.id)
                .onStart { showProgress(true) }
                .catch { showProgress(false) }
                .collect {
                    showProgress(false)
                    // A null template or null rows give an empty list, and null entries are
                    // dropped.
                    _rows.postValue(it?.rows?.filterNotNull().orEmpty())
                }
        }
    }

    fun toCartAction() = launch {
        // With no current client the action returns early, without showing progress or calling the
        // repository.
        val clientId = confStateInteractor.client.value?.id ?: return@launch
        templatesRepository.templateToCart(clientId, template.id)
            .onStart { showProgress(true) }
            .catch { showProgress(false) }
            .collect {
                showProgress(false)
                analyticsManager.templateToCart(template)
            }
    }
}
