package cab.snapp.passenger.units.jek.parser;

/**
 * Section types of the home content: the value of a section's "type", matched by
 * JekBaseAdapter to pick the services or the banners row.
 */
public enum JekItemType {
    TYPE_SERVICE("service"),
    TYPE_BANNER("banner");
    private String type;

    JekItemType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
