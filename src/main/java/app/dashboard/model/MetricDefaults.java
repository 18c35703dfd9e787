/*
 * Holds a shared currency EnumerationKpi, built with kind NUMERIC, category CURRENCY and the list
 * e0.k.f.k.
 */
package app.dashboard.model;

import java.util.List;

public final class MetricDefaults {
   public static final MetricDefaults EMPTY = null;
   public static final EnumerationKpi currencyMetric = new EnumerationKpi(1, KpiKind.NUMERIC, KpiCategory.CURRENCY, "currency", (List) e0.k.f.k);
}
