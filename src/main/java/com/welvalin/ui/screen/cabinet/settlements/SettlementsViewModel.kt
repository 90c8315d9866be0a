/*
 * Holds the state of the cabinet settlements screen: the chosen client and vendor, the settlement
 * that matches both, and a filtered, named, date-sorted list of documents. Repository flows fill
 * private LiveData sources, and two MediatorLiveData recompute the settlement and the documents
 * whenever a source or the selection changes. Choosing a client cancels the running vendor load
 * and starts one for that client, which clears a selected vendor the client no longer offers.
 * setDate stores the month and year and asks the repository to build a document for that month,
 * signalling isDocumentMade on each result.
 */
package com.welvalin.ui.screen.cabinet.settlements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Document
import com.welvalin.domain.model.Settlement
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.DocumentsRepository
import com.welvalin.domain.repository.SettlementsRepository
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.toCalendar
import com.welvalin.utils.extensions.toDate
import com.welvalin.utils.extensions.toText
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SettlementsViewModel(
  private val documentsRepository: DocumentsRepository,
  private val vendorsRepository: VendorsRepository,
  private val settlementsRepository: SettlementsRepository,
  private val clientsInteractor: ClientsInteractor
) : BaseViewModel() {
  val clients = clientsInteractor.clients.asLiveData
  private val _vendors = MutableLiveData<List<Vendor>?>()
  val vendors = _vendors as LiveData<List<Vendor>?>
  private val _client = MutableLiveData<Client?>(null)
  val client = _client as LiveData<Client?>
  private val _vendor = MutableLiveData<Vendor?>(null)
  val vendor = _vendor as LiveData<Vendor?>
  private val _settlements = MutableLiveData<List<Settlement>>(emptyList())
  val settlement: MediatorLiveData<Settlement?> = MediatorLiveData()
  private val _documents = MutableLiveData<List<Document>>()
  val documents = MediatorLiveData<List<Document>>()
  var currentYear = Date().toCalendar().get(Calendar.YEAR)
  var currentMonth = Date().toCalendar().get(Calendar.MONTH)
  private val _isDocumentMade = SingleLiveEvent<Unit>()
  val isDocumentMade = _isDocumentMade as LiveData<Unit>
  private var vendorsJob: Job? = null

  init {
    // Each source recomputes from the current values, so the settlement stays null until both a
    // client and a vendor are chosen.
    settlement.addSource(_settlements) { settlement.value = handleSettlement() }
    settlement.addSource(_client) { settlement.value = handleSettlement() }
    settlement.addSource(_vendor) { settlement.value = handleSettlement() }
    documents.addSource(_documents) { documents.value = handleDocuments() }
    documents.addSource(_vendors) { documents.value = handleDocuments() }
    // The client and vendor observers pass the delivered value explicitly, while the other
    // selection is read from its LiveData.
    documents.addSource(_client) { documents.value = handleDocuments(client = it) }
    documents.addSource(_vendor) { documents.value = handleDocuments(vendor = it) }
    documentsRepository.subscribeDocuments()
    settlementsRepository.subscribeSettlements()
    // The job is kept so that setClient can cancel it; with no client chosen yet, this loads every
    // vendor once.
    vendorsJob = getVendors()
    collectDocuments()
    collectSettlements()
  }

  private fun collectDocuments() = launch {
    documentsRepository.getDocuments().collect { _documents.postValue(it) }
  }

  private fun collectSettlements() = launch {
    settlementsRepository.getSettlements().collect { _settlements.postValue(it) }
  }

  fun setClient(client: Client?) {
    // Reselecting the same client returns early, so vendors are not reloaded.
    if (client == _client.value) return
    _client.postValue(client)
    vendorsJob?.cancel()
    showLoading(false)
    // The client is passed explicitly because postValue applies later, and _client.value may still
    // hold the previous client here.
    vendorsJob = getVendors(client)
  }

  fun setVendor(vendor: Vendor?) {
    if (vendor == _vendor.value) return
    _vendor.postValue(vendor)
  }

  fun setDate(month: Int, year: Int) {
    currentMonth = month
    currentYear = year
    makeDocumentForPeriod()
  }

  /**
   * Returns the first settlement whose clientId and vendorSlug both match the selection, or null
   * if either is unset or nothing matches.
   */
  private fun handleSettlement(): Settlement? {
    val client = _client.value
    val vendor = _vendor.value
    if (client == null || vendor == null) return null
    return _settlements.value?.firstOrNull {
      it.clientId == _client.value?.id && it.vendorSlug == _vendor.value?.slug
    }
  }

  private fun handleDocuments(
    client: Client? = _client.value,
    vendor: Vendor? = _vendor.value
  ): List<Document> {
    // Until both vendors and documents have arrived, the screen gets an empty list.
    val vendors = _vendors.value ?: return emptyList()
    val documents = _documents.value ?: return emptyList()
    val clients = clientsInteractor.clients.value
    return documents
      // Filter by whichever of client and vendor is selected
      .filter {
        // With only client A chosen, only A's documents pass; with only vendor V chosen, only V's
        // pass; with neither, all pass; with both, both must match.
        when {
          client != null && vendor == null -> it.clientId == client.id
          client == null && vendor != null -> it.vendorSlug == vendor.slug
          client == null || vendor == null -> true
          else -> it.clientId == client.id && it.vendorSlug == vendor.slug
        }
      }
      .map {
        val clientName = clients?.firstOrNull { client -> client.id == it.clientId }?.name
        val vendorName = vendors.firstOrNull { vendor -> vendor.slug == it.vendorSlug }?.name
        // Ids with no matching client or vendor get empty names instead of null.
        it.copy(clientName = clientName ?: "", vendorName = vendorName ?: "")
      }
      .sortedByDescending {
        // Newest first, keyed on the first entry of period parsed with the SHORT format.
        it.period.firstOrNull().toDate(DateFormats.SHORT)
      }
  }

  private fun getVendors(client: Client? = _client.value) = launch {
    if (client == null) {
      // Only the first emission of the full vendor list is used.
      val list = vendorsRepository.getVendors().firstOrNull()
      _vendors.postValue(list ?: emptyList())
    } else {
      vendorsRepository.getClientVendors(client)
        .onStart { showLoading(true) }
        .catch { showLoading(false) }
          .collect {
            showLoading(false)
            _vendors.postValue(it)
            // Drops a selected vendor that is missing from the newly loaded list.
            resetVendor(it)
          }
    }
  }

  private fun resetVendor(vendors: List<Vendor>) {
    // With no vendor selected there is nothing to reset.
    val vendor = vendor.value?.slug ?: return
    if (vendors.firstOrNull { it.slug == vendor } == null) _vendor.postValue(null)
  }

  private fun makeDocumentForPeriod() = launch {
    // If no client or vendor is selected, no request is sent.
    val client = client.value?.id ?: return@launch
    val vendor = vendor.value?.slug ?: return@launch
    // First and last day of the selected month
    val calendar = Calendar.getInstance()
      .apply {
        set(Calendar.YEAR, currentYear)
        set(Calendar.MONTH, currentMonth)
        set(Calendar.DAY_OF_MONTH, this.getActualMinimum(Calendar.DAY_OF_MONTH))
      }
    // Calendar months are zero-based, so currentMonth 1 in 2024 gives the first and last days of
    // February, 1 and 29, both formatted as SHORT text.
    val startDate = calendar.time.toText(DateFormats.SHORT)
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    val endDate = calendar.time.toText(DateFormats.SHORT)
    documentsRepository.makeDocumentForPeriod(client, vendor, startDate, endDate)
      .onStart { showLoading(true) }
      .catch { showLoading(false); _error.postValue(it.message) }
        .collect {
          showLoading(false)
          _isDocumentMade.postValue(Unit)
        }
  }
}
