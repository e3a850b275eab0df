/*
 * An empty configuration type with no members of its own.
 */
package content;

public class ClientConfig {
}
