/*
 * Decides whether a descriptor stands for one of the four unsigned integer types whose serializer
 * descriptors are listed here.
 */
package app.json;

import common.SetBuilders;

import descriptors.TypeDescriptor;

import java.util.Set;

import serializers.UnsignedByteSerializer;
import serializers.UnsignedIntSerializer;
import serializers.UnsignedLongSerializer;
import serializers.UnsignedShortSerializer;

public abstract class TypeChecks {
  public static final Set<TypeDescriptor> SUPPORTED_TYPES =
      SetBuilders.setOf(new TypeDescriptor[]{UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor, UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor});

  /**
   * Both tests must pass: a descriptor that is inline but outside the set yields false.
   */
  public static final boolean isSupported(TypeDescriptor descriptor) {
    return descriptor.isInlineType() && SUPPORTED_TYPES.contains(descriptor);
  }
}
