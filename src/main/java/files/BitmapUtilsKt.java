/*
 * Wraps platform calls: the ordinals of three named color spaces, a bitmap factory that takes a
 * color space, and a depth-limited file-tree walk that rethrows any failure unchanged without
 * declaring checked exceptions.
 */
package files;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class BitmapUtilsKt {
    public static final int displayP3Ordinal() {
        // Ordinals follow the declaration order of ColorSpace.Named on the running platform.
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static final int extendedSrgbOrdinal() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static final int linearExtendedSrgbOrdinal() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static final Bitmap createBitmap(int i, int i2, Bitmap.Config config, boolean z, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, i, i2, config, z, colorSpace);
    }

    public static final void walkFileTreeWithDepth(Path path, Set<FileVisitOption> set, int i, FileVisitor<? super Path> fileVisitor) {
        try {
            Files.walkFileTree(path, set, i, fileVisitor);
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler's flow
            // analysis, and an IOException from the walk escapes as itself.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
