/*
 * Turns a list of languages into check items, using each language's translation as the label and
 * its raw value as the id, which the language fragment uses to build the Language it activates.
 */
package com.velrerio.app.views.profile;

import app.settings.CheckSettingsModel;
import app.translation.Language;

import c0.b.r.h;

import e0.k.c_2;

import java.util.ArrayList;
import java.util.List;

/* Maps available languages to check items. */
public final class LanguageMapper<T, R> implements h {
    public static final LanguageMapper INSTANCE = new LanguageMapper<>();

    @Override
    public Object a(Object o) {
        Iterable list = (List) o;
        ArrayList arrayList = new ArrayList<>(c.h.a.a.e(list, 10));
        for (Language language : (Iterable<Language>) list) {
            arrayList.add(new CheckSettingsModel(language.translation, language.rawValue));
        }
        return c_2.A(arrayList);
    }
}
