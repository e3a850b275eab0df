/*
 * Describes UInt as an inline type under its serial name.
 */
package serializers;

import descriptors.TypeDescriptor;

public final class UnsignedIntSerializer {
    public static final TypeDescriptor descriptor = new TypeDescriptor("kotlin.UInt", true);
}
