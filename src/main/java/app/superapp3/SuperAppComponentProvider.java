/*
 * Hands out a super-app component typed as Object, leaving callers to cast it.
 */
package app.superapp3;

public interface SuperAppComponentProvider {
    Object superAppComponent();
}
