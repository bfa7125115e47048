/*
 * Contract for anything that can hand out a profile component, typed only as Object.
 */
package app.profile;

public interface ProfileComponentProvider {
    Object profileComponent();
}
