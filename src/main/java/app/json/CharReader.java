package app.json;

/**
 * Source that reads chars into a buffer.
 */
public interface CharReader {
    /**
     * Same buffer, offset and length parameter order as java.io.Reader.read.
     */
    int read(char[] buffer, int offset, int length);
}
