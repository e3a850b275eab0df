/*
 * Describes ULong as an inline type under its serial name.
 */
package serializers;

import descriptors.TypeDescriptor;

public final class UnsignedLongSerializer {
    public static final TypeDescriptor descriptor = new TypeDescriptor("kotlin.ULong", true);
}
