/*
 * Gives the feedback screen a public phone, streamed from settings from creation on, and a static
 * page fetched on demand by slug; coroutines post both to private holders exposed as read-only
 * LiveData.
 */
package com.welvalin.ui.screen.cabinet.feedback

import androidx.lifecycle.LiveData
import com.welvalin.domain.model.PublicPhone
import com.welvalin.domain.model.StaticPage
import com.welvalin.domain.model.StaticPageSlug
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.domain.repository.SettingsRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class FeedbackViewModel(
    private val commonRepository: CommonRepository,
    settingsRepository: SettingsRepository
) : BaseViewModel() {

    private val _publicPhone = SingleLiveEvent<PublicPhone>()
    val publicPhone: LiveData<PublicPhone> = _publicPhone

    private val _staticPage = SingleLiveEvent<StaticPage>()
    val staticPage: LiveData<StaticPage> = _staticPage

    init {
        launch {
            // Every value the settings flow emits is posted, not just the first.
            settingsRepository.getPublicPhone().collect { publicPhone ->
                _publicPhone.postValue(publicPhone)
            }
        }
    }

    fun getStaticPage(slug: StaticPageSlug) = launch {
        // Only the first emission is used; an empty flow posts nothing.
        val page = commonRepository.getStaticPage(slug).firstOrNull() ?: return@launch
        _staticPage.postValue(page)
    }
}
