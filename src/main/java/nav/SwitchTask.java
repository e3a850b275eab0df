/*
 * Pairs an integer kind with a target object.
 */
package nav;

public final class SwitchTask {
    public final int kind;
    public final Object target;

    public SwitchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
