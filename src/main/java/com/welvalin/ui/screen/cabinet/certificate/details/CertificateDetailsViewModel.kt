/*
 * Drives buying a certificate: buyCert starts the purchase flow, shows loading and reports errors,
 * refreshes cashback for each response, and fires buySucceed only on a successful response.
 */
package com.welvalin.ui.screen.cabinet.certificate.details

import androidx.lifecycle.LiveData
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.CertificatesInteractor
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CertificateDetailsViewModel(
  private val cashbackInteractor: CashbackInteractor,
  private val certificatesInteractor: CertificatesInteractor
) : BaseViewModel() {

  private val _buySucceed = SingleLiveEvent<Unit>()
  val buySucceed: LiveData<Unit> = _buySucceed

  /**
   * Read once when the view model is built, so later cashback changes are not seen here; null
   * becomes zero.
   */
  val availableCashback = cashbackInteractor.availableCashback.value.orZero()

  val email: String get() = confStateInteractor.user.value?.email.orEmpty()

  fun buyCert(email: String, certificateId: String): Job = launch {
    certificatesInteractor.buyCertificate(
      email = email,
      certificateId = certificateId
    ).onStart {
      showLoading(true)
    }.catch {
      showLoading(false)
      _error.postValue(it.message)
    }.onEach {
      // Runs for each response before collect, whether or not the purchase succeeded.
      cashbackInteractor.getCashback()
    }.collect { response ->
      showLoading(false)
      // A null response counts as a failure.
      val isSucceed = response?.isSuccess().orFalse()
      if (isSucceed) {
        _buySucceed.postValue(Unit)
      }
    }
  }
}
