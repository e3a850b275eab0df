/*
 * Runs the app from a test command line and provides helpers the other tests share. send pumps the
 * main looper and waits out background coroutines until a command's work settles. logoShown reads
 * the action bar's logo flag.
 */
package co.median.android

import android.app.ActionBar
import android.os.Looper
import app.bridge.NavigationHandler
import hooks.AppHooks
import kotlinx.coroutines.job
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Starts the app under Robolectric, loads -Dpage and sends each URL of -Dcommands (space
// separated) as the page would; see the README.
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.webView.loadUrl(System.getProperty("page", "about:blank"))
        // Repeated blanks leave empty pieces after the split, and these are dropped.
        for (command in System.getProperty("commands", "").split(" ").filter { it.isNotEmpty() }) {
            println("command: $command")
            send(activity, command).forEach { println("script run: $it") }
            println("title images: ${AppHooks.getTitleManager().titleImages}, logo shown: ${logoShown(activity)}")
        }
    }

    companion object {
        // Sends url as the page would; returns the scripts run until the work is done.
        fun send(activity: MainActivity, url: String): List<String> {
            val web = shadowOf(activity.webView)
            val looper = shadowOf(Looper.getMainLooper())
            val scripts = ArrayList<String>()
            // Starting from the current script means only scripts run by this command are
            // collected.
            var last = web.lastEvaluatedJavascript
            web.webViewClient.shouldOverrideUrlLoading(activity.webView, url)
            while (true) {
                if (web.lastEvaluatedJavascript !== last) {
                    last = web.lastEvaluatedJavascript
                    scripts.add(last)
                }
                when {
                    !looper.isIdle -> looper.runOneTask()
                    // Pending main-thread tasks run first. While the handler scope still has child
                    // jobs, such as a download, the loop sleeps briefly and checks again.
                    NavigationHandler.scope.coroutineContext.job.children.any() -> Thread.sleep(10)
                    else -> return scripts
                }
            }
        }

        /**
         * True when the logo display option bit is set.
         */
        fun logoShown(activity: MainActivity) = activity.actionBar!!.displayOptions and ActionBar.DISPLAY_USE_LOGO != 0
    }
}
