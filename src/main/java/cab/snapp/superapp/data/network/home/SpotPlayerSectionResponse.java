package cab.snapp.superapp.data.network.home;

/**
 * A home section of type "spot_player"; it carries only the common section fields.
 */
public class SpotPlayerSectionResponse extends HomeBaseSectionResponse {
}
