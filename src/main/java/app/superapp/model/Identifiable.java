package app.superapp.model;

/**
 * Ids are long and can be changed through setId after creation.
 */
public interface Identifiable {
    long getId();

    void setId(long id);
}
