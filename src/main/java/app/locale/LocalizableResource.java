package app.locale;

/**
 * What a ResourceProvider resolves to (ui.resources.StringResource, the localized text).
 */
public interface LocalizableResource {
}
