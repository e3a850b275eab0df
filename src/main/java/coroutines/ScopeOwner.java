/*
 * Contract for anything that can supply its execution context.
 */
package coroutines;

import execution.ExecutionContext;

public interface ScopeOwner {
    ExecutionContext getExecutionContext();
}
