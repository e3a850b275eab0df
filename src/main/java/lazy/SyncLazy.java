/*
 * Computes a value once, on first request, under the object's lock.
 */
package lazy;

import functions.NoArgFunction;

public final class SyncLazy {
    private NoArgFunction initializer;
    private Object value;

    public SyncLazy(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            // Clearing the initializer marks the value ready, even when it is null, and releases
            // the initializer.
            initializer = null;
        }
        return value;
    }
}
