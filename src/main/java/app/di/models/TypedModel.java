/*
 * Contract for models that expose an integer type id, so callers can tell model kinds apart.
 */
package app.di.models;

public interface TypedModel {
    int getTypeId();
}
