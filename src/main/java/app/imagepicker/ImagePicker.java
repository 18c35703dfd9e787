/*
 * Lets the user pick an image from the gallery or take a photo, runs it through a square uCrop
 * crop, and passes the cropped file's Uri to the ImageSelectedCallback. The constructor registers
 * four launchers. Gallery and camera results go to ResultHandler, which calls startCrop. The crop
 * result goes back to ResultHandler, which calls the callback. The permission launcher retries the
 * pending action once every requested permission is granted. uploadImageSource, compressionFormat
 * and fileUri carry state from a launch to its later result, and they are saved in the fragment's
 * SavedStateRegistry. Build one picker per fragment, after its saved state is restored, because
 * the provider key can be registered only once.
 */
package app.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.savedstate.SavedStateRegistry;

import app.di.ViewUtils;
import app.session.ErrorReporter;

import com.velrerio.app.VelrerioApplication;
import com.velrerio.app.R;
import com.velrerio.app.views.profile.image.UploadImageSource;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class ImagePicker {

    /**
     * Key of the picker's Bundle in the fragment's SavedStateRegistry; the three keys below name
     * the entries inside that Bundle.
     */
    private static final String IMAGE_PICKER_TAG = "IMAGE_PICKER_TAG";
    private static final String FILE_URI_TAG = "FILE_URI_TAG";
    private static final String UPLOAD_IMAGE_TAG = "UPLOAD_IMAGE_TAG";
    private static final String COMPRESSION_IMAGE_TAG = "COMPRESSION_IMAGE_TAG";

    // Uses for ImagePicker
    private static final int IMAGE_MAX_SIZE = 300;

    public final Context context;
    public final ImageSelectedCallback callback;
    public final ActivityResultRegistry registry;
    public final Fragment fragment;
    /**
     * Last source the user asked for. It is set before the permission check, so the permission
     * callback knows which action to resume.
     */
    public UploadImageSource uploadImageSource;
    /**
     * Passed to ViewUtils.createImageFile for the camera and crop files, and through its
     * compressFormat to uCrop's compression option; the constructor defaults it to JPG.
     */
    public ImageFormat compressionFormat;
    /**
     * Uri of the camera output file, kept between launching the capture and receiving its result,
     * because ResultHandler mode 1 reads it from here. It is cleared after every crop result.
     */
    public Uri fileUri;
    /**
     * Each launcher is registered under a fixed key, so a result that arrives after recreation is
     * routed to the new picker registered under the same key.
     */
    public final ActivityResultLauncher<Intent> galleryLauncher;
    public final ActivityResultLauncher<Intent> cameraLauncher;
    public final ActivityResultLauncher<Intent> cropLauncher;
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public ImagePicker(Context context, ImageSelectedCallback callback, ActivityResultRegistry registry,
            Fragment fragment) {
        this.context = context;
        this.callback = callback;
        this.registry = registry;
        this.fragment = fragment;
        uploadImageSource = UploadImageSource.NONE;
        compressionFormat = ImageFormat.JPG;

        // Keeps the pending file uri, source and format across recreation
        fragment.getSavedStateRegistry().registerSavedStateProvider(IMAGE_PICKER_TAG,
                new SavedStateRegistry.SavedStateProvider() {
                    @Override
                    public Bundle saveState() {
                        Bundle resultBundle = new Bundle();
                        resultBundle.putParcelable(FILE_URI_TAG, fileUri);
                        // Both enums are stored by ordinal, so reordering the constants of
                        // UploadImageSource or ImageFormat would restore the wrong value from
                        // saved state written earlier.
                        resultBundle.putInt(UPLOAD_IMAGE_TAG, uploadImageSource.ordinal());
                        resultBundle.putInt(COMPRESSION_IMAGE_TAG, compressionFormat.ordinal());
                        return resultBundle;
                    }
                });
        // Returns null on a first start, which leaves the defaults set above; once consumed, the
        // Bundle is removed, so later calls also get null.
        Bundle bundle = fragment.getSavedStateRegistry().consumeRestoredStateForKey(IMAGE_PICKER_TAG);
        if (bundle != null) {
            fileUri = bundle.getParcelable(FILE_URI_TAG);
            uploadImageSource = UploadImageSource.values()[bundle.getInt(UPLOAD_IMAGE_TAG, 3)];
            // If the entry is absent, it falls back to the current ordinal, which is JPG at this
            // point.
            compressionFormat = ImageFormat.values()[bundle.getInt(COMPRESSION_IMAGE_TAG, compressionFormat.ordinal())];
        }

        // The mode number picks the branch in ResultHandler: 2 crops the picked content Uri, 1
        // crops the saved camera file, and 0 delivers the cropped Uri.
        galleryLauncher = registry.register("Gallery_GET", new ActivityResultContracts.StartActivityForResult(),
                new ResultHandler<>(2, this));

        cameraLauncher = registry.register("Camera_GET", new ActivityResultContracts.StartActivityForResult(),
                new ResultHandler<>(1, this));

        // Crop image
        cropLauncher = registry.register("CROP_GET", new ActivityResultContracts.StartActivityForResult(),
                new ResultHandler<>(0, this));

        // Get permissions
        permissionLauncher = registry.register("permission", new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // A null result, or any denied permission, does nothing, and the user has
                        // to start the action again. An empty map counts as all granted, since the
                        // loop never runs. On a full grant, the pending action re-enters
                        // pickFromGallery or takePhoto, which now pass hasPermissions; NONE does
                        // nothing.
                        if (result != null) {
                            boolean allGranted = true;
                            for (Map.Entry<String, Boolean> item : result.entrySet()) {
                                if (!Boolean.TRUE.equals(item.getValue())) {
                                    allGranted = false;
                                    break;
                                }
                            }
                            if (allGranted) {
                                switch (uploadImageSource) {
                                    case GALLERY:
                                        pickFromGallery();
                                        break;
                                    case CAMERA:
                                        takePhoto();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Launches uCrop with uri as input and a new timestamped file as output. The result comes back
     * to ResultHandler mode 0. If uri is null, nothing is launched, although
     * ViewUtils.createImageFile is still called first when the activity is attached.
     */
    public static final void startCrop(ImagePicker imagePicker, Uri uri) {
        FragmentActivity activity = imagePicker.fragment.getActivity();
        File file;
        if (activity != null) {
            // The pattern yyyyMMdd_HHmmss has one-second resolution and gives the name part passed
            // to createImageFile.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            file = ViewUtils.createImageFile(activity, timeStamp, imagePicker.compressionFormat);
        } else {
            file = null;
        }
        if (uri != null) {
            Uri destinationUri = Uri.fromFile(file);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // uCrop reads its input Uri, output Uri and options from these extra keys. All of them
            // go into one Bundle on an explicit intent for UCropActivity.
            bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
            bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
            Bundle options = new Bundle();
            // Offering a single 1:1 aspect ratio, selected by default at index 0, and hiding the
            // bottom controls leaves the user only a square crop.
            AspectRatio aspectRatio = new AspectRatio("", 1f, 1f);
            options.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
            options.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions",
                    new ArrayList<>(Arrays.asList(aspectRatio)));
            // Limits the bitmap that uCrop decodes to IMAGE_MAX_SIZE, which is 300 pixels.
            options.putInt("com.yalantis.ucrop.MaxBitmapSize", IMAGE_MAX_SIZE);
            options.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
            options.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);
            // Quality 80 out of 100 affects JPEG only; Bitmap.compress ignores quality for the
            // lossless PNG format.
            options.putInt("com.yalantis.ucrop.CompressionQuality", 80);
            options.putString("com.yalantis.ucrop.CompressionFormatName",
                    imagePicker.compressionFormat.compressFormat.name());
            options.putInt("com.yalantis.ucrop.ToolbarColor",
                    ContextCompat.getColor(imagePicker.context, R.color.colorPrimary));
            options.putString("com.yalantis.ucrop.UcropToolbarTitleText", "");
            options.putInt("com.yalantis.ucrop.StatusBarColor",
                    ContextCompat.getColor(imagePicker.context, R.color.colorPrimaryDark));
            options.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor",
                    ContextCompat.getColor(imagePicker.context, R.color.design_default_color_on_primary));
            options.putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive",
                    ContextCompat.getColor(imagePicker.context, R.color.colorAccent));
            options.putInt("com.yalantis.ucrop.CropFrameColor",
                    ContextCompat.getColor(imagePicker.context, R.color.colorPrimary));
            bundle.putAll(options);
            intent.setClass(imagePicker.fragment.requireContext(), UCropActivity.class);
            intent.putExtras(bundle);
            imagePicker.cropLauncher.launch(intent);
        }
    }

    // Permissions
    public final boolean hasPermissions() {
        // All three permissions are required for either source, so a gallery pick also asks for
        // CAMERA, and any one missing sends the caller to the permission request.
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Records GALLERY first so the permission callback can resume here. ACTION_PICK on the
     * external images collection returns the chosen item's content Uri as the result data, which
     * ResultHandler mode 2 passes to the crop.
     */
    public final void pickFromGallery() {
        uploadImageSource = UploadImageSource.GALLERY;
        if (hasPermissions()) {
            Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryLauncher.launch(pickPhoto);
        } else {
            permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
        }
    }

    /**
     * Records CAMERA, then launches a capture into a new file and keeps that file's Uri in fileUri
     * for the result. If the fragment is detached, or no camera activity resolves, fileUri becomes
     * null, and a later OK result starts no crop.
     */
    public final void takePhoto() {
        uploadImageSource = UploadImageSource.CAMERA;
        if (hasPermissions()) {
            Context activity = fragment.getActivity();
            Uri photoUri = null;
            if (activity != null) {
                photoUri = dispatchTakePictureIntent(activity, cameraLauncher, compressionFormat);
            }
            fileUri = photoUri;
        } else {
            permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
        }
    }

    /**
     * Returns the FileProvider Uri the camera was told to write to. It returns null when no
     * activity handles ACTION_IMAGE_CAPTURE, or when an IOException is caught and reported through
     * ErrorReporter; the launch happens only on success.
     */
    private static Uri dispatchTakePictureIntent(Context context,
            ActivityResultLauncher<Intent> onGetImageFromCameraActivityResult, ImageFormat compressionFormat) {
        Uri photoURI = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = context.getPackageManager();
        // Ensure that there's a camera activity to handle the intent
        if (packageManager != null && takePictureIntent.resolveActivity(packageManager) != null) {
            try {
                // Lets the IOException catch compile, as createImageFile declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                // Create the File where the photo should go
                File photoFile = ViewUtils.createImageFile(context, timeStamp, compressionFormat);
                // The camera app receives a content Uri from the app's FileProvider, because a
                // file Uri cannot be shared with another app. The authority string must match the
                // provider declared in the manifest.
                Uri uri = FileProvider.getUriForFile(VelrerioApplication.getAppContext(), "com.velrerio.app", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                takePictureIntent.putExtra("RAW_FILE", photoFile.getAbsolutePath());
                onGetImageFromCameraActivityResult.launch(takePictureIntent);
                photoURI = uri;
            } catch (IOException ex) {
                ErrorReporter.INSTANCE.reportError(ex, "");
            }
        }
        return photoURI;
    }

    /**
     * JPG and JPEG both compress as JPEG and differ only in their extension string.
     */
    public enum ImageFormat {
        PNG("png", Bitmap.CompressFormat.PNG),
        JPG("jpg", Bitmap.CompressFormat.JPEG),
        JPEG("jpeg", Bitmap.CompressFormat.JPEG);

        public final String extension;
        public final Bitmap.CompressFormat compressFormat;

        ImageFormat(String extension, Bitmap.CompressFormat compressFormat) {
            this.extension = extension;
            this.compressFormat = compressFormat;
        }
    }

    /**
     * Receives the cropped image's Uri, or null when uCrop returns OK without data.
     */
    public interface ImageSelectedCallback {
        void onImageSelected(Uri uri);
    }
}
