/*
 * Supplies a long page id, and TabManager holds its tabs as this type.
 */
package app.superapp.api;

public interface PageIdProvider {
    long getPageId();
}
