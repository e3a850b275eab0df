/*
 * Serves a small PNG from a local HTTP server. Against it, the tests set and reset a title image
 * through navigation commands and check the downloader's URL resolution and error codes. Each test
 * gets a fresh server, a fresh activity and an emptied shared image map.
 */
package co.median.android

import android.graphics.Bitmap
import app.bridge.NavigationHandler
import app.net.Downloader
import app.net.KmmClientException
import com.sun.net.httpserver.HttpServer
import hooks.AppHooks
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    /**
     * A 4x4 bitmap compressed to PNG, so the decode step gets real image bytes.
     */
    private val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    /**
     * Port 0 lets the system pick a free port, which is read back to build the page URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/img/logo.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { body -> body.write(png) } }
        start()
    }
    private val page = "http://127.0.0.1:${server.address.port}/page.html"
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { webView.loadUrl(page) }
    /**
     * The title manager is process-wide, so images left by earlier tests are cleared first.
     */
    private val images = AppHooks.getTitleManager().titleImages.apply { clear() }

    @After
    fun stop() = server.stop(0)

    private fun send(command: String) = StartApp.send(activity, "median://navigation/$command")

    @Test
    fun setTitleImageThenResetIt() {
        assertEquals(listOf("set(null)"), send("setTitleImage?image=img/logo.png&callback=set"))
        // The image is keyed by the page's host alone, without the port.
        assertEquals(setOf("127.0.0.1"), images.keys)
        assertTrue(StartApp.logoShown(activity))
        assertEquals(listOf("reset(null)"), send("resetTitleImage?callback=reset"))
        assertTrue(images.isEmpty())
        assertFalse(StartApp.logoShown(activity))
    }

    @Test
    fun failedDownloadStoresNothingAndStillCallsBack() {
        // The server has no such path, so the download fails, yet the callback still receives
        // null.
        assertEquals(listOf("cb(null)"), send("setTitleImage?image=missing.png&callback=cb"))
        assertTrue(images.isEmpty())
    }

    @Test
    fun downloaderResolvesAgainstTheBaseAndFailsWithACode() {
        val downloader = NavigationHandler.downloader.value as Downloader
        assertArrayEquals(png, runBlocking { downloader.download("img/logo.png", page) })
        fun code(url: String) = assertThrows(KmmClientException::class.java) { runBlocking { downloader.download(url, page) } }.code
        assertEquals("NETWORK_ERROR", code("missing.png"))
        // A port that isn't a number can't form a URL, which gives a different code from a failed
        // fetch.
        assertEquals("INVALID_PARAMETERS", code("http://127.0.0.1:port/"))
    }
}
