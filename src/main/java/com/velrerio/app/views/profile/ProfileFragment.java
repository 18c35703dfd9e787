/*
 * Builds the profile settings list and handles its taps. X gets the dependencies, reads the
 * current lock option into lockStatus, starts loading profiles and registers one binder for each
 * row model. loadItems combines the user details stream with lockStatus, so each new value of
 * either rebuilds the four rows through buildItems. Choices from the picture and lock bottom
 * sheets come back through onItemSelected, told apart by the dialog tag. A picked image comes back
 * through onImageSelected, which resizes and uploads it through the DashboardViewModel2 that this
 * screen shares with its activity.
 */
package com.velrerio.app.views.profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.biometric.lock.LockOption;
import app.dashboard.AvatarResizer;
import app.dashboard.DashboardViewModel2;
import app.dashboard.UploadMapper;
import app.dashboard2.UserDetails;
import app.di.AppComponent;
import app.di.ViewUtils;
import app.imagepicker.ImagePicker;
import app.login.ui.BottomSheetSelectFragment;
import app.settings.BaseSettingsFragment;
import app.settings.LogoutClickListener;
import app.settings.ProfileSettingsSectionModel;
import app.settings.QuickLockSettingsModel;
import app.settings.SectionBindFunction;
import app.settings.SettingsItemBinder;
import app.settings.SettingsModel;
import app.settings.SettingsModelLogout;
import app.settings.SettingsModelNewWindow;
import app.settings.UploadPictureClickListener;
import app.translation.TranslationKey;

import com.velrerio.app.R;
import com.velrerio.app.views.profile.image.UploadImageSource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import z.p.a0_2;
import z.p.z_2;

/**
 * The profile screen: the user's picture and name (a tap changes the picture), the preferences
 * (language, landing page), the quick lock and the logout row.
 */
public final class ProfileFragment extends BaseSettingsFragment
        implements BottomSheetSelectFragment.ItemSelectListener, ImagePicker.ImageSelectedCallback {
    /** Adapter position of the picture row, the first of the list. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * onItemSelected tells the two sheets apart only by these tags. A sheet shown under another
     * tag has its choice ignored.
     */
    public static final String UPLOAD_PICTURE_DIALOG_TAG = "UPLOAD_PICTURE_DIALOG_TAG";
    public static final String QUICK_LOCK_DIALOG_TAG = "QUICK_LOCK_DIALOG_TAG";

    /**
     * Resolved on the first call to getProfileViewModel, which needs the fragment to be attached
     * to its activity.
     */
    public final e0.c_2 profileViewModelLazy = c.h.a.a.r(new ProfileViewModelProducer());
    /** The quick lock option in force; a change redraws the lock row. */
    public final c.e.a.b<LockOption> lockStatus = new c.e.a.b<>();
    public c.g.a.s picasso;
    public app.biometric.lock.QuickLockManager quickLockManager;
    public ImagePicker imagePicker;

    /** Looks the profile view model up in the activity's store and creates it there when missing. */
    final class ProfileViewModelProducer extends e0.n.c.h implements e0.n.b.a {
        ProfileViewModelProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            ComponentActivity activity = requireActivity();
            z_2.b factory = getViewModelFactory();
            a0_2 store = new a0_2(activity.getViewModelStore());
            // This is the key that ViewModelProvider uses by default for the class, so this
            // fragment finds the same instance that the activity or other fragments got through a
            // plain provider.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + DashboardViewModel2.class.getCanonicalName();
            z.p.y_2 viewModel = store.a.get(key);
            if (DashboardViewModel2.class.isInstance(viewModel)) {
                if (factory instanceof z_2.e) {
                    ((z_2.e) factory).b(viewModel);
                }
            } else {
                // When the store holds no DashboardViewModel2 under the key, a new one is made
                // from the factory and stored. Any object it replaces is handed to b().
                viewModel = factory instanceof z_2.c_2 ? ((z_2.c_2) factory).c(key, DashboardViewModel2.class) : factory.a(DashboardViewModel2.class);
                z.p.y_2 previous = store.a.put(key, viewModel);
                if (previous != null) {
                    previous.b();
                }
            }
            return viewModel;
        }
    }

    public final DashboardViewModel2 getProfileViewModel() {
        return (DashboardViewModel2) this.profileViewModelLazy.getValue();
    }

    /** The user's picture, name and position; a tap offers camera or gallery. */
    public static final class PhotoBinder implements c.c.a.a.k.c_2.a<UserDetails> {
        public final ProfileFragment fragment;

        public PhotoBinder(ProfileFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void a(UserDetails model, c.c.a.a.k.d finder, List<Object> payloads) {
            ((TextView) finder.b(com.velrerio.app.R.id.title)).setText(model.name);
            ((TextView) finder.b(com.velrerio.app.R.id.position)).setText(model.position);
            ImageView avatar = finder.b(com.velrerio.app.R.id.avatar);
            // A null or empty userPhoto sets the placeholder directly and starts no image request.
            if (model.userPhoto != null && !model.userPhoto.isEmpty()) {
                ViewUtils.loadImage(this.fragment.picasso, model.userPhoto).placeholder(com.velrerio.app.R.drawable.ic_avatar_placeholder).into(avatar, null);
            } else {
                avatar.setImageResource(com.velrerio.app.R.drawable.ic_avatar_placeholder);
            }
            finder.a().setOnClickListener(new UploadPictureClickListener(this));
        }
    }

    /** A section of preference rows, each drawn by SectionBindFunction. */
    public static final class SectionsBinder implements c.c.a.a.k.c_2.a<ProfileSettingsSectionModel> {
        public final ProfileFragment fragment;

        public SectionsBinder(ProfileFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void a(ProfileSettingsSectionModel model, c.c.a.a.k.d finder, List<Object> payloads) {
            LinearLayout container = finder.b(com.velrerio.app.R.id.container);
            // Rows from an earlier bind are removed first; otherwise each rebind would add the
            // section's rows again under the old ones.
            container.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            SectionBindFunction bindFunction = new SectionBindFunction(this);
            for (SettingsModel item : model.items) {
                View row = inflater.inflate(com.velrerio.app.R.layout.basic_settings, container, false);
                bindFunction.a(row, item);
                container.addView(row);
            }
        }
    }

    /** The logout row; a tap asks for confirmation. */
    public static final class LogoutBinder implements c.c.a.a.k.c_2.a<SettingsModelLogout> {
        public final ProfileFragment fragment;

        public LogoutBinder(ProfileFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void a(SettingsModelLogout model, c.c.a.a.k.d finder, List<Object> payloads) {
            ((TextView) finder.b(com.velrerio.app.R.id.title)).setText(model.getTitle());
            finder.a().setOnClickListener(new LogoutClickListener(this, model));
        }
    }

    @Override
    public void X(Bundle bundle) {
        super.X(bundle);
        AppComponent component = (AppComponent) z.z.f.b(requireActivity());
        this.viewModelFactory = component.viewModelFactoryProvider.get();
        this.picasso = component.picasooProvider.get();
        this.quickLockManager = component.getQuickLockManager();
        this.lockStatus.c(this.quickLockManager.getLockStatus());
        // the languages that the language page offers
        getProfileViewModel().loadProfiles();
        // This fragment is passed both as the host and as the callback that receives the chosen
        // image in onImageSelected.
        this.imagePicker = new ImagePicker(requireContext(), this, requireActivity().getActivityResultRegistry(), this);
        this.adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.profile_photo, UserDetails.class, new PhotoBinder(this)));
        this.adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.profile_section, ProfileSettingsSectionModel.class, new SectionsBinder(this)));
        // A tap on the lock row opens the options sheet through showLockOptions.
        this.adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.quick_lock_settings, QuickLockSettingsModel.class, new SettingsItemBinder((e0.n.b.l) model -> {
            showLockOptions();
            return e0.j.a;
        })));
        this.adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.basic_settings, SettingsModelLogout.class, new LogoutBinder(this)));
    }

    @Override
    public void r0() {
        super.r0();
        setTitleFromTranslation(TranslationKey.PROFILE_TITLE);
    }

    // The view model's navigation (e.g. back to login after logout) acts on this screen.
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setUpBaseViewModel(getProfileViewModel());
    }

    @Override
    public c0.b.f<List<c.c.a.a.h>> loadItems() {
        Observable<UserDetails> userDetails = getProfileViewModel().sessionService.observeUserDetails();
        // combineLatest gives no list until both streams have emitted, then a full new list each
        // time either one emits.
        return c0.b.f.from(Observable.combineLatest(userDetails, this.lockStatus, this::buildItems));
    }

    /**
     * Always four items in a fixed order: the picture row at DEFAULT_INDEX 0, the preferences
     * section, the lock row and the logout row.
     */
    public List<c.c.a.a.h> buildItems(UserDetails userDetails, LockOption lockOption) {
        List<SettingsModel> preferences = new ArrayList<>();
        preferences.add(new SettingsModelNewWindow(TranslationKey.PROFILE_PREFERENCES_LANGUAGE, new ProfileDirections(com.velrerio.app.R.id.profileChangeLanguageFragment)));
        preferences.add(new SettingsModelNewWindow(TranslationKey.PROFILE_PREFERENCES_DEFAULT_LANDING_PAGE, new ProfileDirections(com.velrerio.app.R.id.profileChangeLandingPageFragment)));
        List<c.c.a.a.h> items = new ArrayList<>();
        items.add(userDetails);
        items.add(new ProfileSettingsSectionModel(preferences));
        items.add(new QuickLockSettingsModel(TranslationKey.PROFILE_PREFERENCES_LOCK, TranslationKey.PROFILE_PREFERENCES_LOCK_INFO, lockOption.titleResource));
        items.add(new SettingsModelLogout());
        return items;
    }

    @Override
    public void onRefresh() {
        // Only the lock option is read again here; the user details arrive through their own
        // stream.
        this.lockStatus.c(this.quickLockManager.getLockStatus());
    }

    /** Offers the quick lock options, the current one marked. */
    public void showLockOptions() {
        List<BottomSheetSelectFragment.BottomSheetModel> options = new ArrayList<>();
        for (LockOption option : LockOption.values()) {
            // The id is the option's ordinal as text; for example, the third constant gets "2".
            // onItemSelected turns it back with values()[n], so both sides depend on the same
            // constant order.
            options.add(new BottomSheetSelectFragment.BottomSheetModel(String.valueOf(option.ordinal()), option.titleResource.translate(), 0, 4));
        }
        // Uses the same ordinal encoding, so the sheet can mark the option now in force.
        String current = String.valueOf(this.quickLockManager.getLockStatus().ordinal());
        BottomSheetSelectFragment dialog = BottomSheetSelectFragment.Companion.newInstance(options, current);
        dialog.a1(new z.m.b.a0_2(getChildFragmentManager()), QUICK_LOCK_DIALOG_TAG);
    }

    @Override
    public void onItemSelected(String id, String tag) {
        if (UPLOAD_PICTURE_DIALOG_TAG.equals(tag)) {
            // The ids follow UploadImageSource ordinals, so "0" picks the gallery and "1" the
            // camera; any other source does nothing here. An id that is not a number, or is out of
            // range, throws.
            UploadImageSource source = UploadImageSource.values()[Integer.parseInt(id)];
            if (source == UploadImageSource.GALLERY) {
                this.imagePicker.pickFromGallery();
            } else if (source == UploadImageSource.CAMERA) {
                this.imagePicker.takePhoto();
            }
        } else if (QUICK_LOCK_DIALOG_TAG.equals(tag)) {
            LockOption option = LockOption.values()[Integer.parseInt(id)];
            // Any option other than OFF needs biometrics to be available. Otherwise a toast is
            // shown and the manager keeps its option.
            if (option != LockOption.OFF && !this.quickLockManager.isBiometricAvailable()) {
                showToast(TranslationKey.PROFILE_PREFERENCES_LOCK_NEED_TO_ENABLE_BIOMETRIC.translate());
            } else {
                this.quickLockManager.setLockStatus(option);
            }
            // Read back from the manager in both branches, so the row shows what is actually
            // stored, and a refused choice leaves the old option showing.
            this.lockStatus.c(this.quickLockManager.getLockStatus());
        }
    }

    /** The cropped picture: resized to the tenant's limit, then uploaded as the user's picture. */
    @Override
    public void onImageSelected(Uri uri) {
        // A null uri or a uri with no path is ignored; there is no file to upload.
        if (uri == null || uri.getPath() == null) {
            return;
        }
        File file = new File(uri.getPath());
        DashboardViewModel2 viewModel = getProfileViewModel();
        UploadMapper<File, Object> uploadMapper = new UploadMapper<>(viewModel, file);
        // For each snapshot of the profile source, the file is resized by AvatarResizer and
        // uploaded through UploadMapper. flatMap lets each upload's result through as a String.
        Observable<String> upload = viewModel.sessionService.getProfileSource().getSnapshots()
                .toObservable()
                .map(new AvatarResizer<>(file))
                .flatMap(resized -> (ObservableSource<String>) uploadMapper.a(resized));
        c0.b.p.b subscription = viewModel.addProgress(c0.b.f.from(upload))
                .t(c0.b.o.a.a.a())
                .h(imageUrl -> this.adapter.a_4.b(), viewModel::showError);
        // Tied to the fragment's dispose bag, so the upload subscription ends together with the
        // others in it.
        ViewUtils.addTo(subscription, getDisposeBag());
    }
}
