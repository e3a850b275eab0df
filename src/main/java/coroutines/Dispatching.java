/*
 * Holds one shared dispatcher, created when the class loads.
 */
package coroutines;

import scheduling.PoolDispatcher;

public final class Dispatching {
    public static final PoolDispatcher defaultDispatcher = new PoolDispatcher();
}
