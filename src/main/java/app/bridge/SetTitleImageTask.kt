package app.bridge

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.net.Downloader
import common.CollectionCopies
import common.MiscHelpers
import core.NavigationUiTask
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
        val cacheKey = titles.urlMatcher?.toCommand(webviewUrl)?.host ?: ""
        try {
            val bytes = (NavigationHandler.downloader.value as Downloader).download(params["image"] as String, webviewUrl)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            titles.titleImages[cacheKey] = BitmapDrawable(navigation.activity.resources, bitmap)
        } catch (e: Exception) {
            AppLogger.getInstance().error("NavigationHandler", "Error setting title image", e)
        }
        for (listener in CollectionCopies.toList(titles.listeners)) {
            if (titles.isActive) listener.onActive() else listener.onInactive()
        }
        if (callback.isNotEmpty()) {
            navigation.activity.runOnUiThread(NavigationUiTask(navigation, 8, MiscHelpers.jsCallback(callback, null)))
        }
    }
}
