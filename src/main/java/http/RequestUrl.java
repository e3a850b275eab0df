/*
 * Wraps URL text and prints as that text.
 */
package http;

public final class RequestUrl {
    private final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
