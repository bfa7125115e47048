/*
 * Decides, one character at a time, whether that character should be escaped.
 */
package app.escape;

public interface CharEscaper {
    public boolean shouldEscape(char c);
}
