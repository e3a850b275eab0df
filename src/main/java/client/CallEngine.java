/*
 * Holds the execution context given at construction and returns it unchanged.
 */
package client;

import execution.ExecutionContext;

public class CallEngine {
    private final ExecutionContext context;

    public CallEngine(ExecutionContext context) {
        this.context = context;
    }

    public ExecutionContext getContext() {
        return context;
    }
}
