package com.fenmetor.utils.logginginterceptor;

/**
 * Levels run from least to most detail, and each adds to the previous.
 */
public enum Level {
  NONE, // No logs.
      BASIC, // Logs request and response lines.

  /**
   * Logs request and response lines and their respective headers.
   */
  HEADERS,
  BODY // Logs request and response lines and their respective headers and bodies (if present).
}
