/*
 * Declares one method through which callers obtain an untyped support component.
 */
package app.support2;

public interface SupportProvider {
    Object supportComponent();
}
