/*
 * Drives the real activity under Robolectric, sending command URLs through StartApp.send and
 * checking which scripts the page would run. The tests cover routing by host, the rules for the
 * custom action's data and callback, the multi action, and the theme colors read by the elevation
 * overlay provider.
 */
package co.median.android

import android.graphics.Color
import android.net.Uri
import android.view.ContextThemeWrapper
import org.json.JSONArray
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.overlay.ElevationOverlayProvider

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Every command goes to the nativebridge host, with the action as the path and the query as
     * given.
     */
    private fun send(action: String, query: String) = StartApp.send(activity, "median://nativebridge/$action?$query")

    /**
     * Encodes the JSON so its braces and quotes survive in the query string.
     */
    private fun data(json: String) = "data=" + Uri.encode(json)

    @Test
    fun startsAndHandsCommandUrlsToTheNamedHandler() {
        val client = shadowOf(activity.webView).webViewClient
        // An ordinary page URL and an unregistered host both fall through to normal loading.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "http://127.0.0.1/page.html"))
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "median://unknown/custom"))
        assertEquals(listOf("""cb({"callback":"cb","x":1})"""), send("custom", data("""{"callback":"cb","x":1}""")))
    }

    @Test
    fun customTakesDataBeforeParamsAndNeedsACallback() {
        val params = "&params=" + Uri.encode("""{"callback":"p"}""")
        // Empty data falls back to params. When both are given, data wins. An empty callback runs
        // nothing.
        assertEquals(listOf("""p({"callback":"p"})"""), send("custom", "data=$params"))
        assertEquals(listOf("""d({"callback":"d"})"""), send("custom", data("""{"callback":"d"}""") + params))
        assertEquals(listOf<String>(), send("custom", data("""{"callback":""}""")))
    }

    @Test
    fun multiRunsTheCommandsOfBothSchemesInOrder() {
        // The multi action skips the second URL's scheme, so only the first and third callbacks
        // run, in their original order.
        val commands = listOf("median", "http", "gonative").map { "$it://nativebridge/custom?" + data("""{"callback":"$it"}""") }
        assertEquals(listOf("""median({"callback":"median"})""", """gonative({"callback":"gonative"})"""),
            send("multi", data(JSONArray(commands).toString())))
        // Unparsable or empty data runs nothing rather than failing.
        assertEquals(listOf<String>(), send("multi", "data=[oops"))
        assertEquals(listOf<String>(), send("multi", "data="))
    }

    @Test
    fun elevationOverlayReadsTheTheme() {
        val app = ElevationOverlayProvider(activity)
        assertTrue(app.overlayEnabled)
        assertEquals(listOf(Color.BLACK, Color.parseColor("#6200EE"), Color.WHITE), listOf(app.overlayColor, app.accentColor, app.surfaceColor))
        // A plain platform theme lacks these attributes, so the flag is false and all three colors
        // are zero.
        val plain = ElevationOverlayProvider(ContextThemeWrapper(activity.application, android.R.style.Theme_Material_Light))
        assertFalse(plain.overlayEnabled)
        assertEquals(listOf(0, 0, 0), listOf(plain.overlayColor, plain.accentColor, plain.surfaceColor))
    }
}
