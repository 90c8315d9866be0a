/*
 * Holds the template list screen state by pairing each template with its vendor through a mediator
 * that rebuilds the pairs whenever either source list changes. On creation it starts collecting
 * vendors in one coroutine and loads all templates in another. A rename reloads the whole list
 * once it succeeds, while a delete removes the entry from the cached list locally. Progress and
 * errors go through the base view model, and one-shot success events are posted with
 * SingleLiveEvent.
 */
package com.welvalin.ui.screen.template.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.model.Template
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.TemplatesRepository
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class TemplatesViewModel(
    private val vendorsRepository: VendorsRepository,
    private val templatesRepository: TemplatesRepository
) : BaseViewModel() {

    private val _vendors = MutableLiveData<List<Vendor>?>()
    private val _templates = MutableLiveData<List<Template>?>()

    /**
     * Each callback reads the other source's latest value, so the pairs are rebuilt whichever list
     * arrives first; until vendors arrive, every pair has a null vendor.
     */
    val templates = MediatorLiveData<List<Pair<Template, Vendor?>>?>().apply {
        addSource(_templates) { setTemplates(it, _vendors.value ?: emptyList()) }
        addSource(_vendors) { setTemplates(_templates.value, it ?: emptyList()) }
    }

    // Pairs each template with the vendor whose slug matches; posts null when there are no templates yet
    private fun setTemplates(templates: List<Template>?, vendors: List<Vendor>) {
        this.templates.postValue(
            templates?.map { template ->
                Pair(
                    template,
                    vendors.firstOrNull { vendor -> vendor.slug == template.vendor }
                )
            }
        )
    }


    private val _editSuccess = SingleLiveEvent<Boolean>()
    val editSuccess: LiveData<Boolean> = _editSuccess

    private val _deleteSuccess = SingleLiveEvent<Boolean>()
    val deleteSuccess: LiveData<Boolean> = _deleteSuccess

    init {
        // Vendor collection runs in its own coroutine, so a vendor flow that keeps emitting does
        // not hold up the template load that follows.
        launch {
            vendorsRepository.getVendors()
                .collect {
                    _vendors.postValue(it)
                }
        }
        getAllTemplates()
    }

    private fun getAllTemplates() = launch {
        templatesRepository.getAllTemplates()
            .onStart {
                showProgress(true)
            }
            .catch {
                showProgress(false)
            }
            .collect {
                showProgress(false)
                _templates.postValue(it)
            }
    }


    fun editTemplate(templateId: String, name: String) = launch {
        templatesRepository.renameTemplate(templateId, name)
            .onStart {
                showProgress(true)
            }
            .catch {
                showProgress(false)
                _error.postValue(it.message)
            }
            .collect {
                showProgress(false)
                _editSuccess.postValue(true)
                // Reloads the full list so that the new name shows, instead of editing the cached
                // entry as a delete does.
                getAllTemplates()
            }
    }

    fun deleteTemplate(template: Template) = launch {
        templatesRepository.deleteTemplate(template.id)
            .onStart {
                showProgress(true)
            }
            .catch {
                showProgress(false)
                _error.postValue(it.message)
            }
            .collect {
                showProgress(false)
                _deleteSuccess.postValue(true)
                // Edits a copy of the cached list: with ids [a, b, c], deleting b finds index 1
                // and posts [a, c], which the mediator pairs again; an id that is not cached gives
                // -1, and nothing is posted.
                val updated = (_templates.value ?: emptyList()).toMutableList()
                val index = updated.indexOfFirst { it.id == template.id }
                if (index >= 0) {
                    updated.removeAt(index)
                    _templates.postValue(updated)
                }
            }
    }

}
