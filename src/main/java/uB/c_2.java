/*
 * Decodes from a buffer loaded in one call. prepareInputBuffer must run first: it reads a zero
 * byte and a four-byte int straight into fields and copies the rest to the end of c. normalize
 * then shifts bytes in from c, and isFinished checks whether all of them are consumed.
 */
package uB;

import java.io.DataInputStream;
import java.io.IOException;

import org.tukaani.xz.CorruptedInputException;

/**
 * Range decoder that reads its input from a preloaded byte buffer.
 */
public final class c_2 extends b_2 {
    public final byte[] c;
    public int d;

    public c_2(int inputSizeMax, nB.c_2 arrayCache) {
        // The first five input bytes go into fields rather than the buffer, hence the minus 5.
        c = arrayCache.getByteArray(inputSizeMax - 5, false);
        d = c.length;
    }

    public boolean isFinished() {
        return d == c.length && b == 0;
    }

    @Override
    public void normalize() throws IOException {
        if ((a & 0xFF_00_00_00) == 0) {
            try {
                b = (b << 8) | (c[d++] & 0xFF);
                a <<= 8;
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new CorruptedInputException();
            }
        }
    }

    public void prepareInputBuffer(DataInputStream in, int len) throws IOException {
        if (len < 5)
            throw new CorruptedInputException();

        if (in.readUnsignedByte() != 0x00)
            throw new CorruptedInputException();

        b = in.readInt();
        a = 0xFF_FF_FF_FF;

        len -= 5;
        // Placing the data at the end lets d count up to c.length; for len 20, 15 bytes land in
        // the last 15 slots.
        d = c.length - len;
        in.readFully(c, d, len);
    }

    public void putArraysToCache(nB.c_2 arrayCache) {
        arrayCache.putArray(c);
    }
}
