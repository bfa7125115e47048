/*
 * Maps one StringResource input to a LocalizableResource of the declared result type.
 */
package app.locale;

public interface ResourceProvider<InputType extends StringResource, ResourceType extends LocalizableResource> {
    ResourceType getResource(InputType input);
}
