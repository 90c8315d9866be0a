/*
 * Holds an editable copy of the user's name, phone and email for a settings form and publishes
 * hint, button-enabled and save-result state as LiveData. Setters recompute that state whenever
 * the form changes. saveUserSettings re-checks the fields, then collects the save flow while
 * toggling progress.
 */
package com.welvalin.ui.screen.settings.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvalin.domain.use_case.SaveUserSettingsUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.getPhoneDigits
import com.welvalin.utils.extensions.isEmailValid

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SettingsEditViewModel(
    private val saveUserSettingsUseCase: SaveUserSettingsUseCase
) : BaseViewModel() {

    var name: String = confStateInteractor.user.value?.name.orEmpty()
        set(value) {
            field = value
            validate()
        }

    /**
     * Validity is assigned from outside, not computed here; each assignment refreshes the phone
     * hint and the button.
     */
    var phoneValid = false
        set(value) {
            field = value
            preparePhoneHint()
            validate()
        }
    var phoneFocused = false
        set(value) {
            field = value
            preparePhoneHint()
            validate()
        }
    /**
     * Plain property with no setter hook, so editing the phone alone changes neither hint nor
     * button until phoneValid or phoneFocused is assigned.
     */
    var phone: String = confStateInteractor.user.value?.phone.orEmpty()

    private val _phoneHint = MutableLiveData<Boolean>()
    val phoneHint: LiveData<Boolean> = _phoneHint

    var emailFocused = false
    var email: String = confStateInteractor.user.value?.email.orEmpty()
        set(value) {
            field = value
            prepareEmailHint()
        }

    private val _emailHint = MutableLiveData<Boolean>()
    val emailHint: LiveData<Boolean> = _emailHint

    private val _isChanged = SingleLiveEvent<Boolean>()
    val isChanged: LiveData<Boolean> = _isChanged

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    /**
     * Only the email hint gets an initial value; the phone hint and button stay unset until a
     * setter runs.
     */
    init {
        prepareEmailHint()
    }

    fun saveUserSettings() {
        // Same rule as the button, plus an empty email passes while a non-empty one must be valid.
        if (name.isBlank() || !phoneValid || email.isNotEmpty() && !email.isEmailValid()) return

        launch {
            saveUserSettingsUseCase(
                name = name,
                phone = phone.getPhoneDigits(),
                email = email
            )
                .onStart { showProgress(true) }
                .catch { showProgress(false) }
                .collect {
                    showProgress(false)
                    // A null result posts false.
                    _isChanged.postValue(it != null)
                }
        }
    }

    private fun validate() {
        _isButtonEnabled.postValue(phoneValid && name.isNotBlank())
    }

    private fun preparePhoneHint() {
        // A field holding only the input mask prefix counts as empty
        when {
            phone.isEmpty() || phone == "+7 (" -> _phoneHint.postValue(false)
            // No branch matches a focused invalid phone or an unfocused valid one, so the previous
            // hint is kept.
            phone.isNotEmpty() && !phoneFocused && !phoneValid -> _phoneHint.postValue(true)
            phone.isNotEmpty() && phoneFocused && phoneValid -> _phoneHint.postValue(false)
        }
    }

    private fun prepareEmailHint() {
        _emailHint.postValue(!email.isEmailValid() && email.isNotEmpty())
    }
}
