/*
 * Runs handleResponse, handleFullResponse and suspendEither against real Retrofit calls to a JDK
 * HttpServer on a loopback port. Each test sets the status and body fields before calling, and the
 * server's single handler reads them on every request. That lets the same api produce success,
 * HTTP errors or malformed bodies, and a connection failure once the server is stopped. Each
 * result is checked by its Either side and by the Failure subtype inside.
 */
package com.fenritra.drugs.extensions

import com.fenritra.drugs.interactions.exceptions.Failure
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import java.net.InetSocketAddress

/** handleResponse / parseResponse / handleFullResponse on real Retrofit calls against a loopback server. */
class ResponseHandlingTest {

    /**
     * The Gson converter maps the JSON name field onto this class, and data class equality lets
     * tests compare whole results.
     */
    data class Item(val name: String)

    /**
     * A suspend function returning Response hands a non-2xx reply back as a Response rather than
     * throwing, so the helpers see its status code and headers.
     */
    interface Api {
        @GET("item")
        suspend fun item(): Response<Item>
    }

    private lateinit var server: HttpServer
    /**
     * The handler reads status and body when each request arrives, so a test can change them
     * between calls.
     */
    private var status = 200
    private var body = ""
    private lateinit var api: Api

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which is read back when building the base
        // URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/item") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.responseHeaders.add("ETag", "tag-1")
            // A length of -1 tells HttpServer there is no response body; a positive length sends
            // exactly that many bytes.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun successGivesTheParsedBody() = runBlocking {
        status = 200
        body = """{"name":"Aspirin"}"""
        val result = handleResponse { api.item() }
        assertEquals(Either.Right(Item("Aspirin")), result)
        // either applies the right-hand function to a Right, turning the item into its name.
        assertEquals("Aspirin", result.either({ "failure" }, { it.name }))
    }

    @Test
    fun httpErrorsBecomeServerOrNotFoundFailures() = runBlocking {
        status = 500
        body = """{"error":"boom"}"""
        val serverError = handleResponse { api.item() }
        assertTrue(serverError is Either.Left && serverError.value is Failure.ServerError)

        // A 500 maps to ServerError and a 404 to NotFoundError; the 404 reuses the same body.
        status = 404
        val notFound = handleResponse { api.item() }
        assertTrue(notFound is Either.Left && notFound.value is Failure.NotFoundError)
    }

    @Test
    fun bodyThatDoesNotParseIsAServerFailure() = runBlocking {
        status = 200
        // A JSON array where an object is expected, and then a cut-off object, both fail in
        // conversion and come back as ServerError instead of throwing.
        body = """["not", "an", "item"]"""
        val wrongShape = handleResponse { api.item() }
        assertTrue(wrongShape is Either.Left && wrongShape.value is Failure.ServerError)

        body = """{"name": """
        val truncated = handleResponse { api.item() }
        assertTrue(truncated is Either.Left && truncated.value is Failure.ServerError)
    }

    @Test
    fun unreachableBackendIsANetworkFailure() = runBlocking {
        // Stopping the server first makes the connection fail, which maps to NetworkError.
        server.stop(0)
        val result = handleResponse { api.item() }
        assertTrue(result is Either.Left && result.value is Failure.NetworkError)
    }

    @Test
    fun fullResponseKeepsTheHeaders() = runBlocking {
        status = 200
        body = """{"name":"Aspirin"}"""
        val result = handleFullResponse { api.item() }
        val response = (result as Either.Right).value
        // Unlike handleResponse, the full result keeps the response headers alongside the parsed
        // body.
        assertEquals("tag-1", response.getHeader("ETag"))
        assertEquals(Item("Aspirin"), response.body)
    }

    @Test
    fun suspendEitherRunsTheMatchingBranch() = runBlocking {
        val left: Either<Failure, Int> = Either.Left(Failure.TimeoutError(Exception()))
        val right: Either<Failure, Int> = Either.Right(2)
        // suspendEither runs the left function for a Left and the right function for a Right; the
        // TimeoutError only serves as the Left's payload here.
        assertEquals("timeout", left.suspendEither({ "timeout" }, { "value $it" }))
        assertEquals("value 2", right.suspendEither({ "timeout" }, { "value $it" }))
    }
}
