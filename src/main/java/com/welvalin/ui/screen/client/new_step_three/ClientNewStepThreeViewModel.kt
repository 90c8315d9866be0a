/*
 * Backs the last step of adding a client: it collects a name and one client type, then submits
 * them together with the address, floor and coordinates carried in args. Client types from the
 * settings repository are kept as (type, selected) pairs, and the selected flag is the only record
 * of the chosen type. Setting the name or selecting a type re-runs validate, which drives the
 * button state. registerClient reports its outcome through either the error or the success
 * LiveData.
 */
package com.welvalin.ui.screen.client.new_step_three

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.repository.SettingsRepository
import com.welvalin.domain.use_case.AddClientUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.ui.screen.client.new_step_one.ClientNewArgs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ClientNewStepThreeViewModel(
	private val settingsRepository: SettingsRepository,
	private val addClientUseCase: AddClientUseCase,
	private val args: ClientNewArgs,
) : BaseViewModel() {

	private val _clientRegistrationError = SingleLiveEvent<String?>()
	val clientRegistrationError: LiveData<String?> = _clientRegistrationError

	private val _isButtonEnabled = MutableLiveData<Boolean>()
	val isButtonEnabled: LiveData<Boolean?> = _isButtonEnabled

	private val _clientRegistrationSucceed = SingleLiveEvent<Unit>()
	val clientRegistrationSucceed: LiveData<Unit?> = _clientRegistrationSucceed

	private val _clientsTypes = MutableLiveData<List<Pair<String, Boolean>>>()
	val clientsTypes: LiveData<List<Pair<String, Boolean>>> = _clientsTypes

	var name = ""
		set(value) {
			// Stored trimmed, so " Acme " is validated and sent as "Acme".
			field = value.trim()
			validate()
		}

	init {
		launch {
			// Each emitted list is paired with the previously selected type; if that type is no
			// longer present, every pair comes out false.
			settingsRepository.getClientTypes().collect { clientTypes ->
				// Keep the current selection when the list of types is refreshed
				val selected = clientsTypes.value?.firstOrNull { it.second }?.first
				_clientsTypes.postValue(clientTypes.map { it to (it == selected) })
			}
		}
	}

	fun selectClientType(type: String) {
		// Marks only the pair whose name matches; an unknown type clears every selection, and
		// nothing is posted while the types have not loaded yet.
		_clientsTypes.postValue(clientsTypes.value?.map { it.first to (it.first == type) })
		validate()
	}

	fun validate() {
		// A null list counts as no selection because of the == true comparison.
		_isButtonEnabled.postValue(name.isNotBlank() && clientsTypes.value?.any { it.second } == true)
	}

	fun registerClient() = launch {
		// clientType is null when no pair is marked as selected.
		addClientUseCase.invoke(
			inn = args.inn,
			name = name,
			address = args.address,
			floor = args.floor,
			clientType = clientsTypes.value?.firstOrNull { it.second }?.first,
			longitude = args.longitude,
			latitude = args.latitude
		)
			.onStart {
				showLoading(true)
			}
			.catch {
				showLoading(false)
				// The posted message may be null if the exception carries none.
				_clientRegistrationError.postValue(it.message)
			}
			.collect {
				Bundle().apply {
					putString("step_name", "success")
					// The value collected from the use case is reported as the customer id.
					putString("customer_id", it)
				}.also { bundle ->
					analyticsManager.sendEvent("new_retail_add_flow", bundle)
				}
				showLoading(false)
				// The shared address selection is cleared before success is signalled.
				sharedViewModel.addressSelection.clear()
				_clientRegistrationSucceed.postValue(Unit)
			}
	}

}
