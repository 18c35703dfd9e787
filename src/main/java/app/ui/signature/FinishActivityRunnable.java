/*
 * Runnable that finishes the given activity when run. SignatureVerifier posts it with a delay.
 */
package app.ui.signature;

import android.app.Activity;

public final class FinishActivityRunnable implements Runnable {
   public final Activity activity;

   @Override
   public final void run() {
      this.activity.finish();
   }

   public FinishActivityRunnable(Activity activity) {
      this.activity = activity;
   }
}
