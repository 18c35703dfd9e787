/*
 * Records one matrix entry with its x and y label positions, where -1 marks a coordinate without a
 * label. It can travel in a Parcel: writeToParcel and the Parcel constructor handle the entry and
 * both indices in the same order, and CREATOR routes reading through that constructor. equals and
 * hashCode use all three fields.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class MatrixResult implements Parcelable {

   public final CurvePoint entry;
   public final int xIndex;
   public final int yIndex;

   public static final MatrixResultCreator CREATOR = new MatrixResultCreator();

   public MatrixResult(CurvePoint matrixEntry, int xIndex, int yIndex) {
      this.entry = matrixEntry;
      this.xIndex = xIndex;
      this.yIndex = yIndex;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String toString() {
      return "MatrixResult(matrixEntry=" + this.entry + ", xIndex=" + this.xIndex + ", yIndex=" + this.yIndex + ")";
   }

   @Override
   public int hashCode() {
      int result = this.entry != null?this.entry.hashCode():0;
      // Combines the fields as ((h*31)+xIndex)*31+yIndex; e.g. a null entry with indices 2 and 3
      // gives (0*31+2)*31+3 = 65.
      result = result * 31 + this.xIndex;
      result = result * 31 + this.yIndex;
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MatrixResult) {
            MatrixResult result = (MatrixResult)other;
            if(Objects.equals(this.entry, result.entry) && this.xIndex == result.xIndex && this.yIndex == result.yIndex) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The entry is written with flags 0 regardless of the incoming flags, and the two indices
      // follow it in this order.
      parcel.writeParcelable((Parcelable)entry, 0);
      parcel.writeInt(xIndex);
      parcel.writeInt(yIndex);
   }

   public MatrixResult(Parcel parcel) {
      Parcelable entryValue = parcel.readParcelable(CurvePoint.class.getClassLoader());
      // A parcel holding a null entry fails here with NullPointerException.
      Objects.requireNonNull(entryValue);
      CurvePoint entry = (CurvePoint) entryValue;
      int readXIndex = parcel.readInt();
      int readYIndex = parcel.readInt();
      this.entry = entry;
      this.xIndex = readXIndex;
      this.yIndex = readYIndex;
   }

   public static final class MatrixResultCreator implements Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel parcel) {
         return new MatrixResult(parcel);
      }

      @Override
      public Object[] newArray(int size) {
         return new MatrixResult[size];
      }

      private MatrixResultCreator() {}
   }
}
