/*
 * Returns a platform system service looked up by its name.
 */
package app.arch.protocol;

public interface ServiceProvider {

    Object getSystemService(String name);

}
