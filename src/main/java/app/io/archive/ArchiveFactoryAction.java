/*
 * Runs one of four static factory lookups, chosen by kind, as a PrivilegedAction. Kinds 0 and 1
 * call the compressor factory's b() and a(). Kind 2 calls the archive factory's b(), and every
 * other kind calls its a().
 */
package app.io.archive;

import java.security.PrivilegedAction;

import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.compressors.CompressorStreamFactory;

public final class ArchiveFactoryAction implements PrivilegedAction {
    public final int kind;

    public ArchiveFactoryAction(int kind) {
        this.kind = kind;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        int kind = this.kind;
        if (kind == 0) {
            return CompressorStreamFactory.b();
        }
        if (kind == 1) {
            return CompressorStreamFactory.a();
        }
        if (kind != 2) {
            return ArchiveStreamFactory.a();
        }
        return ArchiveStreamFactory.b();
    }
}
