/*
 * Supplies, through its b field, the list-of-string-maps type that PayeeDetails decodes each form
 * value into.
 */
package app.notification.document;

import java.util.List;
import java.util.Map;

public final class PayeeRecordsTypeToken extends c.d.c.x.a<List<? extends Map<String, ? extends String>>> {
}
