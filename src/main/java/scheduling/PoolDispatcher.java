/*
 * A dispatcher type with no members of its own.
 */
package scheduling;

public class PoolDispatcher {
}
