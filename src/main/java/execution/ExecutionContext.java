/*
 * An empty context object that call engines pass along unchanged.
 */
package execution;

public class ExecutionContext {
}
