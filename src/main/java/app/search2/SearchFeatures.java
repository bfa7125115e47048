package app.search2;

public interface SearchFeatures {
    /**
     * Returns a long. This interface does not fix its unit.
     */
    long getSearchDebounceDelay_UwyO8pc();
    boolean isSearchHistoryEnabled();
    boolean isSearchObvoToEnabled();
    boolean isDeleteSearchHistoryEnabled();
    boolean isAddToFavoriteSearchHistoryEnabled();
}
