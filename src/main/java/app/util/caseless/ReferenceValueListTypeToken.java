/*
 * Supplies Gson a TypeToken whose captured type is ReferenceValue.
 */
package app.util.caseless;

import com.velrerio.app.views.forms.query.ReferenceValue;
import com.google.gson.reflect.TypeToken;

public final class ReferenceValueListTypeToken extends TypeToken<ReferenceValue> {}
