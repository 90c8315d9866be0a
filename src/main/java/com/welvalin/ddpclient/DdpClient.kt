package com.welvalin.ddpclient

import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.welvalin.ddpclient.extension.toSHA256
import com.welvalin.ddpclient.handler.DdpLoginHandler
import com.welvalin.ddpclient.handler.DdpMessageHandler
import com.welvalin.ddpclient.handler.DdpMethodHandler
import com.welvalin.ddpclient.handler.DdpPongHandler
import com.welvalin.ddpclient.handler.DdpSubscribeHandler
import com.welvalin.ddpclient.listener.DdpLoginListener
import com.welvalin.ddpclient.listener.DdpMethodListener
import com.welvalin.ddpclient.listener.DdpPongListener
import com.welvalin.ddpclient.listener.DdpSubscribeListener
import com.welvalin.ddpclient.listener.DdpUnsubscribeListener
import com.welvalin.ddpclient.model.DdpConnection
import com.welvalin.ddpclient.model.DdpMethodException
import com.welvalin.ddpclient.prefs.DdpPrefs
import com.welvalin.ddpclient.store.DdpDataStore
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Class that allows communicate with Meteor Server.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class DdpClient(
    appContext: Context,
    private val serverUrl: String,
    dataStore: DdpDataStore
) : DefaultLifecycleObserver, CoroutineScope {

    /**
     * Each access builds a new SupervisorJob, so every launch gets its own root job and a failure
     * in one coroutine does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    companion object {
        private const val CONNECT_TIMEOUT = 30L

        private const val READ_TIMEOUT = 30L

        private const val TAG = "DdpClient"

        // Order matters: the first entry is the version requested on the first connect, and the
        // whole array is sent as the "support" list.
        private val SUPPORTED_DDP_VERSIONS = arrayOf("1", "pre2", "pre1")

        /**
         * Check that arbitrary DDP version is supported by [DdpClient].
         * @param [version] any string which you want to check on supporting
         * @return `true` if [DdpClient] can work with provided version, otherwise it returns `false`
         */
        fun isVersionSupported(version: String): Boolean {
            // This is an exact, case-sensitive match against the list, so "1.0" or "Pre2" are not
            // supported.
            return version in SUPPORTED_DDP_VERSIONS
        }

        /**
         * The method generates unique string.
         * DDP specification doesn't describe concrete format of unique id, therefore it can be any string.
         * In that time `UUID` uses for generation.
         * @return any unique string
         */
        val uniqueId: String
            get() = run { UUID.randomUUID().toString() }
    }

    /**
     * Variable of the client state of being.
     * When user interacting with android activity it changes.
     * If activity is resumed flag assigns to `true`, and it assigns to `false` after activity will switched to pause.
     * Every change triggers [checkConnection]; reconnection only happens while the flag is `true`.
     */
    private var _isResumed: Boolean = false
        set(value) {
            // The field must be assigned before checkConnection runs, because checkConnection
            // reads it and returns early while it is false.
            field = value
            checkConnection()
        }

    /**
     * Web socket - wrapper under device network hardware.
     * It is `null` until [connect] is called.
     */
    private var _socket: WebSocket? = null

    /**
     * The variable is holding last success connection i.e. `Logged` or `Unlogged`.
     * In case of success ping the current connection is restored from it in order to continue to work without reconnection.
     * While it is `null` a successful ping leads to a new connection.
     */
    internal var lastSuccessConnection: DdpConnection? = null

    /**
     * Preferences which store the user resume token.
     */
    internal val _prefs: DdpPrefs = DdpPrefs(appContext)

    /**
     * Http client which opens the web socket.
     * Uses web socket library from OkHttp.
     */
    private val _httpClient: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .apply {
            val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            addInterceptor(logging)
        }.build()

    /**
     * Listener which listens web socket events.
     * [Callback open event][onOpen] starts the DDP handshake.
     * [Callback close event][onClosed] and [closing event][onClosing] mark the connection as disconnected and try to reconnect.
     *
     * [Callback message event][onMessage] invoke when client receives it from server
     * and passes the message to every handler.
     */
    private val _socketListener = object : WebSocketListener() {
        // Both closing and closed mark the state as disconnected; reconnect only acts while the
        // client is resumed.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.d(TAG, "onClosed: code=$code reason=$reason")
            val connection: DdpConnection = DdpConnection.Disconnected("Socket connection was closed")
            updateConnection(_connection, connection)
            reconnect(connection)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Log.d(TAG, "onClosing: code=$code reason=$reason")
            val connection: DdpConnection = DdpConnection.Disconnected("Socket connection is closing")
            updateConnection(_connection, connection)
            reconnect(connection)
        }

        // A failure of the current socket while connected marks the state as disconnected and
        // reconnects once; a failed connect attempt is left to the next resume.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.d(TAG, "onFailure: throwable=${t.message}")
            val current: DdpConnection? = _connection.value
            if (webSocket != _socket || (current !is DdpConnection.Logged && current !is DdpConnection.Unlogged)) return
            val connection: DdpConnection = DdpConnection.Disconnected("Socket connection failed")
            updateConnection(_connection, connection)
            reconnect(connection)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.i(TAG, "onMessage: ${text.length} chars")
            // Every text frame goes to all five handlers in this order, so the handshake and
            // server pings are seen before the listener-based handlers.
            _messageHandler(text)
            _pongHandler(text)
            _loginHandler(text)
            _methodHandler(text)
            _subscriptionHandler(text)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.d(TAG, "onOpen: code=${response.code} message=${response.message}")
            // The handshake is sent from here, so it is the first DDP message on every new socket,
            // including after a reconnect.
            initConnection()
        }
    }

    /**
     * DDP version requested on connect; replaced by the version proposed by the server when connecting fails.
     */
    private var _ddpVersion: String = SUPPORTED_DDP_VERSIONS.first()

    /**
     * Callback which invokes when [_messageHandler] handles init data.
     */
    private val _messageHandlerCallback = object : DdpMessageHandler.Callback {
        override fun onConnected(sessionId: String) {
            Log.d(TAG, "onConnected: sessionId=$sessionId")
            initSession(sessionId)
        }

        override fun onFailed(ddpVersion: String) {
            Log.d(TAG, "onFailed: ddpVersion=$ddpVersion")
            // Only the stored version changes here; the server-proposed version is used in the
            // next connect message.
            _ddpVersion = ddpVersion
        }

        override fun onPing(id: String?) {
            // The server ping is answered with its own id, or without one if it had none.
            sendPong(id)
        }
    }

    /**
     * The handler is invokes when socket connection needs in initialization of handshake.
     */
    private val _messageHandler: DdpMessageHandler = DdpMessageHandler(dataStore, _messageHandlerCallback)

    /**
     * The handler for pong flows
     */
    private val _pongHandler: DdpPongHandler = DdpPongHandler()

    /**
     * The handler for login flows
     */
    internal val _loginHandler: DdpLoginHandler = DdpLoginHandler()

    /**
     * The handler for any method flows
     */
    internal val _methodHandler: DdpMethodHandler = DdpMethodHandler()

    /**
     * The handler for any subscription flows
     */
    internal val _subscriptionHandler: DdpSubscribeHandler = DdpSubscribeHandler()

    /**
     * State flow is of type [Boolean] and indicates whether a ping is awaiting its pong.
     * Initial value of that flow is `false`.
     * It becomes `true` when a ping is sent and `false` again after the pong or a failure.
     */
    internal val _isPingSend: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The state of flows indicates whether a ping is in progress.
     * @see [_isPingSend]
     */
    val isPingSend: Flow<Boolean> = _isPingSend

    /**
     * State flow is of type [DdpConnection] and indicates current state of connection.
     * Initial value of that flow is `null`.
     * After some update flow changes value on:
     * [Connected][DdpConnection.Unlogged],
     * [Sign in][DdpConnection.Logged],
     * [Disconnected][DdpConnection.Disconnected],
     * [Failed][DdpConnection.Failed].
     */
    internal val _connection: MutableStateFlow<DdpConnection?> = MutableStateFlow(null)

    /**
     * The state of flows indicates current state if connection. The initial state is `null`
     * @see [_connection]
     */
    val connection: Flow<DdpConnection?> = _connection

    /**
     * The method connects to ddp server.
     * Method invokes when the socket isn't created yet or when it need to start reconnecting.
     *
     * @see [_socket]
     * @see [_socketListener]
     */
    internal fun connect() {
        // Each call opens a new socket and replaces the reference; the previous socket is not
        // closed here.
        val request: Request = Request.Builder().url(serverUrl).build()
        _socket = _httpClient.newWebSocket(request, _socketListener)
    }

    /**
     * The method starts reconnection if connection isn't logged or unlogged.
     * It means in those two state of [_connection], connection is ok.
     * @param [connection] object of sealed class which describes current state of [_connection].
     * @see [connect]
     */
    internal fun reconnect(connection: DdpConnection) {
        if (!_isResumed) return
        // Logged and Unlogged count as healthy, so only Disconnected or Failed states open a new
        // socket.
        if (connection !is DdpConnection.Unlogged && connection !is DdpConnection.Logged) connect()
    }

    /**
     * The method checks the connection to server.
     * Nothing happens while the client isn't resumed.
     * If the socket wasn't created yet the client connects.
     * Otherwise a ping is sent: after the pong the last successful connection is restored
     * (or a new connection is made if there is none), and on failure the client reconnects.
     * @see [sendPing]
     */
    private fun checkConnection() {
        if (!_isResumed) return

        // The socket is read once into a local so the null check and the branch see the same
        // value.
        val socket: WebSocket? = _socket
        val isInitialized: Boolean = socket != null

        if (!isInitialized) {
            connect()
        } else {
            // The ping runs in a coroutine because its flow suspends for up to the 2 second pong
            // timeout.
            launch {
                sendPing()
                    .onStart { _isPingSend.emit(true) }
                    .catch {
                        // The flag is cleared before reconnecting, and a Disconnected state is
                        // passed so reconnect's state check lets connect run.
                        _isPingSend.emit(false)
                        reconnect(DdpConnection.Disconnected("Ping didn't receive"))
                    }
                    .collect {
                        _isPingSend.emit(false)
                        // After a pong the last good state is restored without a new handshake;
                        // with none stored, a full connect is made.
                        lastSuccessConnection?.let { updateConnection(_connection, it) } ?: connect()
                    }
            }
        }
    }

    /**
     * The method logs out current user, clear token from user data store and assign [_connection] to new instance of state.
     */
    fun logout() {
        // The token is only cleared locally; no logout method is sent to the server here.
        _prefs.token = null
        val sessionId: String? = _connection.value?.sessionId
        // The session id is kept, and this Unlogged state becomes the last successful connection.
        val connection: DdpConnection = DdpConnection.Unlogged(sessionId)
        updateConnection(_connection, connection)
    }

    /**
     * Method required to perform the handshake to server.
     * Phase is sends the first ddp message to server in order to establish connection between them.
     */
    private fun initConnection() {
        // "version" is the preferred version and "support" lists every version the client accepts.
        val param: MutableMap<String, Any> = mutableMapOf(
            "msg" to "connect",
            "version" to _ddpVersion,
            "support" to SUPPORTED_DDP_VERSIONS
        )
        // A known session id is sent so the server can continue that session instead of starting a
        // new one.
        _connection.value?.sessionId?.let { param["session"] = it }
        send(param)
    }

    /**
     * Method allows to start using a ddp session.
     * If we have a user saved resume token we need to try user resume his session by it.
     * Otherwise we can assign [_connection] to new instance of state [DdpConnection.Unlogged].
     * Both cases state uses sessionId as parameter.
     *
     * @param [sessionId] A string acts as a sessionID for this connection.
     * Regardless of which version of the protocol is used, that is how the clients will identify the session.
     */
    private fun initSession(sessionId: String): Job = launch {
        val resumeToken: String? = _prefs.token
        // Without a stored resume token the new session starts as Unlogged.
        if (resumeToken == null) {
            val connection: DdpConnection = DdpConnection.Unlogged(sessionId)
            updateConnection(_connection, connection)
            return@launch
        }
        loginByToken(resumeToken)
            .catch {
                val connection: DdpConnection = DdpConnection.Unlogged(sessionId)
                updateConnection(_connection, connection)
            }
            .collect {
                val connection: DdpConnection = DdpConnection.Logged(sessionId, it)
                updateConnection(_connection, connection)
            }
    }

    /**
     * The method try to login by user resume token.
     * The handshake is successful if the server calls method result with passed in resume token.
     * @param [resumeToken] unique user token which act like user identification
     */
    private fun loginByToken(resumeToken: String): Flow<String> = callbackFlow {
        // The call id ties the server's result to this listener.
        val callId: String = uniqueId
        val call: MutableMap<String, Any> = mutableMapOf(
            "msg" to "method",
            "method" to "login",
            "id" to callId,
            "params" to arrayOf(mapOf("resume" to resumeToken))
        )
        _loginHandler.addMethodListener(callId, object : DdpLoginListener {
            override fun onSuccess(token: String, userId: String) {
                // The token returned by the server replaces the stored one, so the next resume
                // uses the newest token.
                _prefs.token = token
                // If the value cannot be delivered, the flow is cancelled with that cause.
                trySendBlocking(userId).onFailure { cancel(it?.message.orEmpty(), it) }
            }

            override fun onError(error: String?, reason: String?, details: String?) {
                _prefs.token = null
                // Cancelling with the exception makes collectors' catch blocks receive it; the
                // stored token is cleared first.
                cancel(DdpMethodException(error, reason, details))
            }
        })
        send(call)
        // The flow stays open after emitting until the collector cancels it or an error closes it.
        awaitClose()
    }

    /**
     * The method uses when needs in login by username parameter and password.
     * @param [username] unique user parameter
     * @param [password] user password
     */
    fun loginByUserName(username: String, password: String): Flow<String> {
        return executeLoginCall(mutableMapOf("username" to username), password)
    }

    /**
     * The method uses when needs in login by email parameter and password.
     * @param [email] unique user parameter
     * @param [password] user password
     */
    fun loginByEmail(email: String, password: String): Flow<String> {
        return executeLoginCall(mutableMapOf("email" to email), password)
    }

    private fun executeLoginCall(loginParams: MutableMap<String, String>, password: String): Flow<String> {
        return login(loginParams, password).onEach {
            val sessionId: String? = _connection.value?.sessionId
            // An empty user id is treated as not logged in.
            val connection = if (it.isEmpty()) DdpConnection.Unlogged(sessionId)
            else DdpConnection.Logged(sessionId, it)
            updateConnection(_connection, connection)
        }
    }

    /**
     * Login with a username and password.
     * Login method caches resume token automatically and sends the password as a SHA-256 digest.
     *
     * The handshake is successful if the server calls method result with passed in resume token.
     * @param [loginParams] the [Map] of login parameter which will sends to server
     * @param [password] user password
     */
    private fun login(loginParams: MutableMap<String, String>, password: String): Flow<String> = callbackFlow {
        val callId: String = uniqueId
        // The password itself is never sent; only its SHA-256 digest is sent, with "sha-256" named
        // as the algorithm.
        val call: MutableMap<String, Any> = mutableMapOf(
            "msg" to "method",
            "method" to "login",
            "id" to callId,
            "params" to arrayOf(
                mapOf(
                    "user" to loginParams,
                    "password" to mapOf(
                        "digest" to password.toSHA256(),
                        "algorithm" to "sha-256"
                    )
                )
            )
        )
        _loginHandler.addMethodListener(callId, object : DdpLoginListener {
            override fun onSuccess(token: String, userId: String) {
                _prefs.token = token
                trySendBlocking(userId).onFailure { cancel(it?.message.orEmpty(), it) }
            }

            override fun onError(error: String?, reason: String?, details: String?) {
                _prefs.token = null
                cancel(DdpMethodException(error, reason, details))
            }
        })
        send(call)
        awaitClose()
    }

    /**
     * The method uses to call arbitrary ddp method with parameters.
     * @param [methodName] a string naming the method you want the server to execute
     * @param [params] a list of values you want to pass as arguments to the method
     */
    @JvmOverloads
    fun call(methodName: String, params: Array<out Any?>? = null): Flow<String> = callbackFlow {
        val uid: String = uniqueId
        val param: MutableMap<String, Any> = mutableMapOf("msg" to "method", "method" to methodName, "id" to uid)
        if (params != null) param["params"] = params
        _methodHandler.addMethodListener(uid, object : DdpMethodListener {
            override fun onSuccess(result: String?) {
                // A null result is emitted as an empty string, so collectors always receive a
                // non-null value.
                trySendBlocking(result ?: "").onFailure { cancel(it?.message.orEmpty(), it) }
            }

            override fun onError(error: String?, reason: String?, details: String?) {
                cancel(DdpMethodException(error, reason, details))
            }
        })
        send(param)
        awaitClose()
    }

    /**
     * Insert data to selected collection
     * @param [collectionName] selected name of collection to which data would be inserted
     * @param [data] data represented by [Map] format
     */
    fun insert(collectionName: String, data: Map<String, Any>): Flow<String> {
        // Collection methods are named after the collection, e.g. "tasks" becomes "/tasks/insert".
        return call("/$collectionName/insert", arrayOf(data))
    }

    /**
     * Update document by document id [documentId] with options in collection [collectionName] with updates [fields]
     */
    @JvmOverloads
    fun update(
        collectionName: String,
        documentId: String,
        fields: Map<String, Any>,
        options: Map<String, Any> = emptyMap()
    ): Flow<String> {
        val selector: Map<String, String> = mapOf("_id" to documentId)
        // The dollar sign is escaped from Kotlin string templates; "$set" changes only the given
        // fields and leaves the other fields of the document as they are.
        val modifier: Map<String, Map<String, Any>> = mapOf("\$set" to fields)
        // Parameter order is selector, modifier, options; options defaults to an empty map.
        return call("/$collectionName/update", arrayOf(selector, modifier, options))
    }

    /**
     * Remove document by document id [documentId] in selected collection [collectionName]
     */
    fun remove(collectionName: String, documentId: String): Flow<String> {
        val selector: Map<String, String> = mapOf("_id" to documentId)
        return call("/$collectionName/remove", arrayOf(selector))
    }

    /**
     * The method uses to subscribe to arbitrary ddp subscription.
     * @param [subscriptionName] a string naming the subscription you want to subscribe to
     * @param [params] a list of values you want to pass as arguments to the subscription
     * @return a string representing subscription which can be use to unsubscribe while logout
     */
    @JvmOverloads
    fun subscribe(subscriptionName: String, params: Array<out Any?>? = null): String {
        // The generated id is both the subscription id sent to the server and the value needed
        // later to unsubscribe.
        val callId: String = uniqueId
        val call: MutableMap<String, Any> = mutableMapOf("msg" to "sub", "name" to subscriptionName, "id" to callId)
        if (params != null) call["params"] = params
        // Nothing waits for the subscription to become ready or to fail; subscribeFlow reports
        // that.
        send(call)
        return callId
    }

    /**
     * The method uses to subscribe to arbitrary ddp subscription.
     * @param [subscriptionName] a string naming the subscription you want to subscribe to
     * @param [params] a list of values you want to pass as arguments to the subscription
     * @return a flow emitting the subscription id once the subscription is ready
     */
    @JvmOverloads
    fun subscribeFlow(subscriptionName: String, params: Array<out Any?>? = null): Flow<String> = callbackFlow {
        val callId: String = uniqueId
        val call: MutableMap<String, Any> = mutableMapOf("msg" to "sub", "name" to subscriptionName, "id" to callId)
        if (params != null) call["params"] = params
        _subscriptionHandler.addSubscribeListener(callId, object : DdpSubscribeListener {
            override fun onSuccess() {
                trySendBlocking(callId).onFailure { cancel(it?.message.orEmpty(), it) }
            }

            override fun onError(error: String?, reason: String?, details: String?) {
                cancel(DdpMethodException(error, reason, details))
            }
        })
        send(call)
        awaitClose()
    }

    /**
     * The method uses to unsubscribe to selected subscription by identifier.
     * @param [subscriptionId] a string representing subscription which can be use to unsubscribe while logout
     */
    fun unsubscribe(subscriptionId: String?) {
        val call: MutableMap<String, String?> = mutableMapOf("msg" to "unsub", "id" to subscriptionId)
        send(call)
    }

    /**
     * The method uses to unsubscribe to selected subscription by identifier.
     * @param [subscriptionId] a string representing subscription which can be use to unsubscribe while logout
     */
    fun unsubscribeFlow(subscriptionId: String): Flow<Unit> = callbackFlow {
        val call: MutableMap<String, String> = mutableMapOf("msg" to "unsub", "id" to subscriptionId)
        // The listener is keyed by the subscription id, the same id that subscribe returned.
        _subscriptionHandler.addUnsubscribeListener(subscriptionId, object : DdpUnsubscribeListener {
            override fun onSuccess() {
                trySendBlocking(Unit).onFailure { cancel(it?.message.orEmpty(), it) }
            }
        })
        send(call)
        awaitClose()
    }

    /**
     * Method required for sending pong to server.
     * Method depends on received ping from server.
     * @param [id] a String identifier of received ping or null if not existing.
     */
    private fun sendPong(id: String?) {
        val pong: MutableMap<String, Any> = mutableMapOf("msg" to "pong")
        if (id != null) pong["id"] = id
        send(pong)
    }

    /**
     * Method sends a ping to the server and waits for its pong.
     * @return Flow emitting the ping id when the pong arrives; it fails with [TimeoutException] after 2 seconds without pong.
     */
    private fun sendPing() = callbackFlow<String> {
        // If no pong arrives within 2 seconds the flow closes with TimeoutException, which sends
        // checkConnection into its catch branch.
        val timeout: Job = launch {
            delay(2_000)
            close(TimeoutException())
        }
        val uid: String = uniqueId
        val ping: MutableMap<String, String> = mutableMapOf("msg" to "ping", "id" to uid)
        _pongHandler.addPongListener(uid, object : DdpPongListener {
            override fun onSuccess(pongId: String) {
                // The timer is cancelled only after the id was delivered.
                trySendBlocking(uid)
                    .onSuccess { timeout.cancel() }
                    .onFailure { cancel(it?.message.orEmpty(), it) }
            }
        })
        send(ping)
        // The timer is also cancelled when the collector stops early.
        awaitClose { timeout.cancel() }
    }

    /**
     * The helper method for send message to server.
     * Gson is used to serialize the object to json.
     * If serialization or sending fails, [_connection] is set to [DdpConnection.Failed].
     * @param [obj] Any Map object which can be serialized to json object
     */
    internal fun send(obj: Any) {
        runCatching {
            // A null serialization result is turned into a failure, so it ends up as a Failed
            // state.
            val data: String = requireNotNull(Gson().toJson(obj)) { "Object would be serialized to `null`" }
            // Without a socket an exception is thrown, so calling send before connect yields a
            // Failed state instead of silently dropping the message.
            _socket?.run {
                send(data)
                Log.d(TAG, "onSend: msg=${(obj as? Map<*, *>)?.get("msg")}")
            } ?: error("You must have called the 'connect' method before you can send data")
        }.onFailure {
            // Every serialization or send failure, including a missing socket, ends in the Failed
            // state.
            val failure: DdpConnection = DdpConnection.Failed(it.localizedMessage.orEmpty())
            updateConnection(_connection, failure)
        }
    }

    /**
     * Callback fires when the hosting `LifecycleOwner` is resumed.
     * The [DdpClient] marks itself as resumed and checks the connection.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.e(TAG, "onResume: ${_connection.value}")
        // Setting the flag triggers checkConnection, which connects or pings.
        _isResumed = true
    }

    /**
     * Callback fires when the hosting `LifecycleOwner` is paused.
     * The [DdpClient] marks itself as not resumed, so it stops reconnecting.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.e(TAG, "onPause: ${_connection.value}")
        // With the flag false, checkConnection and reconnect return immediately, so no reconnects
        // happen while paused.
        _isResumed = false
    }

    /**
     * Callback fires when the hosting `LifecycleOwner` is destroyed.
     * The [DdpClient] sets the connection state to disconnected.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.e(TAG, "onDestroy: ${_connection.value}")
        val connection: DdpConnection = DdpConnection.Disconnected("Activity was destroyed")
        // Only the state changes here; the socket is not closed in this method.
        updateConnection(_connection, connection)
    }

    /**
     * The function updates connection.
     * It acts like concrete entry point from where can be tracked changes of sealed class [DdpConnection]
     * When connection has [Logged][DdpConnection.Logged] or [Unlogged][DdpConnection.Unlogged] it stores as last successful value.
     * It used for guess connection in reconnection cases.
     * @param [connection] concrete state of sealed class [DdpConnection] which valid on current moment
     */
    internal fun updateConnection(stateFlow: MutableStateFlow<DdpConnection?>, connection: DdpConnection) {
        // Only Logged and Unlogged are remembered, so a Disconnected or Failed state never
        // replaces the state restored after a successful ping.
        if (connection is DdpConnection.Logged || connection is DdpConnection.Unlogged) {
            lastSuccessConnection = connection
        }
        Log.i(TAG, "updateConnection: $connection")
        // A StateFlow does not emit a value equal to the current one, so repeated identical states
        // reach collectors once.
        stateFlow.update { connection }
    }
}
