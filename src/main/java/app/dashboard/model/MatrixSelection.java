/*
 * Pairs a MatrixDefinition with a MatrixResult so both can pass through a Parcel together. The
 * definition is written first and the result second, and the Parcel constructor reads them back in
 * that order, using each class's own class loader.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class MatrixSelection implements Parcelable {
   public final MatrixDefinition definition;
   public final MatrixResult result;
   public static final MatrixSelection.MatrixSelectionCreator CREATOR = new MatrixSelection.MatrixSelectionCreator();

   public MatrixSelection(MatrixDefinition matrixDefinition, MatrixResult matrixResult) {
      this.definition = matrixDefinition;
      this.result = matrixResult;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The definition goes through its own writeToParcel, so only its id, names and entries are
      // written; its lookup and labels are rebuilt on reading.
      parcel.writeParcelable(this.definition, flags);
      parcel.writeParcelable(this.result, flags);
   }

   public MatrixSelection(Parcel parcel) {
      Parcelable definitionValue = parcel.readParcelable(MatrixDefinition.class.getClassLoader());
      // Either value missing throws NullPointerException before any field is set.
      Objects.requireNonNull(definitionValue);
      MatrixDefinition matrixDefinition = (MatrixDefinition) definitionValue;
      Parcelable resultValue = parcel.readParcelable(MatrixResult.class.getClassLoader());
      Objects.requireNonNull(resultValue);
      MatrixResult matrixResult = (MatrixResult) resultValue;
      this.definition = matrixDefinition;
      this.result = matrixResult;
   }

   public static final class MatrixSelectionCreator implements Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel parcel) {
         return new MatrixSelection(parcel);
      }

      @Override
      public Object[] newArray(int size) {
         return new MatrixSelection[size];
      }

      private MatrixSelectionCreator() {
      }
   }
}
