/*
 * Builds the cashback list by merging the available cashback amount and the loaded events in
 * items, rebuilding the whole list whenever either changes. Event loading and paging go through
 * CashbackEventsInteractor, and the first page is requested on construction. Certificate purchase
 * availability is checked separately, toggling progress and reporting through isBuyCertAvailable.
 */
package com.welvalin.ui.screen.cabinet.cashback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData

import com.welvalin.domain.interactor.CashbackEventsInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.model.CashbackEvent
import com.welvalin.domain.repository.CashbackRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class CashbackViewModel(
    private val cashbackRepository: CashbackRepository,
    private val cashbackInteractor: CashbackInteractor,
    private val cashbackEventsInteractor: CashbackEventsInteractor,
) : BaseViewModel() {

    val items: MediatorLiveData<List<CashbackItem>> = MediatorLiveData()

    /**
     * This is declared before init, so it is already set when init registers it and when setItems
     * reads it as a default.
     */
    private val eventsLiveData = cashbackEventsInteractor.events.asLiveData()

    private val _isBuyCertAvailable = SingleLiveEvent<Boolean>()
    val isBuyCertAvailable: LiveData<Boolean> = _isBuyCertAvailable

    init {
        items.addSource(cashbackInteractor.availableCashback) { items.setItems(cashback = it) }
        items.addSource(eventsLiveData) {
            items.setItems(events = it)
        }

        getFirstEvents()
    }

    fun getFirstEvents() {
        cashbackEventsInteractor.getFirstEvents()
    }

    fun getNextEvents(lastVisiblePosition: Int) = launch {
        cashbackEventsInteractor.getNextEvents(lastVisiblePosition)
    }

    /**
     * A failure hides progress and posts false instead of propagating. Each emitted value also
     * hides progress and is posted unchanged.
     */
    fun checkBuyCertAvailability() = launch {
        cashbackRepository.checkBuyCertAvailability()
            .onStart { showProgress(true) }
            .catch {
                showProgress(false)
                _isBuyCertAvailable.postValue(false)
            }
            .collect {
                showProgress(false)
                _isBuyCertAvailable.postValue(it)
            }
    }

    /**
     * The defaults read the other source's current value, so both are included whichever one
     * fired. Example: cashback 150.0 with null or empty events gives CashbackValue(150.0) then
     * EventsShimmer; with two events it gives the value, then EventsTitle, then both events.
     */
    private fun MediatorLiveData<List<CashbackItem>>.setItems(
        cashback: Double? = cashbackInteractor.availableCashback.value,
        events: List<CashbackEvent>? = eventsLiveData.value,

        ) {
        val items = mutableListOf<CashbackItem>()
            .apply {
                cashback?.let {
                    add(CashbackItem.CashbackValue(it))
                }

                val newEvents = events?.map(CashbackEvent::toItem) ?: emptyList()

                if (newEvents.isNotEmpty()) {
                    add(CashbackItem.EventsTitle)
                } else {
                    add(CashbackItem.EventsShimmer)
                }

                addAll(newEvents)
            }
            .toList()

        // This assigns to the receiver, not to the local list named items.
        value = items
    }

}
