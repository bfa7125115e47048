/*
 * Empty marker interface that declares no methods, so implementing it adds no behavior.
 */
package cab.snapp.core.base;

public interface AccountMaintainer {
}
