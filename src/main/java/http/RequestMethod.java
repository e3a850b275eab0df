/*
 * Wraps a method name and prints as the bare name; DEFAULT is GET.
 */
package http;

public final class RequestMethod {
    public static final RequestMethod DEFAULT = new RequestMethod("GET");

    public final String value;

    public RequestMethod(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
