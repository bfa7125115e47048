/*
 * Reports whether each of three features is enabled, with one boolean method per flag.
 */
package app.superapp.api;

public interface FeatureFlags {
    boolean clubEnabled();

    boolean orderCenterEnabled();

    boolean cydaNorEnabled();
}
