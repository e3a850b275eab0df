/*
 * A marker interface with no methods, implemented by ParentJob.
 */
package coroutines;

public interface TaskHandle {
}
