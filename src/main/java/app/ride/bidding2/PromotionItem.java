package app.ride.bidding2;

/**
 * Each subclass supplies an id, a content string and an int view type.
 */
public abstract class PromotionItem {
    public abstract String getItemId();
    public abstract String getContentData();
    public abstract int getViewType();
}
