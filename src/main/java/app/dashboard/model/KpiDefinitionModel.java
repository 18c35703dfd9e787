/*
 * Holds a KPI's ids, result, target, group achievement, gate attainment, sort order and naming
 * data, resolves a translated display name, and moves between Android components as a Parcel.
 * writeToParcel and createFromParcel use the same field order, with the boolean carried as a byte,
 * and equals and hashCode cover all ten fields.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.translation.AppServiceLocator;

import java.util.Objects;

/**
 * Presentation model representing a KPI alongside its team-relevant metadata.
 */
public final class KpiDefinitionModel implements Parcelable {
    /**
     * kpiId, result, target and groupAchieved are mutable and feed equals and hashCode, so a model
     * should not be changed while it serves as a hash key.
     */
    public String kpiId;
    public final String kpiGroupId;
    public final boolean groupAvailable;
    public double result;
    public double target;
    public double groupAchieved;
    public final double minimumGateAttainment;
    public final int sortOrder;
    public final String kpiName;
    public final String translationKey;

    public KpiDefinitionModel(String kpiId, String kpiGroupId, boolean groupAvailable, double result, double target, double groupAchieved, double minimumGateAttainment, int sortOrder, String kpiName, String translationKey) {
        this.kpiId = kpiId;
        this.kpiGroupId = kpiGroupId;
        this.groupAvailable = groupAvailable;
        this.result = result;
        this.target = target;
        this.groupAchieved = groupAchieved;
        this.minimumGateAttainment = minimumGateAttainment;
        this.sortOrder = sortOrder;
        this.kpiName = kpiName;
        this.translationKey = translationKey;
    }

    /**
     * Uses kpiName when translationKey is null or e0.s.h.j accepts it; otherwise it asks
     * AppServiceLocator.Translations and falls back to the key itself when the translation is
     * empty.
     */
    public final String getDisplayName() {
        String currentKey = translationKey;
        if (currentKey == null || e0.s.h.j(currentKey)) {
            return kpiName;
        }
        String translation = AppServiceLocator.Translations.translate(currentKey);
        return translation.length() == 0 ? currentKey : translation;
    }

    public static final Companion CREATOR = new Companion();

    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(kpiId);
        parcel.writeString(kpiGroupId);
        // Written as 1 or 0 and read back as true for any non-zero byte.
        parcel.writeByte(groupAvailable ? (byte) 1 : (byte) 0);
        parcel.writeDouble(result);
        parcel.writeDouble(target);
        parcel.writeDouble(groupAchieved);
        parcel.writeDouble(minimumGateAttainment);
        parcel.writeInt(sortOrder);
        parcel.writeString(kpiName);
        parcel.writeString(translationKey);
    }

    @Override
    public int hashCode() {
        // Combines fields with the usual multiplier 31; null strings contribute 0.
        int result = kpiId != null ? kpiId.hashCode() : 0;
        result = result * 31;
        result += kpiGroupId != null ? kpiGroupId.hashCode() : 0;
        result = result * 31;
        result += groupAvailable ? 1 : 0;
        result = result * 31;
        result += Double.hashCode(this.result);
        result = result * 31;
        result += Double.hashCode(target);
        result = result * 31;
        result += Double.hashCode(groupAchieved);
        result = result * 31;
        result += Double.hashCode(minimumGateAttainment);
        result = result * 31;
        result += sortOrder;
        result = result * 31;
        result += kpiName != null ? kpiName.hashCode() : 0;
        result = result * 31;
        result += translationKey != null ? translationKey.hashCode() : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KpiDefinitionModel)) return false;
        KpiDefinitionModel otherModel = (KpiDefinitionModel) other;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches Double.hashCode.
        return Objects.equals(kpiId, otherModel.kpiId) &&
               Objects.equals(kpiGroupId, otherModel.kpiGroupId) &&
               groupAvailable == otherModel.groupAvailable &&
               Double.compare(result, otherModel.result) == 0 &&
               Double.compare(target, otherModel.target) == 0 &&
               Double.compare(groupAchieved, otherModel.groupAchieved) == 0 &&
               Double.compare(minimumGateAttainment, otherModel.minimumGateAttainment) == 0 &&
               sortOrder == otherModel.sortOrder &&
               Objects.equals(kpiName, otherModel.kpiName) &&
               Objects.equals(translationKey, otherModel.translationKey);
    }

    @Override
    public String toString() {
        return "KpiTeamGroup(kpiId=" + kpiId + ", kpiGroupId=" + kpiGroupId + ", groupAvailable=" + groupAvailable + ", result=" + result + ", target=" + target + ", groupAchieved=" + groupAchieved + ", minimumGateAttainment=" + minimumGateAttainment + ", sortOrder=" + sortOrder + ", kpiName=" + kpiName + ", translationKey=" + translationKey + ")";
    }

    public static final class Companion implements Parcelable.Creator<KpiDefinitionModel> {
        public Companion() {}

        @Override
        public KpiDefinitionModel createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes; kpiId, kpiGroupId and kpiName must have
            // been written non-null or requireNonNull throws NullPointerException, while
            // translationKey may be null.
            return new KpiDefinitionModel(
                Objects.requireNonNull(parcel.readString()),
                Objects.requireNonNull(parcel.readString()),
                parcel.readByte() != (byte) 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                Objects.requireNonNull(parcel.readString()),
                parcel.readString()
            );
        }

        @Override
        public KpiDefinitionModel[] newArray(int size) {
            return new KpiDefinitionModel[size];
        }
    }
}
