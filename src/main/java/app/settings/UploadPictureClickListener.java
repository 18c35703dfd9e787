/*
 * Profile photo click handler that opens a BottomSheetSelectFragment on the fragment's child
 * fragment manager, offering two choices: take a photo or pick one from the gallery. The options
 * reach the sheet as a parcelable list in its arguments.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.login.ui.BottomSheetSelectFragment;
import app.translation.TranslationKey;

import com.velrerio.app.views.profile.ProfileFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UploadPictureClickListener implements View.OnClickListener {
    public final ProfileFragment.PhotoBinder item;

    public UploadPictureClickListener(ProfileFragment.PhotoBinder photoBinder) {
        this.item = photoBinder;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.item.fragment;
        int defaultIndex = ProfileFragment.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        BottomSheetSelectFragment.BottomSheetModel[] bottomSheetModels = new BottomSheetSelectFragment.BottomSheetModel[2];
        // The ids "1" and "0" tell the two choices apart; the labels are translated when the sheet
        // is built.
        bottomSheetModels[0] = new BottomSheetSelectFragment.BottomSheetModel(String.valueOf(1), TranslationKey.PROFILE_PAGE_IMAGE_TAKE_PHOTO.translate(), 0, 4);
        bottomSheetModels[1] = new BottomSheetSelectFragment.BottomSheetModel(String.valueOf(0), TranslationKey.PROFILE_PAGE_IMAGE_CHOOSE_PHOTO_FROM_GALLERY.translate(), 0, 4);
        List models = e0.k.c_2.j(bottomSheetModels);
        BottomSheetSelectFragment dialog = new BottomSheetSelectFragment();
        Bundle bundle = new Bundle();
        // putParcelableArrayList takes an ArrayList, so the list is copied into one.
        bundle.putParcelableArrayList("PARAMS_BSD", new ArrayList<>(models));
        bundle.putString("CURRENT_PROFILE", null);
        dialog.K0(bundle);
        // The tag names this dialog within the child fragment manager.
        dialog.a1(new z.m.b.a0_2(fragment.getChildFragmentManager()), "UPLOAD_PICTURE_DIALOG_TAG");
    }
}
