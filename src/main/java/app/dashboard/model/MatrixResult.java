package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class MatrixResult implements Parcelable {

   public final MatrixEntry matrixEntry;
   public final int xIndex;
   public final int yIndex;

   public static final MatrixResultCreator CREATOR = new MatrixResultCreator();

   public MatrixResult(MatrixEntry matrixEntry, int xIndex, int yIndex) {
      this.matrixEntry = matrixEntry;
      this.xIndex = xIndex;
      this.yIndex = yIndex;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String toString() {
      return "MatrixResult(matrixEntry=" + this.matrixEntry + ", xIndex=" + this.xIndex + ", yIndex=" + this.yIndex + ")";
   }

   @Override
   public int hashCode() {
      int result = this.matrixEntry != null?this.matrixEntry.hashCode():0;
      result = result * 31 + this.xIndex;
      result = result * 31 + this.yIndex;
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MatrixResult) {
            MatrixResult result = (MatrixResult)other;
            if(Objects.equals(this.matrixEntry, result.matrixEntry) && this.xIndex == result.xIndex && this.yIndex == result.yIndex) {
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
      parcel.writeParcelable((Parcelable)matrixEntry, 0);
      parcel.writeInt(xIndex);
      parcel.writeInt(yIndex);
   }

   public MatrixResult(Parcel parcel) {
      Parcelable entryValue = parcel.readParcelable(MatrixEntry.class.getClassLoader());
      Objects.requireNonNull(entryValue);
      MatrixEntry entry = (MatrixEntry) entryValue;
      int readXIndex = parcel.readInt();
      int readYIndex = parcel.readInt();
      this.matrixEntry = entry;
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
