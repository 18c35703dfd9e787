/*
 * Two-argument binding function: given a row view and its SettingsModel, it writes the model's
 * title into the row and, for SettingsModelNewWindow rows, installs a click listener that
 * navigates from the ProfileFragment held by the SectionsBinder.
 */
package app.settings;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.velrerio.app.views.profile.ProfileFragment;

import java.util.Objects;

public final class SectionBindFunction extends e0.n.c.h implements e0.n.b.p {
    public final ProfileFragment.SectionsBinder fragment;

    public SectionBindFunction(ProfileFragment.SectionsBinder sectionsBinder) {
        // The argument count 2 matches a(view, model).
        super(2);
        this.fragment = sectionsBinder;
    }

    public final void bindSection(View view, final SettingsModel settingsModel) {
        ((TextView) view.findViewById(com.velrerio.app.R.id.title)).setText(settingsModel.getTitle());
        // Rows of other model types get no click listener here.
        if (settingsModel instanceof SettingsModelNewWindow) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SettingsModel model = settingsModel;
                    // A row without a direction is clickable but does nothing.
                    if (((SettingsModelNewWindow) model).direction != null) {
                        ProfileFragment profileFragment = SectionBindFunction.this.fragment.fragment;
                        z.s.l direction = ((SettingsModelNewWindow) model).direction;
                        // Throws NullPointerException if the binder holds no fragment.
                        Objects.requireNonNull(profileFragment);
                        NavController navController = NavHostFragment.findNavController(profileFragment);
                        navController.navigate(direction);
                    }
                }
            });
        }
    }

    @Override
    public Object a(Object view, Object settingsModel) {
        bindSection((View) view, (SettingsModel) settingsModel);
        return e0.j.a;
    }
}
