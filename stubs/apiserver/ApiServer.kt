// Stands in for the app's API server, which cannot be had here: a small in-memory HTTP server on loopback,
// written from the app's own calls (every Retrofit service under com.selsario.data.source.remote.service).
// Its state is seeded from seed.json beside this file and every reply is computed from that state and the request.
package apiserver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

typealias Obj = Map<String, Any?>

/** A refusal the app shows: answered with HTTP 400 and `{success:false, message, data:{}}`, whose message the app's ApiError reads. */
class ApiException(message: String) : Exception(message)

fun fail(message: String): Nothing = throw ApiException(message)

/** A reply sent as it is, outside the envelope (stored media). */
class Raw(val type: String, val bytes: ByteArray, val status: Int = 200)

/** How an endpoint takes the Access-Token / Secret-Token headers. */
enum class Auth { NONE, OPTIONAL, REQUIRED }

val json: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)
private val jsonWithNulls = json.serializeNulls()

fun Any?.int(): Int? = (this as? Number)?.toInt() ?: (this as? String)?.toIntOrNull()
fun Any?.dbl(): Double? = (this as? Number)?.toDouble() ?: (this as? String)?.toDoubleOrNull()
fun Obj.int(key: String) = this[key].int()
fun Obj.dbl(key: String) = this[key].dbl()
fun Obj.str(key: String) = this[key] as? String
fun Obj.bool(key: String) = this[key] as? Boolean
fun Obj.list(key: String): List<Any?> = this[key] as? List<*> ?: emptyList<Any?>()
@Suppress("UNCHECKED_CAST")
fun Obj.objs(key: String): List<Obj> = list(key).filterIsInstance<Map<*, *>>() as List<Obj>

/** One request, as the endpoint handlers see it. */
class Call(
    val store: Store,
    private val params: List<String>,
    private val query: Map<String, String>,
    private val headers: Headers,
    val raw: ByteArray,
    val me: User?,
) {
    @Suppress("UNCHECKED_CAST")
    val body: Obj by lazy {
        if (raw.isEmpty()) emptyMap() else
            try { json.fromJson(String(raw, Charsets.UTF_8)) as? Obj } catch (e: Exception) { null } ?: fail("Malformed request body")
    }

    /** The signed-in caller; REQUIRED endpoints never run without one. */
    val user: User get() = me ?: fail("Sign in first")

    fun header(name: String): String? = headers.getFirst(name)
    fun q(name: String): String? = query[name]
    fun qInt(name: String, default: Int) = q(name)?.toIntOrNull() ?: default
    fun qBool(name: String) = q(name) == "true"
    fun qList(name: String) = q(name).orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /** The n-th `{}` segment of the path as an id. */
    fun id(n: Int = 0): Int = params[n].toIntOrNull() ?: fail("Bad id: ${params[n]}")
    fun param(n: Int = 0): String = params[n]

    /** A body field that must be there. */
    fun need(key: String): Any = body[key] ?: fail("Missing $key")

    /** `start` is an item offset and `size` an item count; past the end the page is empty. */
    fun <T> page(items: List<T>): List<T> = items.drop(qInt("start", 0).coerceAtLeast(0)).take(qInt("size", 20).coerceAtLeast(0))
}

private class Route(val method: String, val segments: List<String>, val auth: Auth, val handler: Call.() -> Any?) {
    val wildcards = segments.count { it == "{}" }
    fun match(method: String, path: List<String>): List<String>? {
        if (method != this.method || path.size != segments.size) return null
        val params = mutableListOf<String>()
        for ((pattern, part) in segments.zip(path)) {
            if (pattern == "{}") params += part else if (pattern != part) return null
        }
        return params
    }
}

class ApiServer {
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The state, for tests that check what the server stored. */
    lateinit var store: Store
        private set

    val port: Int get() = server?.address?.port ?: 0
    val baseUrl: String get() = "http://localhost:$port/"

    internal fun route(method: String, pattern: String, auth: Auth = Auth.NONE, handler: Call.() -> Any?) {
        routes += Route(method, pattern.split('/').map { if (it.startsWith("{")) "{}" else it }, auth, handler)
    }

    /** Starts on 127.0.0.1:[port] (0 = any free port), seeded afresh. */
    fun start(port: Int = 8080): ApiServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        server = http
        store = Store.seeded(baseUrl)
        if (routes.isEmpty()) { socialRoutes(); placeRoutes() }
        executor = Executors.newFixedThreadPool(4).also { http.executor = it }
        http.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        http.start()
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val raw = exchange.requestBody.readBytes()
        val method = exchange.requestMethod
        val found = routes.mapNotNull { r -> r.match(method, path)?.let { r to it } }.minByOrNull { it.first.wildcards }
        val reply: Any? = if (found == null) {
            Raw("application/json", envelope(false, "Not found: $method /${path.joinToString("/")}", emptyMap<String, Any?>()), 404)
        } else synchronized(store) {
            val (route, params) = found
            try {
                val me = store.userByTokens(exchange.requestHeaders.getFirst("Access-Token"), exchange.requestHeaders.getFirst("Secret-Token"))
                if (route.auth == Auth.REQUIRED && me == null) fail("Missing or invalid Access-Token / Secret-Token")
                route.handler(Call(store, params, query, exchange.requestHeaders, raw, me))
            } catch (e: ApiException) {
                Raw("application/json", envelope(false, e.message ?: "Error", emptyMap<String, Any?>()), 400)
            } catch (e: Exception) {
                e.printStackTrace()
                Raw("application/json", envelope(false, "Server error: $e", emptyMap<String, Any?>()), 500)
            }
        }
        val out = reply as? Raw ?: Raw("application/json", envelope(true, "", if (reply == Unit || reply == null) emptyMap<String, Any?>() else reply))
        exchange.responseHeaders.set("Content-Type", if (out.type == "application/json") "application/json; charset=utf-8" else out.type)
        exchange.sendResponseHeaders(out.status, if (out.bytes.isEmpty()) -1 else out.bytes.size.toLong())
        exchange.responseBody.write(out.bytes)
    }

    private fun envelope(success: Boolean, message: String, data: Any?): ByteArray =
        jsonWithNulls.toJson(mapOf("success" to success, "message" to message, "data" to data)).toByteArray()
}

/** Starts the stand-in on args[0] (default 8080) and blocks. */
fun main(args: Array<String>) {
    val server = ApiServer().start(args.firstOrNull()?.toIntOrNull() ?: 8080)
    println("API stand-in listening on ${server.baseUrl}")
    Thread.currentThread().join()
}
