/*
 * Keeps a list built up page by page from a caller-supplied page source and exposes its items as a
 * flow. init resets the counters and loads page 1. getNext loads the following page only when more
 * pages exist and the last visible position is near the end of the loaded items. Both launch
 * getPage on an IO scope, which holds a mutex, reads one emission, replaces or extends the stored
 * list and updates the counters getNext checks.
 */
package com.welvalin.domain.interactor.base

import com.welvalin.domain.model.PaginatedList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex

abstract class PaginatedListInteractor<T> : CoroutineScope {

    internal var currentItemCount = 0
    internal var totalItemsCount = 0
    private val getPageMutex = Mutex()
    internal var currentPage = 1
    internal var totalPages = 1
    internal val _paginatedList = MutableStateFlow<PaginatedList<T>?>(null)

    /**
     * Before the first load, or after a null page, this emits an empty list.
     */
    val items = _paginatedList.map {
        it?.items ?: listOf()
    }

    override val coroutineContext: CoroutineContext get() = Dispatchers.IO + SupervisorJob()

    fun init(getList: (page: Int) -> Flow<PaginatedList<T>?>) = launch {
        currentPage = 1
        totalPages = 1
        currentItemCount = 0
        totalItemsCount = 0
        getPage(currentPage, getList)
    }

    fun getNext(
        lastVisiblePosition: Int,
        getList: (page: Int) -> Flow<PaginatedList<T>?>
    ) = launch {
        val page = currentPage + 1
        // With 20 items loaded of 50 total, a position from 15 to 49 loads the next page; position
        // 10 returns without loading.
        if (totalPages < page
            || lastVisiblePosition >= totalItemsCount
            || lastVisiblePosition < currentItemCount - 5
        ) return@launch
        getPage(page, getList)
    }

    private suspend fun getPage(
        page: Int,
        getList: (page: Int) -> Flow<PaginatedList<T>?>
    ) {

        // A next page is skipped while a page request is running; page 1 waits for it
        if (page > 1) {
            if (!getPageMutex.tryLock()) return
        } else {
            getPageMutex.lock()
        }

        try {
            getList(page)
                .onEach {

                    val list = mutableListOf<T>()

                    // Page 1 replaces the stored items; later pages are appended after them.
                    if (page > 1) {
                        list.addAll(_paginatedList.value?.items.orEmpty())
                    }

                    list.addAll(it?.items.orEmpty())

                    // A null page resets to page 1 of 1 with a total of 0, so getNext stops
                    // requesting.
                    currentPage = it?.currentPage ?: 1
                    totalPages = it?.totalPages ?: 1
                    currentItemCount = list.size
                    totalItemsCount = it?.total ?: 0

                    _paginatedList.emit(
                        it?.copy(items = list)
                    )
                }
                .firstOrNull()
        } finally {
            getPageMutex.unlock()
        }
    }
}
