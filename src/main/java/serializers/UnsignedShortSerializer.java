/*
 * Describes UShort as an inline type under its serial name.
 */
package serializers;

import descriptors.TypeDescriptor;

public final class UnsignedShortSerializer {
    public static final TypeDescriptor descriptor = new TypeDescriptor("kotlin.UShort", true);
}
