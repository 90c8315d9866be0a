package com.telranex.stub.rest

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Stand-in for the SDK's REST backend (stubs/, not the real server): the start endpoint and the
 * one portal it lists, both served on http://127.0.0.1:<port>/ by the JDK's HTTP server, with
 * state seeded from seed.json beside this file.
 *
 * Login of the seed: tenant.example, password TELRANEX_API_KEY_PLACEHOLDER (the tenant and key
 * the app passes). POST /api/v1/auth/ gives a token that every other call carries as
 * "Authorization: Bearer <token>"; without it the answer is 401. X-Api-Key is not judged.
 *
 * Start: `RestServer().start(0)` returns the port taken; main() starts it on the port given as
 * the first argument or the system property rest.port (default 8080).
 */
class RestServer(seed: String = SEED) {

    val backend = RestBackend(RestStore.load(seed))
    private var http: HttpServer? = null

    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "rest-stand-in").apply { isDaemon = true } }
        server.start()
        http = server
        backend.url = "http://127.0.0.1:${server.address.port}/"
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val request = Request(
            method = exchange.requestMethod,
            path = uri.rawPath,
            query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
            },
            headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.first() },
            body = exchange.requestBody.readBytes(),
        )
        val response = synchronized(backend) { backend.handle(request) }
        exchange.responseHeaders.add("Content-Type", response.type)
        exchange.sendResponseHeaders(response.code, if (response.body.isEmpty()) -1 else response.body.size.toLong())
        if (response.body.isNotEmpty()) exchange.responseBody.write(response.body)
    }

    private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8)

    companion object {
        const val SEED = "/com/telranex/stub/rest/seed.json"

        @JvmStatic
        fun main(args: Array<String>) {
            val port = (args.firstOrNull() ?: System.getProperty("rest.port") ?: "8080").toInt()
            val taken = RestServer().start(port)
            println("REST stand-in: http://127.0.0.1:$taken/")
            Thread.currentThread().join()
        }
    }
}

/** One HTTP request as the stand-in reads it: header names in lower case, the query decoded. */
class Request(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: ByteArray) {

    /** The parts of a multipart/form-data body by name: (file name or null, bytes). */
    fun parts(): Map<String, Pair<String?, ByteArray>> {
        val boundary = headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: fail(400, "Ожидается multipart/form-data")
        // ISO-8859-1 keeps one char per byte, so the parts are cut as text and given back as bytes.
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            name to (fileName to content.toByteArray(Charsets.ISO_8859_1))
        }
    }
}

class Response(val code: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8")
