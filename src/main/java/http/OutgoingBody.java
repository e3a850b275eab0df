/*
 * Abstract base for bodies sent with a request.
 */
package http;

public abstract class OutgoingBody implements MessageBody {
}
