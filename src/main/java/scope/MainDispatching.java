/*
 * Caches the main-thread dispatcher when the class first loads.
 */
package scope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatching {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
