/*
 * Supplies, through its b field, the List of PopulationFieldConfig type that PayeeDetails decodes
 * form fields into.
 */
package app.notification.document;

import java.util.List;

public final class PayeeFieldsTypeToken extends c.d.c.x.a<List<? extends PopulationFieldConfig>> {
}
