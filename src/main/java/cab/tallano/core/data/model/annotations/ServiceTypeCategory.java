/*
 * A memberless marker for fields, kept at runtime so reflection can list the fields that carry it.
 */
package cab.tallano.core.data.model.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ServiceTypeCategory {
}
