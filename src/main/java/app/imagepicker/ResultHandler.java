/*
 * Handles the three ActivityResult callbacks of ImagePicker, choosing the branch by the mode fixed
 * at construction. Camera and gallery results start the crop step, and the crop result ends the
 * flow through the picker's ImageSelectedCallback. Results other than RESULT_OK, such as a cancel,
 * are dropped. picker is held as Object and cast to ImagePicker in each branch, so it must be one.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// mode: 0 = crop result, 1 = camera result, 2 = gallery result
public final class ResultHandler<O> implements ActivityResultCallback<O> {
    public final int mode;
    public final Object picker;

    @Override
    public final void onActivityResult(O output) {
        switch (mode) {
            case 0: {
                ActivityResult result = (ActivityResult) output;
                // fileUri is cleared below on any crop outcome, including a cancel, so a later
                // camera result cannot reuse a stale file.
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    ImagePicker.ImageSelectedCallback callback = ((ImagePicker) picker).callback;
                    Intent data = result.getData();
                    // uCrop returns the cropped file's Uri under the OutputUri key, which is the
                    // output file that startCrop chose.
                    callback.onImageSelected(data != null ? (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri") : null);
                }
                //Reset uri after taking photo
                ((ImagePicker) picker).fileUri = null;
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) output;
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    ImagePicker imagePicker = (ImagePicker) picker;
                    // A capture with EXTRA_OUTPUT may return no data, so the Uri saved by
                    // takePhoto is the only source; it survives recreation through the picker's
                    // saved state.
                    Uri uri = imagePicker.fileUri;
                    if (uri != null) {
                        ImagePicker.startCrop(imagePicker, uri);
                    }
                }
                return;
            }
            case 2: {
                ActivityResult result = (ActivityResult) output;
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // The content Uri of the chosen image, taken straight from the gallery
                        // result.
                        Uri uri = data.getData();
                        if (uri != null) {
                            ImagePicker.startCrop((ImagePicker) picker, uri);
                        }
                    }
                }
                return;
            }
            default:
                throw null;
        }
    }

    public ResultHandler(int mode, Object picker) {
        this.mode = mode;
        this.picker = picker;
    }
}
