/*
 * Encodes into the array f, with b appending each byte at index g. finish returns g as the byte
 * count, write copies those g bytes out, and reset restarts at zero.
 */
package uB;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Range encoder that writes its output into a byte buffer.
 */
public final class f_2 extends e_2 {
    public int g;
    public final byte[] f;

    public f_2(int bufSize, nB.c_2 arrayCache) {
        f = arrayCache.getByteArray(bufSize, false);
        // Calling reset here runs super.reset as well as zeroing g, so a new encoder starts in the
        // same state as a reused one.
        reset();
    }

    @Override
    public final void b(int byteValue) {
        f[g++] = (byte) byteValue;
    }

    @Override
    public int finish() {
        try {
            super.finish();
        } catch (IOException e) {
            throw new Error();  // Never thrown
        }
        return g;
    }

    @Override
    public int getPendingSize() {
        return g + (int) c + 4;
    }

    public void putArraysToCache(nB.c_2 arrayCache) {
        arrayCache.putArray(f);
    }

    @Override
    public void reset() {
        super.reset();
        g = 0;
    }

    public void write(OutputStream out) throws IOException {
        out.write(f, 0, g);
    }
}
