/*
 * One shared key under which client attributes are stored.
 */
package plugins;

import attrs.StoreKey;

public final class ClientAttributes {
    public static final StoreKey KEY = new StoreKey("ClientAttributes");
}
