/*
 * Holds a byte array produced from a string, using UTF-8 through create or UTF-16 through the
 * deprecated constructor and utf16.
 */
package crypto;

import java.nio.charset.Charset;

public class Payload {
    public static final Charset utf16Charset = Charset.forName("UTF-16");
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public byte[] bytes;

    @Deprecated
    public Payload(String str) {
        // Java's UTF-16 charset writes a byte-order mark first, so these bytes differ from the
        // UTF-8 form.
        this.bytes = str.getBytes(utf16Charset);
    }

    public static Payload create(String str) {
        byte[] bytes = str.getBytes(utf8Charset);
        Payload payload = new Payload();
        payload.bytes = bytes;
        return payload;
    }

    @Deprecated
    public static Payload utf16(String str) {
        return new Payload(str);
    }

    /**
     * Returns the stored array itself, so changes by the caller alter this payload.
     */
    public byte[] getBytes() {
        return this.bytes;
    }

    public Payload() {
    }
}
