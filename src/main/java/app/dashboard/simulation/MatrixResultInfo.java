/*
 * Parcelable pair of double coordinates x and y. The Parcel constructor reads x then y, the order
 * writeToParcel writes them, and CREATOR delegates to that constructor. equals uses
 * Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches Double.hashCode.
 */
package app.dashboard.simulation;

import android.os.Parcel;
import android.os.Parcelable;

public final class MatrixResultInfo implements Parcelable {
    public static final MatrixResultInfoCreator CREATOR = new MatrixResultInfoCreator(null);
    public final double x;
    public final double y;

    public MatrixResultInfo(Parcel parcel) {
        // The read order must stay x then y; swapping it would silently swap the coordinates after
        // unparcelling.
        double readX = parcel.readDouble();
        double readY = parcel.readDouble();
        this.x = readX;
        this.y = readY;
    }

    public MatrixResultInfo(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MatrixResultInfo) {
                MatrixResultInfo matrixResultInfo = (MatrixResultInfo) obj;
                if (Double.compare(this.x, matrixResultInfo.x) == 0 && Double.compare(this.y, matrixResultInfo.y) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, x 0.0 and y 0.0 hash to 0, since Double.hashCode(0.0) is 0.
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    public String toString() {
        StringBuilder builder = c.b.a.a.a.i("MatrixResultInfo(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.x);
        parcel.writeDouble(this.y);
    }

    public static final class MatrixResultInfoCreator implements Parcelable.Creator {
        public MatrixResultInfoCreator(e0.n.c.f marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new MatrixResultInfo(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new MatrixResultInfo[i];
        }
    }
}
