package com.welvalin.domain.use_case

import com.welvalin.data.local.Prefs
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.CatalogInterface

class ClearCacheUseCase(
    private val prefs: Prefs,
    private val confStateInteractor: ConfStateInteractor,
    private val documentsDao: DocumentsDao,
) {

    /**
     * Resets to no client, no vendor and the WELVALIN catalog interface, then wipes all prefs.
     */
    suspend operator fun invoke() {
        documentsDao.deleteAllCollections()
        confStateInteractor.setClient(null)
        confStateInteractor.setVendor(null)
        confStateInteractor.setCatalogInterface(CatalogInterface.WELVALIN)
        prefs.clearAll()
    }
}
