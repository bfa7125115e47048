/*
 * Looks up a dependency-injection component keyed by a class.
 */
package app.arch.protocol;

import app.injection3.DIComponent;

public interface DiComponentProvider {

    DIComponent getDIComponent(Class<?> tClass);

}
