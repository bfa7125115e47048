package app.locale;

/**
 * What a ResourceProvider resolves from: a string id (StringId) or an id with format arguments (LocalizedString).
 */
public interface StringResource {
}
