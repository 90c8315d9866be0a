/*
 * Base class for screen view models that exposes progress, loading, error and keyboard state as
 * LiveData and launches coroutines in the view model's own scope. Its collaborators come from Koin
 * through lazy injection. Loading has two sources, the connection interactor's flag and a local
 * flag set through showLoading, and the init block merges them into isLoading. Whenever the shared
 * network state reports false, both progress and loading are reset. onCleared detaches the network
 * observer and cancels any coroutines still running.
 */
package com.welvalin.ui.base

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.interactor.ConnectionInteractor
import com.welvalin.domain.shared.SharedViewModel
import com.welvalin.mobile_services.analytics.AnalyticsManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

abstract class BaseViewModel : ViewModel(), CoroutineScope, ComponentCallbacks {

    /**
     * access to resources and methods without destroying the ViewModel
     */
    val application: Application by inject()

    val sharedViewModel: SharedViewModel by inject()

    val analyticsManager: AnalyticsManager by inject()

    protected val connectionInteractor: ConnectionInteractor by inject()

    val confStateInteractor: ConfStateInteractor by inject()

    /**
     * Because this delegates to viewModelScope, every bare launch in this class stops when the
     * view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /** show progress */
    private val _isProgress = SingleLiveEvent<Boolean>()
    /**
     * Repeated equal values are dropped, so calling showProgress(true) twice emits only once.
     */
    val isProgress: LiveData<Boolean> = _isProgress.distinctUntilChanged()

    /** show loading */
    private val _isLoadingFlow = MutableStateFlow(false)
    private val _isLoading = SingleLiveEvent<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /** error message */
    val _error = SingleLiveEvent<String>()
    val error: LiveData<String> = _error

    /** error string resource */
    protected val _errorRes = SingleLiveEvent<Int>()
    val errorRes: LiveData<Int> = _errorRes

    /** show / hide keyboard */
    protected val _isShowKeyboard = SingleLiveEvent<Boolean>()
    val isShowKeyboard: LiveData<Boolean> = _isShowKeyboard.distinctUntilChanged()

    /**
     * Waits 300 ms before requesting the keyboard. The returned Job lets the caller cancel the
     * request before it fires.
     */
    fun showKeyBoardWithDelay(): Job = launch {
        delay(300)
        _isShowKeyboard.value = true
    }

    /** hides progress and loading when the network is lost */
    private val networkAvailableObserver = Observer<Boolean?> {
        if (it == false) {
            _isProgress.postValue(false)
            _isLoading.postValue(false)
        }
    }

    init {
        sharedViewModel.isNetworkAvailable.observeForever(networkAvailableObserver)
        // Loading is true when either source is true. For example, interactor false and local true
        // gives true, and the result flips only when both are false.
        launch {
            connectionInteractor.isLoading
                .combine(_isLoadingFlow) { a, b -> a || b }
                .distinctUntilChanged()
                .collect {
                    Log.e("TAG_APP", "isLoading: ${it}")
                    _isLoading.postValue(it)
                }
        }
    }

    fun getString(@StringRes stringRes: Int): String {
        return application.getString(stringRes)
    }

    override fun onCleared() {
        super.onCleared()
        // The observer was added with observeForever, so it must be removed by hand.
        sharedViewModel.isNetworkAvailable.removeObserver(networkAvailableObserver)
        coroutineContext.cancelChildren()
    }

    override fun onLowMemory() {
        // This cancels only the children, so the scope's job stays active and later launches still
        // run.
        coroutineContext.cancelChildren()
    }

    override fun onConfigurationChanged(p0: Configuration) {
        coroutineContext.cancelChildren()
    }

    fun showProgress(show: Boolean) {
        _isProgress.postValue(show)
    }

    fun showLoading(show: Boolean) {
        // This sets only the local flag; observers see the change through the combined collector
        // in init.
        _isLoadingFlow.update { show }
    }

    private suspend fun invokeWithLoading(invoke: suspend () -> Unit) {
        showLoading(true)
        try {
            invoke.invoke()
        } finally {
            showLoading(false)
        }
    }

    /**
     * Inside this extension, launch resolves to the receiver scope, not the view model's own
     * scope.
     */
    fun CoroutineScope.launchWithLoading(invoke: suspend () -> Unit): Job = launch {
        invokeWithLoading(invoke)
    }
}
