/*
 * Describes a cipher that wraps input and output streams, binding each wrapped stream to a
 * Payload.
 */
package crypto;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCipher {
    int getCipherMetaDataLength();

    /**
     * Each wrap may fail with I/O, crypto setup or key chain errors.
     */
    InputStream wrap(InputStream inputStream, Payload payload) throws IOException, CryptoInitializationException, KeyChainException;

    OutputStream wrap(OutputStream outputStream, Payload payload, byte[] bArr) throws IOException, CryptoInitializationException, KeyChainException;
}
