package com.welvalin.stub.ddp

import java.net.InetSocketAddress
import java.util.Timer
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.fixedRateTimer
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * Stand-in for the app's backend (stubs/, not the real server): a DDP server on
 * ws://127.0.0.1:<port>/websocket whose state is seeded from seed.json beside this file.
 *
 * Users of the seed (log in with the phone digits or the e-mail):
 * - client: 79000000001 / client@welvalin.test, password client123
 * - agent:  79000000002 / agent@welvalin.test, password agent123
 * SMS codes (registration, password recovery) are printed on the console.
 *
 * Start: `DdpServer().start(0)` returns the port taken; main() starts it on the port given as the
 * first argument or the system property ddp.port (default 3000).
 */
class DdpServer(seed: String = SEED) {

    private val backend = Backend(Store.load(seed))
    private var socket: Socket? = null
    private var pings: Timer? = null

    fun start(port: Int = 0): Int {
        val server = Socket(port)
        server.isReuseAddr = true
        server.start()
        if (!server.started.await(10, TimeUnit.SECONDS) || server.failure != null) {
            throw IllegalStateException("DDP stand-in could not listen on port $port", server.failure)
        }
        socket = server
        pings = fixedRateTimer("ddp-ping", daemon = true, initialDelay = PING_MS, period = PING_MS) {
            synchronized(backend) { backend.sessions.forEach { it.send(jo("msg" to "ping", "id" to Store.newId())) } }
        }
        return server.port
    }

    fun stop() {
        pings?.cancel()
        socket?.stop(1000)
        socket = null
    }

    private inner class Socket(port: Int) : WebSocketServer(InetSocketAddress("127.0.0.1", port)) {
        val started = CountDownLatch(1)
        var failure: Exception? = null

        override fun onStart() = started.countDown()

        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            if (handshake.resourceDescriptor.substringBefore('?') != PATH) return conn.close(1008, "Use $PATH")
            val session = Session(conn, UUID.randomUUID().toString())
            conn.setAttachment(session)
            synchronized(backend) { backend.sessions += session }
        }

        override fun onMessage(conn: WebSocket, message: String) {
            val session = conn.getAttachment<Session>() ?: return
            synchronized(backend) { backend.handle(session, message) }
        }

        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
            synchronized(backend) { backend.sessions.remove(conn.getAttachment<Session>()) }
        }

        override fun onError(conn: WebSocket?, ex: Exception) {
            if (conn == null) {
                failure = ex
                started.countDown()
            }
        }
    }

    companion object {
        const val SEED = "/com/welvalin/stub/ddp/seed.json"
        const val PATH = "/websocket"
        private const val PING_MS = 25_000L

        @JvmStatic
        fun main(args: Array<String>) {
            val port = (args.firstOrNull() ?: System.getProperty("ddp.port") ?: "3000").toInt()
            val taken = DdpServer().start(port)
            println("DDP stand-in: ws://127.0.0.1:$taken$PATH")
            Thread.currentThread().join()
        }
    }
}
