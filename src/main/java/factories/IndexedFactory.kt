/*
 * Creates an object chosen by index: index 19 builds a downloader on a new HTTP client, and any
 * other index throws.
 */
package factories

import app.bridge.NavigationHandler
import app.net.Downloader
import functions.NoArgFunction
import io.ktor.client.HttpClient

class IndexedFactory(private val index: Int) : NoArgFunction {
    override fun invoke(): Any = when (index) {
        19 -> Downloader(HttpClient(), NavigationHandler.scope)
        else -> throw IllegalArgumentException("No factory $index")
    }
}
