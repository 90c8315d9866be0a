/*
 * Turns a successful address result into the selected client, loading its data through the use
 * case while the loading indicator is shown.
 */
package com.welvalin.ui.screen.client.address_result

import com.welvalin.domain.model.Client
import com.welvalin.domain.use_case.GetDataByClientUseCase
import com.welvalin.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class ClientAddressResultViewModel(
    private val getDataByClientUseCase: GetDataByClientUseCase
) : BaseViewModel() {

    fun saveClient(args: ClientAddressResultArgs?) {
        if (args?.result == true) {
            args.client?.let {
                selectClient(it)
            }
        }
    }

    private fun selectClient(client: Client) = launch {
        // Compares with the currently selected client so the same client is not loaded twice.
        val sameClient = confStateInteractor.client.value == client
        if (!sameClient) {
            showLoading(true)
            getDataByClientUseCase(client)
            showLoading(false)
        }
    }
}
