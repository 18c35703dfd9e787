/*
 * Wraps a KpiModel so that equality and hash code are those of the wrapped model; a null model
 * hashes to 0 and equals only another wrapper around null.
 */
package app.dashboard.model;

import com.velrerio.app.viewmodels.dashboard.KpiModel;

import java.util.Objects;

/**
 * Wraps a {@link KpiModel}.
 */
public final class KpiModelWrapper implements c.c.a.a.h {
    public final KpiModel kpiModel;

    public KpiModelWrapper(KpiModel kpiModel) {
        this.kpiModel = kpiModel;
    }

    @Override
    public int hashCode() {
        KpiModel model = this.kpiModel;
        return model != null ? model.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KpiModelWrapper) {
                KpiModelWrapper wrapper = (KpiModelWrapper) other;
                if (Objects.equals(kpiModel, wrapper.kpiModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "KpiTeamModel(kpiModel=" + kpiModel + ")";
    }
}
