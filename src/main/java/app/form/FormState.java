/*
 * Models the form screen's state, and buildItems turns a state into list items. The base class
 * returns an empty list, which Empty keeps unchanged. Loading returns a single SectionHeader built
 * from its formId.
 */
package app.form;

import c.a.a.a.e.fieldmodel.SectionHeader;
import app.dashboard.list.SectionPosition;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class FormState {

    /**
     * No override shown here reads expandedSection.
     */
    public List<c.c.a.a.h> buildItems(List<String> expandedSection) {
        return CollectionsKt.emptyList();
    }

    public static final class Loading extends FormState {

        @Override
        public List<c.c.a.a.h> buildItems(List<String> expandedSection) {
            String id = formId;
            // The same formId is passed as both of the first two SectionHeader arguments.
            return c.h.a.a.s(new SectionHeader(id, id, false, SectionPosition.FIRST_AND_LAST, true));
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                // Two Loading values are equal when their formIds are equal, including when both
                // are null.
                if (object instanceof Loading && Intrinsics.areEqual(this.formId, ((Loading) object).formId)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = formId != null ? formId.hashCode() : 0;
            return result;
        }

        @Override
        public String toString() {
            return "FormLoading(formId=" + formId + ")";
        }

        public final String formId;

        public Loading(String formId) {
            super(null);
            this.formId = formId;
        }
    }

    /**
     * Empty does not override equals, so Empty instances compare by identity.
     */
    public static final class Empty extends FormState {

        public final static Empty EMPTY = new Empty();

        public Empty(){
            super(null);
        }
    }

    // The empty state as a value, under the name the Kotlin callers give it (FormState.Empty).
    public static final Empty Empty = new Empty();

    /**
     * The marker is ignored; subclasses pass null to pick this constructor.
     */
    public FormState(DefaultConstructorMarker marker) {}

    public FormState() {}
}
