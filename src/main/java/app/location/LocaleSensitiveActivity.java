package app.location;

/**
 * An activity that restarts the app from its home when the app's language no longer matches the
 * system's or its own resources' (BaseLocationActivity checks it on create and on a configuration
 * change).
 */
public interface LocaleSensitiveActivity {
}
