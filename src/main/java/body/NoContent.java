/*
 * One shared outgoing body instance for a request with no content.
 */
package body;

import http.OutgoingBody;

public final class NoContent extends OutgoingBody {
    public static final NoContent INSTANCE = new NoContent();
}
