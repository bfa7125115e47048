/*
 * Stream-backed counterpart of c_2. The constructor consumes the zero byte and the four-byte int
 * at once, and normalize pulls one more byte from the stream when needed.
 */
package uB;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.CorruptedInputException;

/**
 * Range decoder that reads its input from a stream.
 */
public final class d_2 extends b_2 {
    public final DataInputStream c;

    public d_2(InputStream in) throws IOException {
        c = new DataInputStream(in);

        if (c.readUnsignedByte() != 0x00)
            throw new CorruptedInputException();

        b = c.readInt();
        a = 0xFFFFFFFF;
    }

    public boolean isFinished() {
        // There is no buffer bound to compare here, so only b being zero is checked.
        return b == 0;
    }

    @Override
    public void normalize() throws IOException {
        if ((a & 0xFF_00_00_00) == 0) {
            b = (b << 8) | c.readUnsignedByte();
            a <<= 8;
        }
    }
}
