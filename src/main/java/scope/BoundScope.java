/*
 * A coroutine scope that returns the context it was built with, so coroutines launched in it
 * inherit that context and its job.
 */
package scope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class BoundScope implements CoroutineScope {
    private final CoroutineContext context;

    public BoundScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
