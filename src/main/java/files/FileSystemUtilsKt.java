/*
 * Provides factories for file-system exceptions and paths, two empty no-op hooks, and a walk
 * limited to depth 1 that rethrows IOException undeclared.
 */
package files;

import java.nio.file.FileSystem;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public final class FileSystemUtilsKt {
    public static final FileSystemException deleteFailedException() {
        // The exception is created with no suppressed exceptions; the caller must attach the
        // individual failures with addSuppressed.
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static final FileSystemException fileSystemException(String str) {
        return new FileSystemException(str);
    }

    public static final FileSystemLoopException fileSystemLoopException(String str) {
        return new FileSystemLoopException(str);
    }

    public static final void noOp() {
    }

    public static final Path parentPath(String[] strArr) {
        // The strings follow "..": for example, {"a","b"} gives ../a/b.
        return Paths.get("..", strArr);
    }

    public static final Path pathFromFileSystem(FileSystem fileSystem, String[] strArr) {
        // An empty first segment makes the result relative: {"x","y"} gives x joined to y with the
        // file system's separator, and an empty array gives the empty path.
        return fileSystem.getPath("", strArr);
    }

    public static final Path currentDirectoryPath(String[] strArr) {
        return Paths.get("", strArr);
    }

    public static final void noOpSecond() {
    }

    public static final void walkFileTreeShallow(Path path, Set<FileVisitOption> set, FileVisitor<? super Path> fileVisitor) {
        try {
            // Depth 1 visits the start path and its direct entries only; subdirectories are
            // reported through visitFile rather than entered.
            Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
