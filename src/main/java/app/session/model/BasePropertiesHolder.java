package app.session.model;

/**
 * Implemented by models whose base section can be read and replaced.
 */
public interface BasePropertiesHolder {
    HomeBaseSection getBaseProperties();
    void setBaseProperties(HomeBaseSection baseSection);
}
