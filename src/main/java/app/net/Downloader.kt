/*
 * Resolves a url against a base URL, fetches it with a GET request and returns the body bytes.
 * Parse and request exceptions become a KmmClientException with an INVALID_PARAMETERS or
 * NETWORK_ERROR code.
 */
package app.net

import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlinx.coroutines.CoroutineScope

// Downloads a URL, resolved against a base URL, into raw bytes.
class Downloader(
    private val httpClient: HttpClient,
    private val scope: CoroutineScope,
) {
    suspend fun download(url: String, baseUrl: String): ByteArray {
        // A parse exception becomes INVALID_PARAMETERS, so callers can tell a bad url from a
        // failed transfer.
        val parsed = try { URLBuilder(baseUrl).takeFrom(url).buildString() } catch (e: Exception) {
            throw KmmClientException("INVALID_PARAMETERS", "Invalid url: $url")
        }
        return try {
            val response = httpClient.request { this.url(parsed); method = HttpMethod.Get }
            // Only 2xx counts as success: a 404, for example, throws NETWORK_ERROR with that
            // status in the message.
            if (response.status.value !in 200..299) {
                throw KmmClientException("NETWORK_ERROR", "Download failed with HTTP ${response.status.value}")
            }
            response.bodyAsBytes()
        } catch (e: KmmClientException) {
            // Rethrown unchanged, so the status error above keeps its own message.
            throw e
        } catch (e: Exception) {
            // A null exception message falls back to a fixed text.
            throw KmmClientException("NETWORK_ERROR", e.message ?: "Download failed")
        }
    }
}
