/*
 * One shared key for the engine config attribute; keys match by identity.
 */
package net.rentarex;

import attrs.StoreKey;

public final class ConfigAttribute {
    public static final StoreKey KEY = new StoreKey("EngineConfig");
}
