/*
 * Implements the clean-visits method with three collaborators. The credentials manager gates the
 * call on a signed-in state, the catalogs timestamp source decides whether cleanup may run, and
 * the cleanup manager does the deleting.
 */
package com.telranex.lib3.api.method.cleanvisits

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.lib3.api.client.method.domain.cleanvisits.TelranexMethodCleanVisits
import com.telranex.lib3.catalogs.sync.CatalogsSyncTimeStampSource
import com.telranex.lib3.catalogs.sync.TelranexCatalogType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.cleanup.TelranexCleanupManager
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import javax.inject.Inject

class TelranexMethodCleanVisitsImpl @Inject constructor(
    private val catalogsSyncTimeStampSource: CatalogsSyncTimeStampSource,
    private val credentialsManager: CredentialsManager,
    private val cleanupManager: TelranexCleanupManager,
) : TelranexMethodCleanVisits {

    override fun call(param: TelranexMethodCleanVisits.Params): TelranexCall<TelranexMethodCleanVisits.Result> =
        telranexCall {
            // No auth state, or one without both a server and auth data, fails the call with a
            // TelranexException instead of returning isCleaned = false.
            if (credentialsManager.getCurrentAuthState()?.isLoggedIn() != true) {
                throw TelranexException("Вход не выполнен")
            }
            // Only the ALL_CATALOGS timestamp is checked; a timestamp for any single catalog type
            // does not count.
            if (catalogsSyncTimeStampSource.getSyncTimeStamp(TelranexCatalogType.ALL_CATALOGS) == null) {
                TelranexMethodCleanVisits.Result(isCleaned = false)
            } else {
                // Any exception from cleanNow propagates out of the call, so isCleaned is true
                // only after it returns.
                cleanupManager.cleanNow()
                TelranexMethodCleanVisits.Result(isCleaned = true)
            }
        }
}
