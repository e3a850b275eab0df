package io.ktor.utils.io

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.activity.p_2
import app.bridge.NavigationHandler
import app.net.Downloader
import common.CollectionCopies
import common.MiscHelpers
import core.WebNavigation
import hooks.AppHooks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class u_2(
    private val params: Map<*, *>,
    private val webviewUrl: String,
    private val callback: String,
    private val overrideUrl: WebNavigation,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navigation = AppHooks.getTitleManager()
        val cacheKey = navigation.urlMatcher?.toCommand(webviewUrl)?.host ?: ""
        try {
            val bytes = (NavigationHandler.cache.value as Downloader).download(params["image"] as String, webviewUrl)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            navigation.titleImages[cacheKey] = BitmapDrawable(overrideUrl.activity.resources, bitmap)
        } catch (e: Exception) {
            AppLogger.getInstance().error("NavigationHandler", "Error setting title image", e)
        }
        for (listener in CollectionCopies.toList(navigation.listeners)) {
            if (navigation.isActive) listener.onActive() else listener.onInactive()
        }
        if (callback.isNotEmpty()) {
            overrideUrl.activity.runOnUiThread(p_2(overrideUrl, 8, MiscHelpers.jsCallback(callback, null)))
        }
    }
}
