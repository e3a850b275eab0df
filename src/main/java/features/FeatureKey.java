/*
 * An identity-only key; each instance equals only itself.
 */
package features;

public class FeatureKey {
}
