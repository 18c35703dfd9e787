/*
 * Long-click handler for a header row: when the item is marked copyable, it puts the item's text
 * on the clipboard and gives a short vibration as feedback.
 */
package app.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import app.ui.dialog.HeaderModel;

import com.velrerio.app.VelrerioApplication;

public final class CopyOnLongClickListener implements View.OnLongClickListener {
    public final HeaderModel item;

    public CopyOnLongClickListener(HeaderModel headerModel) {
        this.item = headerModel;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.item.copyable) {
            String str = this.item.text;
            VelrerioApplication instance = VelrerioApplication.instance;
            // Both services come from the application context; if either is missing, only that
            // step is skipped.
            ClipboardManager clipboardManager = (ClipboardManager) VelrerioApplication.getAppContext().getSystemService("clipboard");
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("App Info", str));
            }
            Vibrator vibrator = (Vibrator) VelrerioApplication.getAppContext().getSystemService("vibrator");
            if (vibrator != null) {
                // API 26 and up take a VibrationEffect, where -1 is the platform default
                // amplitude; both branches vibrate for 200 ms.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200L, -1));
                } else {
                    vibrator.vibrate(200L);
                }
            }
        }
        // Returns true even for items that are not copyable, so the long click is consumed either
        // way.
        return true;
    }
}
