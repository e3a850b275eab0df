/*
 * A marker type for message bodies, with no methods.
 */
package http;

public interface MessageBody {
}
