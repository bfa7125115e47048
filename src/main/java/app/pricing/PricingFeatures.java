/*
 * Declares a single boolean query for whether pricing ETA is enabled.
 */
package app.pricing;

public interface PricingFeatures {
    boolean isPricingEtaEnabled();
}
