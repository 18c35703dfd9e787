/*
 * Describes a two-axis matrix of CurvePoint entries, each placed by its xAchievement and
 * yAchievement values. The constructor derives the other fields from the entry list: a two-level
 * lookup keyed by x and then y, plus the x and y label lists. resultAt reads both of these,
 * turning a coordinate into its entry and its label positions inside a MatrixResult. Only the id,
 * axis names and entries are parceled; reading back runs the constructor again, so the derived
 * fields are rebuilt rather than stored.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import e0.e;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MatrixDefinition implements Parcelable {

   public final String definitionId;

   public final String xAxisName;

   public final String yAxisName;

   public final List<CurvePoint> entries;

   public final List<e<Double, String>> xLabels;

   public final List<e<Double, String>> yLabels;

   /**
    * The outer key is an x value and the inner key a y value; it is filled only in the
    * constructor, from entries.
    */
   public final Map<Double, Map<Double, CurvePoint>> entriesByX;

   public static final MatrixDefinitionCreator CREATOR = new MatrixDefinitionCreator();

   /**
    * Indexes the entries by their x and then their y value and collects the distinct
    * (value, label) pairs of both axes, sorted by value.
    */
   public MatrixDefinition(final String id, final String xName, final String yName, final List<CurvePoint> entries) {
      definitionId = id;
      xAxisName    = xName;
      yAxisName    = yName;
      this.entries = entries;

      // Groups entries by x in first-seen order; e.g. points at (1,2), (1,3) and (2,2) give group
      // 1 holding the first two and group 2 holding the third.
      final Map<Double, List<CurvePoint>> entriesByXValue = new LinkedHashMap<>();
      for (CurvePoint entry : entries) {
         Double valueXA = entry.xAchievement;
         List<CurvePoint> group = entriesByXValue.get(valueXA);
         if (group == null) {
            group = new ArrayList<>();
            entriesByXValue.put(valueXA, group);
         }
         group.add(entry);
      }

      List<e<Double, Map<Double, CurvePoint>>> entriesByXLevel1 = new ArrayList<>(entriesByXValue.size());
      for (Map.Entry<Double, List<CurvePoint>> entry : entriesByXValue.entrySet()) {
         Double valueX = entry.getKey();
         List<CurvePoint> toMap   = entry.getValue();
         List<e<Double, CurvePoint>> destination = new ArrayList<>(c.h.a.a.e(toMap, 10));
         for (CurvePoint matrixEntry : toMap) {
            Double valueY = matrixEntry.yAchievement;
            destination.add(new e<Double, CurvePoint>(valueY, matrixEntry));
         }

         // Each group's (y, entry) values go through e0.k.c_2.x to form that x's inner map, keyed
         // by y.
         Map<Double, CurvePoint> yLevelMap = e0.k.c_2.x(destination);
         entriesByXLevel1.add(new e<Double, Map<Double, CurvePoint>>(valueX, yLevelMap));

      }

      // The per-x results are combined the same way to form the outer map.
      entriesByX = e0.k.c_2.x(entriesByXLevel1);

      // One (x, xLabel) value per entry, repeats included, before C, w and the comparator with
      // index 0 are applied.
      List<e<Double, String>> destination2 = new ArrayList<>(c.h.a.a.e(this.entries, 10));

      for (CurvePoint matrixEntry : this.entries) {
         destination2.add(new e<Double, String>(matrixEntry.xAchievement, matrixEntry.xLabel));
      }

      xLabels = e0.k.c_2.q(e0.k.c_2.w(e0.k.c_2.C(destination2)), new PairKeyComparator<>(0));
      // Built the same way as the x labels, from yAchievement and yLabel.
      List<e<Double, String>> destination3 = new ArrayList<>(c.h.a.a.e(this.entries, 10));

      for (CurvePoint matrixEntry : this.entries) {
         destination3.add(new e<Double, String>(matrixEntry.yAchievement, matrixEntry.yLabel));
      }

      List<e<Double, String>> distinctYLabels = e0.k.c_2.w(e0.k.c_2.C(destination3));
      yLabels = e0.k.c_2.q(distinctYLabels, new PairKeyComparator<>(1));
   }

   /**
    * Returns the entry at (x, y) together with the positions of x and y in the axis labels;
    * a position is -1 when the value has no label.
    */
   public final MatrixResult resultAt(final double x, final double y) {
      // Both indices start at -1 and change only when a label value equals the coordinate under
      // ==.
      int xIndex = -1;
      int yIndex = -1;

      Iterator<e<Double, String>> iterator = xLabels.iterator();
      int i = 0;
      while (iterator.hasNext()) {
         if (((Number) iterator.next().k).doubleValue() == x) {
            xIndex = i;
            break;
         }
         ++i;
      }

      i = 0;
      for (e<Double, String> label : yLabels) {
         if (((Number) label.k).doubleValue() == y) {
            yIndex = i;
            break;
         }
         ++i;
      }
      CurvePoint entry = this.findEntry(x, y);
      // Throws NullPointerException when no entry sits at (x, y), so callers must pass a
      // coordinate taken from the entries.
      Objects.requireNonNull(entry);
      return new MatrixResult(entry, xIndex, yIndex);
   }

   public final CurvePoint findEntry(double x, double y) {
      // Two lookups: the x key picks the inner map, then the boxed y picks the entry; an unknown x
      // gives null without looking at y.
      Map<Double, CurvePoint> yList = this.entriesByX.get(x);
      return yList != null ? yList.get(Double.valueOf(y)) : null;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The write order must match the read order in createFromParcel: id, x name, y name,
      // entries.
      parcel.writeString(this.definitionId);
      parcel.writeString(this.xAxisName);
      parcel.writeString(this.yAxisName);
      parcel.writeTypedList(this.entries);
   }

   public static final class PairKeyComparator<T> implements Comparator<T> {

      public final int comparatorIndex;

      @Override
      public final int compare(final T a, final T b) {
         // Index 0 and index 1 both compare the k fields of two e values, cast to Double, with
         // c.h.a.a.f; any other index throws NullPointerException through throw null.
         switch(this.comparatorIndex) {
         case 0:
            return c.h.a.a.f((Double) ((e) a).k, (Double) ((e) b).k);
         case 1:
            return c.h.a.a.f((Double) ((e) a).k, (Double) ((e) b).k);
         default:
            throw null;
         }
      }

      public PairKeyComparator(int index){
         comparatorIndex = index;
      }

   }

   public static final class MatrixDefinitionCreator implements Parcelable.Creator {

      private MatrixDefinitionCreator() {}

      @Override
      public Object createFromParcel(Parcel parcel) {
         // Each value is required to be non-null, so a parcel missing any of them fails with
         // NullPointerException before the constructor runs.
         String id = Objects.requireNonNull(parcel.readString());
         String xName = Objects.requireNonNull(parcel.readString());
         String yName = Objects.requireNonNull(parcel.readString());
         List<CurvePoint> entries = Objects.requireNonNull(parcel.createTypedArrayList(CurvePoint.CREATOR));
         return new MatrixDefinition(id, xName, yName, entries);
      }

      @Override
      public Object[] newArray(int size) {
         return new MatrixDefinition[size];
      }
   }
}
