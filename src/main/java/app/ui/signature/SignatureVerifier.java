/*
 * On each activity resume, hashes each signature that SignatureUtils returns for the activity and
 * compares the hex form, ignoring case, with an expected value. If none matches, the activity is
 * finished half a second later.
 */
package app.ui.signature;

import android.app.Activity;
import android.content.pm.Signature;
import android.os.Handler;

import app.session.ActivityLifecycleAdapter;
import app.session.SignatureUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureVerifier extends ActivityLifecycleAdapter {
   @Override
   public void onActivityResumed(Activity activity) {
      String expectedHash = SignatureUtils.undecode("Mjk3MDI5YzVlZjIyN2FmZGVmZjAzNjAxZmZmMGQ0NmU5Y" + "zljOTAxNWIxNjExYmQ0YzQ5ZTJkNzkzZWM4MWFkYg==");
      boolean verified = false;

      try {
         // The loop stops at the first match, and an empty signature list leaves verified false.
         for (Signature signature : SignatureUtils.getSignatures(activity)) {
            MessageDigest digest = MessageDigest.getInstance(SignatureUtils.undecode("NjUyQUhT"));
            digest.update(signature.toByteArray());
            byte[] hash = digest.digest();
            if (expectedHash.equalsIgnoreCase(SignatureUtils.encodeHex(hash))) {
               verified = true;
               break;
            }
         }
      } catch (NoSuchAlgorithmException e) {
         // a missing digest algorithm counts as a failed check
      }

      if (!verified) {
         // The Handler is created on the calling thread and needs that thread's Looper. Activity
         // resume callbacks run on the main thread.
         new Handler().postDelayed(new FinishActivityRunnable(activity), 500L);
      }
   }
}
