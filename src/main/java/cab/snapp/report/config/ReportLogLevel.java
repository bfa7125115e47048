/*
 * Seven report log levels; their ordinals follow declaration order, with WARN before DEBUG.
 */
package cab.snapp.report.config;

public enum ReportLogLevel {
    VERBOSE, INFO, WARN, DEBUG, ERROR, ASSERT, SUPRESS
}
