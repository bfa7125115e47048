package locale2;

/** Utility locale class */
public interface LocaleChecker {
    /**
     * Checks whether the user's current locale is Persian.
     *
     * @return true if persian
     */
    boolean isPersian();
}
