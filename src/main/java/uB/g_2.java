package uB;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Range encoder that writes its output directly to a stream.
 */
public final class g_2 extends e_2 {
    public final OutputStream f;

    public g_2(OutputStream out) {
        f = out;
        reset();
    }

    @Override
    public final void b(int byteValue) throws IOException {
        // Each byte goes straight to the stream, with no buffering here.
        f.write(byteValue);
    }
}
