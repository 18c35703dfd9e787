/*
 * Mutable holder of four corner radii, read by ClipPathHelper when it builds its path, with value
 * equality over all four floats.
 */
package app.ui.clip;

public final class CornerRadii {
   public float bottomLeftRadius;
   public float bottomRightRadius;
   public float topLeftRadius;
   public float topRightRadius;

   public CornerRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
      this.topLeftRadius = topLeftRadius;
      this.topRightRadius = topRightRadius;
      this.bottomRightRadius = bottomRightRadius;
      this.bottomLeftRadius = bottomLeftRadius;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof CornerRadii) {
         CornerRadii radii = (CornerRadii) other;
         // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0. This keeps equals
         // consistent with hashCode, which uses floatToIntBits.
         if (Float.compare(this.topLeftRadius, radii.topLeftRadius) == 0 && Float.compare(this.topRightRadius, radii.topRightRadius) == 0 && Float.compare(this.bottomRightRadius, radii.bottomRightRadius) == 0 && Float.compare(this.bottomLeftRadius, radii.bottomLeftRadius) == 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      int topLeftBits = Float.floatToIntBits(this.topLeftRadius);
      // Combines the bit patterns as ((topLeft*31 + topRight)*31 + bottomRight)*31 + bottomLeft,
      // so all radii 0 give 0. The fields are mutable, so changing one while the object is a hash
      // key makes it unfindable.
      return Float.floatToIntBits(this.bottomLeftRadius) + (Float.floatToIntBits(this.bottomRightRadius) + (Float.floatToIntBits(this.topRightRadius) + topLeftBits * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      // The printed label reads CornersHolder with longer field names, not this class's own names.
      StringBuilder builder = new StringBuilder("CornersHolder(topLeftCornerRadius=");
      builder.append(this.topLeftRadius);
      builder.append(", topRightCornerRadius=");
      builder.append(this.topRightRadius);
      builder.append(", bottomRightCornerRadius=");
      builder.append(this.bottomRightRadius);
      builder.append(", bottomLeftCornerRadius=");
      builder.append(this.bottomLeftRadius);
      builder.append(")");
      return builder.toString();
   }
}
