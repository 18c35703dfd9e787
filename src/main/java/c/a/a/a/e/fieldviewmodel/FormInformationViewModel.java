/*
 * Wraps a FormInfo and implements h, with equals, hashCode and toString that all depend only on
 * that FormInfo.
 */
package c.a.a.a.e.fieldviewmodel;

import app.form3.FormInfo;
import c.c.a.a.h;

import e0.n.c.g;

/**
 * Represents a form information
 */
public final class FormInformationViewModel implements h {

    public final FormInfo formInfo;

    public FormInformationViewModel(FormInfo formInfo) {
        g.f(formInfo, "formInfo");
        this.formInfo = formInfo;
    }

    /**
     * Returns true for the same object or for another FormInformationViewModel whose formInfo g.b
     * accepts; anything else, null included, gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FormInformationViewModel) {
                FormInformationViewModel other = (FormInformationViewModel) o;
                if (g.b(formInfo, other.formInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null formInfo hashes to 0.
        FormInfo formInfo = this.formInfo;
        return formInfo != null ? formInfo.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("FormInformationViewModel(formInfo=").append(formInfo).append(")").toString();
    }
}
