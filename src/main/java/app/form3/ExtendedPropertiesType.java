/*
 * FormDetailParser passes this subclass's b field to Gson as the ExtendedProperties target type.
 */
package app.form3;

import com.velrerio.app.services.form.ExtendedProperties;

public final class ExtendedPropertiesType extends c.d.c.x.a<ExtendedProperties> {
}
