/*
 * Minimal byte sink: accepts a byte count from a Buffer2, flushes, closes, and exposes a Timeout2.
 */
package io.buffer;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;

    Timeout2 timeout();

    void write(Buffer2 source, long byteCount) throws IOException;
}
