/*
 * Contract for components that record a text message under a tag.
 */
package app.logging;

public interface Logger2 {
    void log(String tag, String message);
}
