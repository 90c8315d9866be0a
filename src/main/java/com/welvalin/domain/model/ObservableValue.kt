package com.welvalin.domain.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Наблюдаемое значение
 */
class ObservableValue<T> (initValue: T) {
    /** Поток наблюдаемых значений */
    private val _flow: MutableStateFlow<T> = MutableStateFlow(initValue)

    /** Поток наблюдаемых значений */
    val asFlow: Flow<T> get() = _flow

    /** Наблюдаемое значение для LiveData */
    private val _liveData: MutableLiveData<T> = MutableLiveData(initValue)

    /** Наблюдаемое значение для LiveData */
    val asLiveData: LiveData<T> get() = _liveData

    /** Значение */
    var value: T = initValue
        set(value) {
            // StateFlow skips a value equal to the current one, and postValue delivers later on
            // the main thread, keeping only the last of quick successive posts.
            _flow.update { value }
            _liveData.postValue(value)

            field = value
        }
}
