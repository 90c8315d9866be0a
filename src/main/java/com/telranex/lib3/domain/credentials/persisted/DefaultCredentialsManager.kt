/*
 * Answers and changes the user's sign-in state per portal by reading the whole persisted
 * credentials record, deriving a new copy and writing it back. Each credentials method is
 * synchronized on the instance, so one read-modify-write finishes before another starts; the two
 * settings methods are not, and touch only their own keys. Portals must be stored through
 * updateServers before updateIdentity or setCurrentServer, which throw while nothing is stored.
 * Switching to another portal also resets the offline recognition download state through a
 * blocking use case.
 */
package com.telranex.lib3.domain.credentials.persisted

import com.telranex.common.serializer.Serializer
import com.telranex.common.storage.Storage
import com.telranex.common.storage.setPersisted
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.model.auth.TelranexAuthData
import com.telranex.lib3.api.data.model.auth.TelranexAuthState
import com.telranex.lib3.api.data.model.auth.TelranexCredentials
import com.telranex.lib3.api.data.model.auth.TelranexServer
import com.telranex.lib3.domain.credentials.mapper.CredentialsIdentityMapper
import com.telranex.lib3.domain.credentials.mapper.PersistedSettingsMapper
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData
import javax.inject.Inject

/**
 * Everything lives in Storage: the portals with their identities as one PersistedAuthCredentials,
 * and each portal's settings as a serialized PersistedSettings under its own key.
 */
class DefaultCredentialsManager @Inject constructor(
    private val storage: Storage,
    private val serializer: Serializer,
    private val updatePalomnaDownloadStateUseCase: UpdatePalomnaDownloadStateUseCase,
) : CredentialsManager {

    /**
     * identityMapper turns a credentials and auth-data pair into the stored identity;
     * settingsMapper converts settings to the stored form and back.
     */
    private val identityMapper = CredentialsIdentityMapper()
    private val settingsMapper = PersistedSettingsMapper()

    @Synchronized
    override fun getCurrentAuthState(): TelranexAuthState? {
        val persisted = read() ?: return null
        val current = persisted.currentServer
        if (current != null) {
            // A current portal without an identity gives null here, even if another portal still
            // has one; the fallback below applies only when no portal is current.
            val identity = current.identity ?: return null
            return TelranexAuthState(current.toServer(), identity.toCredentials(), identity.toAuthData())
        }
        // No portal is current yet: the user is known, but not signed in on any portal.
        val identity = persisted.servers.firstNotNullOfOrNull { it.identity } ?: return null
        return TelranexAuthState(null, identity.toCredentials(), null)
    }

    @Synchronized
    override fun getAuthStateForServer(portalName: String): TelranexAuthState? {
        val server = read()?.servers?.firstOrNull { it.name == portalName } ?: return null
        val identity = server.identity ?: return null
        return TelranexAuthState(server.toServer(), identity.toCredentials(), identity.toAuthData())
    }

    @Synchronized
    override fun getServers(): List<TelranexServer> =
        read()?.servers.orEmpty().map { it.toServer() }

    @Synchronized
    override fun updateServers(servers: List<TelranexServer>) {
        val persisted = read()
        // Identities follow portal names, not ids: a portal renamed on the server loses its
        // identity, and a new portal with an old name inherits it. Example: stored [A with
        // identity], new list [A, B] gives A its identity back and B none.
        val known = persisted?.servers.orEmpty().associateBy { it.name }
        val updated = servers.map { server ->
            PersistedAuthCredentials.Server(
                id = server.id,
                type = server.type,
                name = server.name,
                url = server.url,
                identity = known[server.name]?.identity,
            )
        }
        // The current portal is kept by id, so a portal that keeps its id but changes its name
        // stays current yet loses its identity.
        val currentServerId = persisted?.currentServerId?.takeIf { id -> updated.any { it.id == id } }
        write(
            PersistedAuthCredentials(
                servers = updated,
                currentServerId = currentServerId,
                previouslyLoggedOutServerId = persisted?.previouslyLoggedOutServerId,
                previouslyLoggedOutUser = persisted?.previouslyLoggedOutUser,
            ),
        )
    }

    @Synchronized
    override fun updateIdentity(
        server: TelranexServer?,
        credentials: TelranexCredentials,
        authData: TelranexAuthData?,
    ) {
        // The target is the given server's name, else the current portal's; with neither it throws
        // IllegalStateException, and a name not in the list fails require with
        // IllegalArgumentException. Only the target's identity changes.
        val persisted = read() ?: throw IllegalStateException("No servers to keep the identity for")
        val target = server?.name
            ?: persisted.currentServer?.name
            ?: throw IllegalStateException("No server to keep the identity for")
        val identity = identityMapper.convert(credentials to authData)
        require(persisted.servers.any { it.name == target }) { "Unknown server $target" }
        write(
            persisted.copy(
                servers = persisted.servers.map {
                    if (it.name == target) it.copy(identity = identity) else it
                },
            ),
        )
    }

    @Synchronized
    override fun setCurrentServer(portalName: String) {
        val persisted = read() ?: throw IllegalStateException("No servers to choose $portalName from")
        val server = persisted.servers.firstOrNull { it.name == portalName }
            ?: throw IllegalArgumentException("Unknown server $portalName")
        // Choosing the portal that is already current returns early, so the offline download state
        // is not reset.
        if (persisted.currentServerId == server.id) return
        write(persisted.copy(currentServerId = server.id))
        // Offline recognition data belongs to a portal, so another portal starts without it.
        updatePalomnaDownloadStateUseCase.build(
            UpdatePalomnaDownloadStateUseCase.Param(
                palomnaState = DownloadPalomnaData.State.NOT_DOWNLOADED,
                imagesState = DownloadPalomnaData.State.NOT_DOWNLOADED,
                dataSetsProgress = 0,
                matricesProgress = 0,
                metricsProgress = 0,
                imagesProgress = 0,
                filesSize = 0f,
            ),
        ).executeBlocking()
    }

    @Synchronized
    override fun logout() {
        val persisted = read() ?: return
        val current = persisted.currentServer
        // The user remembered after logout comes from the current portal's identity, else from the
        // first portal with one; if neither exists, the previously remembered user and portal
        // stay.
        val user = (current?.identity ?: persisted.servers.firstNotNullOfOrNull { it.identity })?.credentials
        write(
            persisted.copy(
                servers = persisted.servers.map { it.copy(identity = null) },
                currentServerId = null,
                previouslyLoggedOutServerId = current?.id ?: persisted.previouslyLoggedOutServerId,
                previouslyLoggedOutUser = user?.let { PersistedAuthCredentials.UserIdentity(it.login, it.externalId) }
                    ?: persisted.previouslyLoggedOutUser,
            ),
        )
    }

    override fun getSettingsForServer(portalName: String): TelranexSettings? {
        val json = storage.getString(settingsKey(portalName))
        // Missing or empty text means no settings were saved for that portal; a null from
        // deserialize also ends in null.
        if (json.isNullOrEmpty()) return null
        return serializer.deserialize(json, PersistedSettings::class.java)?.let(settingsMapper::convertBack)
    }

    override fun updateSettingsForServer(portalName: String, settings: TelranexSettings) {
        storage.setString(settingsKey(portalName), serializer.serialize(settingsMapper.convert(settings)))
    }

    private fun read(): PersistedAuthCredentials? =
        storage.getPersisted(PersistedAuthCredentials.storageKey, PersistedAuthCredentials::class.java)

    private fun write(credentials: PersistedAuthCredentials) {
        storage.setPersisted(credentials)
    }

    /**
     * Settings are keyed by portal name alone, so two portals with the same name share one stored
     * settings value.
     */
    private fun settingsKey(portalName: String) = "PersistedSettings_$portalName"

    private fun PersistedAuthCredentials.Server.toServer() = TelranexServer(id, type, name, url)

    private fun PersistedAuthCredentials.Identity.toCredentials() =
        TelranexCredentials(credentials.login, credentials.password, credentials.externalId)

    /**
     * A stored identity without auth data gives credentials only; of the stored user, only the id
     * is carried over.
     */
    private fun PersistedAuthCredentials.Identity.toAuthData() = authData?.let {
        TelranexAuthData(it.token, it.tokenExpire, TelranexAuthData.User(it.user.id))
    }
}
