/*
 * Holds the one shared feature key used as a map key.
 */
package features;

public final class Features {
    public static final FeatureKey PRIMARY = new FeatureKey();
}
