package app.resources12;

/**
 * String resource ids, as the stories screen reads them (their numbers are pinned in public.xml).
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class StringIds {

    public static int story_content_description_close = 0x7f1207ee;
    public static int story_content_description_retry = 0x7f1207f0;
}
