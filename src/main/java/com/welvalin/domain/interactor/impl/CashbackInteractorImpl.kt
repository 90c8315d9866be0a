/*
 * Publishes a client's cashback amount as LiveData, but only while cashback is available to that
 * client. getCashback and getCashbackAvailability each launch a background coroutine that takes
 * the first value from a repository flow and posts it into one of two holders. A mediator joins
 * the two holders, so the published amount is the cashback while availability is true and null
 * otherwise. The two calls may run in either order, because whichever holder changes last
 * recomputes the result.
 */
package com.welvalin.domain.interactor.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.repository.CashbackRepository
import com.welvalin.utils.extensions.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CashbackInteractorImpl(
    private val cashbackRepository: CashbackRepository
) : CashbackInteractor, CoroutineScope {
    /**
     * The getter builds a new context with a fresh SupervisorJob on every read, so each launch
     * runs on the IO dispatcher with no shared parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    private val _isCashBackAvailable = MutableLiveData(false)
    private val isCashBackAvailable: LiveData<Boolean> = _isCashBackAvailable

    private val _cashback: MutableLiveData<Double> = MutableLiveData(0.0)
    private val _availableCashback: MediatorLiveData<Double> = MediatorLiveData()
    override val availableCashback: LiveData<Double> = _availableCashback

    init {
        // Cashback is only exposed while it is available for the client
        _availableCashback.addSource(_cashback) {
            // When a new amount arrives, this reads the current availability: 12.5 arriving while
            // availability is false publishes null.
            _availableCashback.value =
                if (isCashBackAvailable().value == true) it else null
        }
        _availableCashback.addSource(isCashBackAvailable()) {
            // When availability turns true, this republishes the amount already held, passed
            // through orZero.
            _availableCashback.value = if (it == true) _cashback.value.orZero() else null
        }
    }

    override fun isCashBackAvailable(): LiveData<Boolean> = isCashBackAvailable

    override fun getCashback() {
        launch {
            // If the flow ends without emitting, firstOrNull yields null and nothing is posted, so
            // the previous amount stays. postValue is used because this runs off the main thread.
            cashbackRepository.getCashback()
                .firstOrNull()
                ?.let(_cashback::postValue)
        }
    }

    override fun getCashbackAvailability(clientId: String) {
        launch {
            cashbackRepository.checkCashBackAvailability(clientId)
                .firstOrNull()
                ?.let(_isCashBackAvailable::postValue)
        }
    }
}
