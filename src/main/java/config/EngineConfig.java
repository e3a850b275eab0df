/*
 * An empty configuration type, stored as an attribute value.
 */
package config;

public class EngineConfig {
}
