/*
 * Holds a rounded-rectangle Path built from the current bounds and corner radii, and runs drawing
 * code with the canvas clipped to that path.
 */
package app.ui.clip;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import app.di.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipPathHelper {
   public final Path path;
   public RectF bounds;
   public final CornerRadii cornerRadii;

   /**
    * Call this after changing bounds or cornerRadii, because the path is not rebuilt on its own.
    */
   public final void updatePath() {
      this.path.reset();
      ViewUtils.buildRoundedPath(this.path, this.bounds, this.cornerRadii.topLeftRadius, this.cornerRadii.topRightRadius, this.cornerRadii.bottomRightRadius, this.cornerRadii.bottomLeftRadius);
      this.path.close();
   }

   public final void drawClipped(Canvas canvas, Function1<? super Canvas, Unit> drawFunction) {
      // Saving first and restoring to that count removes the clip, along with any state changes
      // that drawFunction left unbalanced.
      int saveCount = canvas.save();
      canvas.clipPath(this.path);
      drawFunction.invoke(canvas);
      canvas.restoreToCount(saveCount);
   }

   public ClipPathHelper(CornerRadii cornerRadii) {
      this.cornerRadii = cornerRadii;
      this.path = new Path();
      this.bounds = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
   }
}
