package com.valdetia.passenger

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valdetia.passenger.di.networkModule
import com.valdetia.passenger.util.DebugPrefs
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Starts the module's Koin for this test's application (each Robolectric test has a new one), as the
 * activity does.
 */
fun startModuleKoin() {
    if (KoinHolder.isStarted) {
        KoinHolder.koinApplication.close()
        KoinHolder::class.java.getDeclaredField("koinApplication").apply { isAccessible = true }.set(KoinHolder, null)
    }
    KoinBootstrap.initKoin(ApplicationProvider.getApplicationContext<Application>())
}

/**
 * A local server for the module's requests, as the environment sheet points the app at one: it keeps
 * favourite addresses (listed, added, changed, removed as asked), signs in with [acceptedToken] only,
 * and answers the version check with [nextVersion] (an error while that is null). [requests] records each "METHOD path".
 */
class ValdetiaTestServer {
    val addresses = LinkedHashMap<String, JsonObject>()
    var nextVersion: Int? = null
    var versionSupported = true
    var acceptedToken: String? = null
    val requests = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var nextId = 1

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): ValdetiaTestServer {
        server.createContext("/v2/version") { ex ->
            val version = nextVersion
            if (version == null) reply(ex, 503, JsonObject().apply { addProperty("message", "down for maintenance") })
            else reply(ex, 200, JsonObject().apply {
                add("data", JsonObject().apply {
                    addProperty("nextAppUrl", "https://downloads.example/app.apk")
                    addProperty("nextAppVersion", version)
                    addProperty("isAppVersionSupported", versionSupported)
                    addProperty("message", "Version $version is out")
                })
            })
        }
        server.createContext("/v2/login/token") { ex ->
            val token = body(ex)["token"]?.asString
            if (token != null && token == acceptedToken) reply(ex, 200, data(JsonObject().apply { addProperty("token", "module-$token") }))
            else reply(ex, 401, JsonObject().apply { addProperty("message", "token not accepted") })
        }
        server.createContext("/v2/favorite-addresses") { ex ->
            val id = ex.requestURI.path.removePrefix("/v2/favorite-addresses").trim('/')
            when (ex.requestMethod) {
                "GET" -> reply(ex, 200, JsonObject().apply { add("data", Gson().toJsonTree(addresses.values.toList())) })
                "POST" -> body(ex).let { it.addProperty("id", "a${nextId++}"); addresses[it["id"].asString] = it; reply(ex, 200, data(it)) }
                "PUT" -> if (id in addresses) body(ex).let { it.addProperty("id", id); addresses[id] = it; reply(ex, 200, data(it)) }
                         else reply(ex, 404, JsonObject().apply { addProperty("message", "no such address") })
                "DELETE" -> if (addresses.remove(id) != null) reply(ex, 200, JsonObject())
                            else reply(ex, 404, JsonObject().apply { addProperty("message", "no such address") })
            }
        }
        server.createContext("/") { ex -> reply(ex, 404, JsonObject().apply { addProperty("message", "no such request") }) }
        server.start()
        DebugPrefs.setSelectedUrlInDebugMode(url)
        // the module's requests go to the server picked, as after the environment sheet
        if (KoinHolder.isStarted) {
            KoinHolder.koinApplication.koin.unloadModules(listOf(networkModule))
            KoinHolder.koinApplication.modules(networkModule)
        }
        return this
    }

    fun add(name: String, address: String): String {
        val id = "a${nextId++}"
        addresses[id] = JsonObject().apply {
            addProperty("id", id); addProperty("name", name); addProperty("address", address)
        }
        return id
    }

    fun stop() = server.stop(0)

    private fun data(item: JsonObject) = JsonObject().apply { add("data", item) }

    private fun body(ex: HttpExchange): JsonObject =
        JsonParser.parseString(ex.requestBody.bufferedReader().readText()).asJsonObject

    private fun reply(ex: HttpExchange, code: Int, json: JsonObject) {
        requests.add("${ex.requestMethod} ${ex.requestURI.path}")
        val bytes = json.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
