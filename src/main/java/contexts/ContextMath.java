/*
 * Merges two coroutine contexts; elements of b replace same-keyed elements of a.
 */
package contexts;

import kotlin.coroutines.CoroutineContext;

public final class ContextMath {
    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
