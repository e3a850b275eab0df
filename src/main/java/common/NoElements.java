/*
 * One shared, immutable empty set; adding to it throws.
 */
package common;

import java.util.Collections;
import java.util.Set;

public final class NoElements {
    public static final Set INSTANCE = Collections.emptySet();
}
