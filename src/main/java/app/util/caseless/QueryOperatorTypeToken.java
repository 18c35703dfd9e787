package app.util.caseless;

import com.velrerio.app.views.forms.query.QueryOperator;
import com.google.gson.reflect.TypeToken;

/**
 * Class used for parsing Query function types
 */
public final class QueryOperatorTypeToken extends TypeToken<QueryOperator> {}
