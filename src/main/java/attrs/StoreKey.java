/*
 * Names an attribute key. With no equals method, keys match only as the same instance.
 */
package attrs;

public final class StoreKey {
    public final String name;

    public StoreKey(String name) {
        this.name = name;
    }
}
