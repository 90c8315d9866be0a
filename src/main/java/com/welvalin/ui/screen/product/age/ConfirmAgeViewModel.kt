/*
 * Saves a chosen age through the settings use case, then hides loading and fires a one-time
 * confirmation.
 */
package com.welvalin.ui.screen.product.age

import androidx.lifecycle.LiveData
import com.welvalin.domain.use_case.SaveUserSettingsUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class ConfirmAgeViewModel (
    private val saveUserSettingsUseCase: SaveUserSettingsUseCase,
) : BaseViewModel() {
    private val _ageConfirmed = SingleLiveEvent<Unit>()
    val ageConfirmed: LiveData<Unit> = _ageConfirmed

    /**
     * Callers may join or cancel the returned job.
     */
    fun saveUserAge(age: Int): Job = launch {
        showLoading(true)
        val response = saveUserSettingsUseCase(age = age)
        // Waits for the first emission only and ignores its value; an empty flow still confirms.
        response.firstOrNull()
        showLoading(false)
        _ageConfirmed.postValue(Unit)
    }
}
