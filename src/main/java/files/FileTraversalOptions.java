/*
 * Maps a follow-links flag to shared NIO option arrays and sets for link checks and tree walks.
 */
package files;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class FileTraversalOptions {
    public static final FileTraversalOptions INSTANCE = new FileTraversalOptions();
    public static final LinkOption[] NO_FOLLOW_LINK_OPTIONS = {LinkOption.NOFOLLOW_LINKS};
    /**
     * An empty array means NIO's default, which follows symbolic links.
     */
    public static final LinkOption[] FOLLOW_LINK_OPTIONS = new LinkOption[0];
    /**
     * Without FOLLOW_LINKS, walkFileTree reports links as files instead of descending into them.
     */
    public static final Set<FileVisitOption> NO_FOLLOW_VISIT_OPTIONS = SetsKt.emptySet();
    public static final Set<FileVisitOption> FOLLOW_VISIT_OPTIONS = SetsKt.setOf(FileVisitOption.FOLLOW_LINKS);

    private FileTraversalOptions() {
    }

    /**
     * true selects the following variant, and the same array instance is returned on every call.
     */
    public final LinkOption[] toLinkOptions(boolean z) {
        if (z) {
            return FOLLOW_LINK_OPTIONS;
        }
        return NO_FOLLOW_LINK_OPTIONS;
    }

    public final Set<FileVisitOption> toVisitOptions(boolean z) {
        if (z) {
            return FOLLOW_VISIT_OPTIONS;
        }
        return NO_FOLLOW_VISIT_OPTIONS;
    }
}
