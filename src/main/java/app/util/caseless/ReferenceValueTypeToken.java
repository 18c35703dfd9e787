package app.util.caseless;

import com.velrerio.app.views.forms.query.ReferenceValue;
import com.google.gson.reflect.TypeToken;

/**
 * Class used to convert the Query reference value from JSON to ReferenceValue model
 */
public final class ReferenceValueTypeToken extends TypeToken<ReferenceValue> {}
