/*
 * A marker annotation with no members, retained so that it can be read by reflection at runtime.
 */
package app.session;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
