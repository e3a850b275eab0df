/*
 * Downloads the image named in a command's parameters, decodes it and stores it as the title image
 * for the page's host. Afterwards it always reports back. The class is itself a suspending
 * function of a coroutine scope, so it runs as a coroutine body. Whether the download succeeds or
 * fails, the title-change notice and the callback follow.
 */
package app.bridge

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.net.Downloader
import core.WebNavigation
import hooks.AppHooks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class SetTitleImageTask(
    private val params: Map<*, *>,
    private val webviewUrl: String,
    private val callback: String,
    private val navigation: WebNavigation,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val titles = AppHooks.getTitleManager()
        val cacheKey = NavigationHandler.hostKey(webviewUrl)
        try {
            // A relative image path is resolved against the page URL. A missing or non-text image
            // parameter throws inside the try, so it is logged like a failed download.
            val bytes = (NavigationHandler.downloader.value as Downloader).download(params["image"] as String, webviewUrl)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            titles.titleImages[cacheKey] = BitmapDrawable(navigation.activity.resources, bitmap)
        } catch (e: Exception) {
            AppLogger.getInstance().error("NavigationHandler", "Error setting title image", e)
        }
        // This sits outside the try, so a failed download still reaches the callback, with nothing
        // stored.
        NavigationHandler.titleImagesChanged(callback, navigation)
    }
}
