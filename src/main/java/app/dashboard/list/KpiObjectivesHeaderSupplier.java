/*
 * Stateless supplier of the translated KPI objectives section header. The translation lookup runs
 * on every invoke, not once, so the shared INSTANCE needs no state.
 */
package app.dashboard.list;

import app.translation.TranslationKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KpiObjectivesHeaderSupplier extends Lambda<Object> implements Function0<Object> {
    public static final KpiObjectivesHeaderSupplier INSTANCE = new KpiObjectivesHeaderSupplier();

    @Override
    public Object invoke() {
        return TranslationKey.KPI_OBJECTIVES_SECTION_HEADER.translate();
    }

    public KpiObjectivesHeaderSupplier() {
        super(0);
    }
}
