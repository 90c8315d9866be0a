package com.welvalin.domain.shared

import androidx.lifecycle.MutableLiveData

import com.welvalin.domain.model.AddressSelection
import com.welvalin.domain.model.Client
import com.welvalin.utils.extensions.orZero

class AddressSelectionLiveData : MutableLiveData<AddressSelection>(AddressSelection()) {

    fun init(client: Client?) {
        // Prefill only for a client with an empty id and a non-empty logistic address; coordinate
        // slots come from location coordinates at indices 0 and 1.
        val coordinates = if (client?.id?.isEmpty() == true && client.logisticAddress.isNotEmpty()) {
            Triple(
                client.logisticAddress,
                client.location?.coordinates?.getOrNull(0).orZero(),
                client.location?.coordinates?.getOrNull(1).orZero()
            )
        } else null

        // Sets temp and select to the same triple, so any other client clears both.
        value = value?.copy(
            temp = coordinates,
            select = coordinates
        )
    }

    fun clear() {
        value = value?.copy(temp = null, select = null)
    }

    fun select(inputAddress: String? = null) {
        if (inputAddress != null) {
            value = value?.copy(select = Triple(inputAddress, 0.0, 0.0))
        } else {
            // With no typed address, the current temp becomes select; a typed address gets 0.0
            // coordinates.
            value = value?.copy(select = value?.temp?.copy())
        }
    }

    fun setTemp(newTemp: Triple<String, Double, Double>?) {
        value = value?.copy(temp = newTemp)
    }

}
