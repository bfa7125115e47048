/*
 * Supplies a component typed only as Object, so callers must cast it to the type they expect.
 */
package app.superapp;

public interface WelreDorComponentProvider {
    Object welreDorComponent();
}
