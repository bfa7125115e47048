/*
 * Two-call lifecycle contract: initialize starts an object and terminate ends it.
 */
package app.lifecycle;

public interface Initializable {
    void initialize();

    void terminate();
}
