/*
 * Lets reporters be registered for exception callbacks and later removed.
 */
package app.autoupdate;

public interface ExceptionReporterRegistry {
    void addExceptionReporter(ExceptionReporter exceptionReporter);

    void removeExceptionReporter(ExceptionReporter exceptionReporter);
}
