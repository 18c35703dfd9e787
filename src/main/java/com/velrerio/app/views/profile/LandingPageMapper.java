/*
 * Turns a list-model state of landing pages into check items. Each page's translated title becomes
 * the label and its enum name becomes the id. The page that the provider reports as the current
 * default gets a translated suffix appended to its label. One shared instance serves as the
 * mapping function for the landing-page fragment's item stream.
 */
package com.velrerio.app.views.profile;

import app.dashboard.ListModelState;
import app.dashboard2.ClientConfig;
import app.landingpage.LandingPage;
import app.landingpage.LandingPageProvider;
import app.settings.CheckSettingsModel;
import app.translation.TranslationKey;

import c0.b.r.h;

import e0.k.c_2;

import java.util.ArrayList;

/* Maps landing pages to check items, marking the configured default one. */
public final class LandingPageMapper<T, R> implements h {
    public static final LandingPageMapper INSTANCE = new LandingPageMapper<>();

    @Override
    public Object a(Object o) {
        ListModelState listModelState = (ListModelState) o;
        ClientConfig config = ClientConfig.INSTANCE;
        // The default is read once per call, so every item in one emission is compared against the
        // same value.
        LandingPage defaultLandingPage = (LandingPage) new LandingPageProvider(config).get();
        Iterable elements = listModelState.elements;
        ArrayList arrayList = new ArrayList<>(c.h.a.a.e(elements, 10));
        for (LandingPage landingPage : (Iterable<LandingPage>) elements) {
            String title = landingPage.titleResource.translate();
            // An identity check works because LandingPage values are enum constants. If the
            // default is the second page, only that page's label becomes its title, a space and
            // the default suffix.
            if (landingPage == defaultLandingPage) {
                title = title + " " + TranslationKey.PROFILE_PREFERENCES_DEFAULT_LANDING_PAGE_DEFAULT_SUFFIX_OPTION.translate();
            }
            // The enum name is the id, which onItemChecked turns back into a page with
            // LandingPage.valueOf.
            arrayList.add(new CheckSettingsModel(title, landingPage.name()));
        }
        return c_2.A(arrayList);
    }
}
