/*
 * Minimal byte source: reads into a Buffer2 for a given count, returns a long, and exposes a
 * Timeout2.
 */
package io.buffer;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer2 sink, long byteCount) throws IOException;

    Timeout2 timeout();
}
