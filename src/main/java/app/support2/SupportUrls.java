/*
 * Builds the relative request paths for the version 2 support endpoints, covering tickets,
 * categories and subcategories, as static helpers; the single INSTANCE exists only because the
 * constructor is private.
 */
package app.support2;


public final class SupportUrls {
    public static final SupportUrls INSTANCE = new SupportUrls();

    private SupportUrls() {
    }

    /**
     * The id is concatenated unchanged, so a null id yields the segment "null".
     */
    public static final String getTicketDetail(String ticketId) {
        return "support/v2/tickets/" + ticketId;
    }

    /**
     * Returns the same path as createTicket, so the two differ only in how the caller uses it.
     */
    public static final String getTickets() {
        return "support/v2/tickets";
    }

    /**
     * Worked example: id 42 gives "support/v2/tickets/42/feedback".
     */
    public static final String sendTicketFeedback(String ticketId) {
        return "support/v2/tickets/" + ticketId + "/feedback";
    }

    public static final String createTicket() {
        return "support/v2/tickets";
    }

    public static final String sendTicketIsSeen(String ticketId) {
        return "support/v2/tickets/" + ticketId + "/seen";
    }

    public static final String getCategories() {
        return "support/v2/categories/tree";
    }

    public static final String getSubcategories() {
        return "support/v2/subcategories";
    }

    public static final String getSubcategoryDetail(String subcategoryId) {
        return "support/v2/subcategories/" + subcategoryId;
    }

    public static final String sendSubcategoryFeedback(String subcategoryId) {
        return "support/v2/subcategories/" + subcategoryId + "/feedback";
    }

    /**
     * Despite the name, this targets the ticket count path.
     */
    public static final String getUnseenTicket() {
        return "support/v2/tickets/count";
    }
}
