/*
 * Pairs a type's serial name with a flag that says whether the type is inline.
 */
package descriptors;

public final class TypeDescriptor {
    public final String serialName;
    private final boolean inline;

    public TypeDescriptor(String serialName, boolean inline) {
        this.serialName = serialName;
        this.inline = inline;
    }

    public boolean isInlineType() {
        return inline;
    }
}
