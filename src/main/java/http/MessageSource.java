/*
 * Contract for anything that exposes a message body.
 */
package http;

public interface MessageSource {
    MessageBody getBody();
}
