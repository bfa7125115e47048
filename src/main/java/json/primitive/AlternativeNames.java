/*
 * Runtime-retained annotation that carries a list of alternative name strings.
 */
package json.primitive;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface AlternativeNames {

    String[] names();

}
