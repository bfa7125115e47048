/*
 * Registers one handler per FileVisitor event; each handler takes the path plus either the
 * attributes or the error, and returns the FileVisitResult.
 */
package files;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import kotlin.jvm.functions.Function2;

public interface FileVisitCallbacks {
    /**
     * The IOException is null when the directory's entries were iterated without error.
     */
    void onPostVisitDirectory(Function2<? super Path, ? super IOException, ? extends FileVisitResult> function2);

    void onPreVisitDirectory(Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function2);

    void onVisitFile(Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function2);

    void onVisitFileFailed(Function2<? super Path, ? super IOException, ? extends FileVisitResult> function2);
}
