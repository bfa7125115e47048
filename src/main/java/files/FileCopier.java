package files;

import java.io.IOException;
import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;

/**
 * Helper interface that encapsulates a data copying strategy.
 */
public interface FileCopier {
    /**
     * followLinks decides whether symbolic links are resolved; the returned result tells the copy
     * how to proceed.
     */
    CopyActionResult copyToIgnoringExistingDirectory(Path source, Path target, boolean followLinks) throws IOException;
}
