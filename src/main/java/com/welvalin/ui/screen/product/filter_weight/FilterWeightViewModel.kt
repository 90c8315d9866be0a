/*
 * Holds the weight range being edited and checks it against the bounds of the shared catalog's
 * weight filter. Each assignment to minValue or maxValue re-runs validate, which posts to valid;
 * applyFilter writes both values into a copy of that filter.
 */
package com.welvalin.ui.screen.product.filter_weight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.CatalogFilterType
import com.welvalin.ui.base.BaseViewModel

class FilterWeightViewModel : BaseViewModel() {

    /**
     * Only a $weight NUMBER filter with exactly two entries matches; without one, both bounds fall
     * back to 0.0 and applyFilter returns early.
     */
    private val weightFilter = sharedViewModel.catalogFilters.value?.catalogFilters?.find {
        it.key == "\$weight" && it.type == CatalogFilterType.NUMBER && it.data.count() == 2
    }

    private val oldMinFilter = weightFilter?.data?.takeIf { weightFilter != null && it.count() == 2 }?.get(0) ?: Pair(0.0, 0.0)
    private val oldMaxFilter = weightFilter?.data?.takeIf { weightFilter != null && it.count() == 2 }?.get(1) ?: Pair(0.0, 0.0)

    var minValue: Double = 0.0
        set(value) {
            field = value
            validate()
        }
    var maxValue: Double = 0.0
        set(value) {
            field = value
            validate()
        }

    private val _hintMin = MutableLiveData<Double>()
    val hintMin: LiveData<Double> get() = _hintMin

    private val _hintMax = MutableLiveData<Double>()
    val hintMax: LiveData<Double> get() = _hintMax

    private val _valid: MutableLiveData<Boolean> = MutableLiveData(false)
    val valid: LiveData<Boolean> get() = _valid

    // Valid when the entered range lies within the filter bounds, or only one end is set and lies within them
    private fun validate() {
        val oldMin = oldMinFilter.first as Double
        val oldMax = oldMaxFilter.first as Double
        val swap = minValue <= maxValue

        // With bounds 10 and 50: min 10, max 30 passes the second clause; min 0, max 30 passes the
        // fourth; min 10, max 50 fails every clause.
        _valid.postValue(
            (swap && minValue < oldMax && minValue > oldMin && maxValue > oldMin && maxValue < oldMax) ||
                    (swap && minValue < oldMax && minValue >= oldMin && maxValue > oldMin && maxValue < oldMax) ||
                    (swap && minValue < oldMax && minValue > oldMin && maxValue > oldMin && maxValue <= oldMax) ||
                    (minValue == 0.0 && maxValue > oldMin && maxValue <= oldMax) ||
                    (maxValue == 0.0 && minValue >= oldMin && minValue < oldMax)
        )
    }

    /**
     * Must stay after the LiveData declarations, since validate posts to _valid, which is not
     * initialised before them; the 0.0 initialisers of minValue and maxValue do not call their
     * setters.
     */
    init {
        _hintMin.postValue(oldMinFilter.first as Double)
        _hintMax.postValue(oldMaxFilter.first as Double)
        validate()
    }

    fun applyFilter() {
        val catalogFilter = weightFilter ?: return
        sharedViewModel.catalogFilters.update(catalogFilter.copy(data = catalogFilter.data.mapIndexed { index, data ->
            if (index == 0) Pair(data.first, minValue)
            else Pair(data.first, maxValue)
        }))
    }
}
