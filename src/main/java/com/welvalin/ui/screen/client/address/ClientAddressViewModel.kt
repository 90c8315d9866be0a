/*
 * Backs an address screen where a query fetches suggestions and a picked suggestion is parked as a
 * temporary selection in the shared view model. Saving then checks either that pick, by its
 * coordinates, or the typed text, by address, for delivery. Outcomes leave only through LiveData
 * events: arguments for a result screen, a navigate-up signal or a static page. The coordinate
 * path in saveAddress runs only if selectAddressBySuggestion has stored a temporary pick first.
 */
package com.welvalin.ui.screen.client.address

import androidx.lifecycle.LiveData
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.StaticPage
import com.welvalin.domain.model.StaticPageSlug
import com.welvalin.domain.model.SuggestionValue
import com.welvalin.domain.model.TypedLocation
import com.welvalin.domain.repository.ClientsRepository
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.ui.screen.client.address_result.ClientAddressResultArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class ClientAddressViewModel(
    private val commonRepository: CommonRepository,
    private val clientsRepository: ClientsRepository,
) : BaseViewModel() {

    private val _suggestions = SingleLiveEvent<List<Pair<SuggestionValue, String>>>()
    val suggestions: LiveData<List<Pair<SuggestionValue, String>>> = _suggestions

    private val _showResult = SingleLiveEvent<ClientAddressResultArgs>()
    val showResult: LiveData<ClientAddressResultArgs> = _showResult

    private val _showStaticPage = SingleLiveEvent<StaticPage>()
    val showStaticPage: LiveData<StaticPage> = _showStaticPage

    private val _navigateUp = SingleLiveEvent<Unit>()
    val navigateUp: LiveData<Unit> = _navigateUp

    /**
     * A blank query posts nothing and leaves the shared selection untouched. Only the first
     * emission of the repository flow is used; if the flow ends without one, an empty list is
     * posted. Each suggestion is paired with the query that produced it, so typing "Main" yields
     * pairs of (suggestion, "Main").
     */
    fun getAddress(query: String): Job = launch {
        if (query.isBlank()) {
            return@launch
        }

        sharedViewModel.addressSelection.clear()
        val suggestions = clientsRepository.getClientAddress(query)
            .firstOrNull()
            ?.map { suggestion -> suggestion to query }
            .orEmpty()

        _suggestions.postValue(suggestions)
    }

    fun selectAddressBySuggestion(suggestion: SuggestionValue) {
        // Stores the suggestion as a triple of label, longitude and latitude; saveAddress reads it
        // back in this order and builds coordinates as [longitude, latitude].
        sharedViewModel.addressSelection.setTemp(
            Triple(
                first = suggestion.value,
                second = suggestion.data.geoLon,
                third = suggestion.data.geoLat,
            )
        )
    }

    // A picked suggestion is checked by its coordinates; otherwise the typed address is checked.
    fun saveAddress(inputAddress: String, needNavigateUp: Boolean): Job = launch {
        // A temporary pick takes priority over the typed text: when one is present, inputAddress
        // is ignored entirely.
        val tempAddress = sharedViewModel.addressSelection.value?.temp
        if (tempAddress != null) {
            val coords = listOf(tempAddress.second, tempAddress.third)
            clientsRepository.checkCoordsForDelivery(coords)
                .catch {
                    _showResult.postValue(
                        ClientAddressResultArgs(
                            result = false,
                            client = Client(logisticAddress = tempAddress.first),
                        )
                    )
                }
                .collect { isDeliveryAllowed ->
                    if (isDeliveryAllowed.not()) {
                        _showResult.postValue(
                            ClientAddressResultArgs(
                                result = false,
                                client = Client(logisticAddress = tempAddress.first),
                            )
                        )
                    } else {
                        // Only an accepted address promotes the temporary pick with select(); a
                        // rejected or failed check leaves it as it was.
                        sharedViewModel.addressSelection.select()
                        if (needNavigateUp) {
                            _navigateUp.postValue(Unit)
                        } else {
                            _showResult.postValue(
                                ClientAddressResultArgs(
                                    result = true,
                                    client = Client(
                                        logisticAddress = tempAddress.first,
                                        location = TypedLocation(
                                            coordinates = coords,
                                        ),
                                    ),
                                )
                            )
                        }
                    }
                }
            // Without this return the typed text would also be checked, posting a second result.
            return@launch
        }

        // Only an empty string stops here; whitespace-only text still reaches the repository,
        // unlike the blank check in getAddress.
        if (inputAddress.isEmpty()) {
            return@launch
        }

        clientsRepository.checkAddressForDelivery(inputAddress)
            .catch {
                _showResult.postValue(
                    ClientAddressResultArgs(
                        result = false,
                        client = Client(logisticAddress = inputAddress),
                    )
                )
            }
            .collect { coords ->
                if (coords.isNullOrEmpty()) {
                    _showResult.postValue(
                        ClientAddressResultArgs(
                            result = false,
                            client = Client(logisticAddress = inputAddress),
                        )
                    )
                } else {
                    // Here select receives the typed text, since there is no temporary pick to
                    // promote.
                    sharedViewModel.addressSelection.select(inputAddress)
                    if (needNavigateUp) {
                        _navigateUp.postValue(Unit)
                    } else {
                        _showResult.postValue(
                            ClientAddressResultArgs(
                                result = true,
                                client = Client(
                                    logisticAddress = inputAddress,
                                    location = TypedLocation(
                                        coordinates = coords,
                                    ),
                                ),
                            )
                        )
                    }
                }
            }
    }

    fun showRegions(): Job = launch {
        // If the delivery-regions page flow completes without a value, nothing is posted and no
        // page opens.
        val regionsPage = commonRepository.getStaticPage(StaticPageSlug.DELIVERY_REGIONS)
            .firstOrNull()
            ?: return@launch
        _showStaticPage.postValue(regionsPage)
    }

}
