/*
 * Describes UByte as an inline type under its serial name.
 */
package serializers;

import descriptors.TypeDescriptor;

public final class UnsignedByteSerializer {
    public static final TypeDescriptor descriptor = new TypeDescriptor("kotlin.UByte", true);
}
