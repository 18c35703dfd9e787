/*
 * Models the commands a dialog can hand to whatever hosts it: navigate with a directions value,
 * dismiss, cancel, confirm, or show another alert dialog by tag with its AlertDialogParams. The
 * base class is abstract and every command is a nested final subclass, so a handler can branch on
 * the concrete type. DismissAction, CancelAction and ConfirmAction carry no data and each exposes
 * one INSTANCE. DialogAction and NavigateTo carry data and compare by content.
 */
package app.dialog;

import app.support.text.format.ToStringHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import z.s.l;

/**
 * A navigation command: go to a set of directions, one of three fixed actions, or show an
 * alert dialog.
 */
public abstract class DialogNavigation {

    /**
     * Each nested subclass calls this constructor with null; the marker only selects this
     * overload, and the constructor does nothing with it.
     */
    public DialogNavigation(DefaultConstructorMarker marker) {
    }

    public DialogNavigation() {
    }

    /**
     * There is no equals override, so equality is object identity. Equality checks only match when
     * callers share INSTANCE rather than constructing new objects.
     */
    public final static class DismissAction extends DialogNavigation {

        public static final DismissAction INSTANCE = new DismissAction();

        public DismissAction() {
            super(null);
        }
    }

    /**
     * Same identity-based equality as DismissAction; INSTANCE is the shared value.
     */
    public final static class CancelAction extends DialogNavigation {

        public static final CancelAction INSTANCE = new CancelAction();

        public CancelAction() {
            super(null);
        }
    }

    /**
     * Same identity-based equality as DismissAction; INSTANCE is the shared value.
     */
    public final static class ConfirmAction extends DialogNavigation {

        public static final ConfirmAction INSTANCE = new ConfirmAction();

        public ConfirmAction() {
            super(null);
        }
    }

    public final static class DialogAction extends DialogNavigation {

        public final String alertTag;
        public final AlertDialogParams alertDialogParams;

        /**
         * Both the tag and the params are required; a null in either throws.
         */
        public DialogAction(String alertTag, AlertDialogParams alertDialogParams) {
            super(null);
            Intrinsics.checkNotNullParameter(alertTag, "alertTag");
            Intrinsics.checkNotNullParameter(alertDialogParams, "alertDialogParams");
            this.alertTag = alertTag;
            this.alertDialogParams = alertDialogParams;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two actions are equal when their tags match and their params are equal by content,
            // even if they are different objects.
            if (other instanceof DialogAction) {
                DialogAction it = (DialogAction) other;
                String alertTag = this.alertTag;
                String otherAlertTag = it.alertTag;
                if (Intrinsics.areEqual(alertTag, otherAlertTag)) {
                    AlertDialogParams alertDialogParams = this.alertDialogParams;
                    AlertDialogParams otherAlertDialogParams = it.alertDialogParams;
                    if (Intrinsics.areEqual(alertDialogParams, otherAlertDialogParams)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            String alertTag = this.alertTag;
            // Folds the tag and params hashes with a multiply by 31 in the same order as equals.
            int result = (alertTag != null ? alertTag.hashCode() : 0) * 31;
            AlertDialogParams alertDialogParams = this.alertDialogParams;
            return result + (alertDialogParams != null ? alertDialogParams.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The printed label is Dialog, not the class name DialogAction.
            StringBuilder builder = ToStringHelper.startBuilder("Dialog(alertTag=");
            builder.append(this.alertTag);
            builder.append(", alertDialogParams=");
            builder.append(this.alertDialogParams);
            builder.append(")");
            return builder.toString();
        }
    }

    public final static class NavigateTo extends DialogNavigation {

        public final l directions;

        /**
         * directions must not be null; the value is stored as given and compared through its own
         * equals.
         */
        public NavigateTo(l directions) {
            super(null);
            Intrinsics.checkNotNullParameter(directions, "directions");
            this.directions = directions;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof NavigateTo) && Intrinsics.areEqual(this.directions, ((NavigateTo) other).directions);
        }

        @Override
        public int hashCode() {
            l directions = this.directions;

            // The hash is just the directions hash, which matches equals comparing only that
            // field.
            return directions != null ? directions.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The printed label is To, not the class name NavigateTo.
            StringBuilder builder = ToStringHelper.startBuilder("To(directions=");
            builder.append(this.directions);
            builder.append(")");
            return builder.toString();
        }
    }

}
