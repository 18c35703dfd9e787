/*
 * Alert dialog fragment built entirely from its arguments Bundle. newInstance stores an
 * AlertDialogParams and a string id, and the lazies read them back on first use, so getParams and
 * getDialogId must not run before the arguments are set. onCreateDialog turns the params into an
 * AlertDialog whose three buttons and cancel action all funnel into deliverResult. That method
 * hands the result to the parent fragment or the hosting activity, and drops it if neither
 * implements AlertResultListener. Subclasses may override onDismissed, which runs whenever the
 * view is destroyed.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.AlertDialogParams;
import app.dialog.AlertDialogResult;
import app.dialog.DialogButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class BaseDialogFragment extends DialogFragment {
  // The argument keys that newInstance writes; BaseFragment fills the same keys itself.
  public static final String ALERT_DIALOG_PARAMS_TAG = "AlertDialogFragment.Params";
  public static final String ALERT_DIALOG_ID_TAG = "AlertDialogFragment.ID";

  // The names the Kotlin subclasses (InputTextDialogFragment) use for the params, the id and the result.
  public final AlertDialogParams getAlertParams() {
    return getParams();
  }

  public final String getDialogTag() {
    return getDialogId();
  }

  public final void sendResult(AlertDialogResult result) {
    deliverResult(result);
  }

  // Shows this dialog in the given manager, tagged with its dialog id.
  public final void showDialog(androidx.fragment.app.FragmentManager manager) {
    show(manager, getDialogId());
  }

  /**
   * Kotlin lazy: ParamsLoader runs once, and its value is then cached for the life of this
   * instance.
   */
  public final Lazy paramsLazy;

  public final Lazy idLazy;

  /**
   * A single listener class serves all three buttons. buttonType 0, 1 and 2 map to result codes
   * -1, -2 and -3, the values of DialogInterface's BUTTON_POSITIVE, BUTTON_NEGATIVE and
   * BUTTON_NEUTRAL.
   */
  public static final class AlertButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
      BaseDialogFragment fragment;
      AlertDialogResult.AlertDialogResultCreator creator;
      String id;
      AlertDialogParams params;
      DialogButton button;
      // Each button reports the payload of the button that was tapped.
      switch (this.buttonType) {
      case 0:
        fragment = (BaseDialogFragment) this.owner;
        creator = AlertDialogResult.CREATOR;
        id = fragment.getDialogId();
        params = ((BaseDialogFragment) this.owner).getParams();
        button = ((BaseDialogFragment) this.owner).getParams().positiveButton;
        // Positive button, code -1; the payload is null when no positive button was configured.
        fragment.deliverResult(creator.create(id, params, DialogInterface.BUTTON_POSITIVE, button != null ? button.param : null));
        return;
      case 1:
        fragment = (BaseDialogFragment) this.owner;
        creator = AlertDialogResult.CREATOR;
        id = fragment.getDialogId();
        params = ((BaseDialogFragment) this.owner).getParams();
        button = ((BaseDialogFragment) this.owner).getParams().negativeButton;
        fragment.deliverResult(creator.create(id, params, DialogInterface.BUTTON_NEGATIVE, button != null ? button.param : null));
        return;
      case 2:
        fragment = (BaseDialogFragment) this.owner;
        creator = AlertDialogResult.CREATOR;
        id = fragment.getDialogId();
        params = ((BaseDialogFragment) this.owner).getParams();
        button = ((BaseDialogFragment) this.owner).getParams().neutralButton;
        fragment.deliverResult(creator.create(id, params, DialogInterface.BUTTON_NEUTRAL, button != null ? button.param : null));
        return;
      default:
         throw null;
      } 
    }

    public final int buttonType;

    /**
     * Held as Object and cast back to BaseDialogFragment on each click.
     */
    public final Object owner;
    public AlertButtonListener(int type, Object obj) {
      this.buttonType = type;
      this.owner = obj;
    }
  }

  public static final BaseDialogFragment newInstance(@NonNull String id, @NonNull AlertDialogParams definition) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(definition, "definition");
    BaseDialogFragment dialogFragment = new BaseDialogFragment();
    Bundle args = new Bundle();
    // Both values go into the fragment arguments rather than into fields, so they survive the
    // system recreating the fragment.
    args.putParcelable("AlertDialogFragment.Params", definition);
    args.putString("AlertDialogFragment.ID", id);
    dialogFragment.setArguments(args);
    return dialogFragment;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
    builder.setTitle(this.getParams().title);
    builder.setMessage(this.getParams().message);
    DialogButton positiveButton = this.getParams().positiveButton;
    // When a button is absent its title is null, and AlertDialog does not show a button with empty
    // text.
    builder.setPositiveButton(positiveButton != null ? positiveButton.styledTitle() : null, new AlertButtonListener(0, this));
    DialogButton negativeButton = this.getParams().negativeButton;
    builder.setNegativeButton(negativeButton != null ? negativeButton.styledTitle() : null, new AlertButtonListener(1, this));
    DialogButton neutralButton = this.getParams().neutralButton;
    builder.setNeutralButton(neutralButton != null ? neutralButton.styledTitle() : null, new AlertButtonListener(2, this));
    builder.setCancelable(this.getParams().cancelable);
    // DialogFragment applies its own cancelable flag to the dialog it shows, so setting only the
    // builder would be overridden.
    boolean cancelable = this.getParams().cancelable;
    setCancelable(cancelable);
    AlertDialog dialog = builder.create();
    Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
    return dialog;
  }

  /**
   * Empty hook for subclasses.
   */
  public void onDismissed() {}

  /**
   * Cancelling, by back press or outside touch when cancelable, reports a cancelled result
   * instead of a button code (DialogFragment is the shown dialog's cancel listener).
   */
  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    deliverResult(AlertDialogResult.CREATOR.createCancelled(getDialogId(), getParams()));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after super.onDestroyView on every view destruction, including recreation, not only
    // when the user dismisses the dialog.
    this.onDismissed();
  }

  public final void show(@NonNull FragmentManager manager) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    // The dialog id doubles as the fragment tag, so a shown dialog can be found again by its id.
    String tag = this.getDialogId();
    show(manager, tag);
  }

  public final void deliverResult(AlertDialogResult result) {
    Intrinsics.checkNotNullParameter(result, "result");
    Fragment parent = this.getParentFragment();
    FragmentActivity activity = this.getActivity();
    // The parent fragment is checked first, so a dialog shown from a child fragment manager
    // reports to that fragment even when the activity also listens.
    if (parent instanceof AlertResultListener)
      ((AlertResultListener) parent).onResult(result);
    else if (activity instanceof AlertResultListener)
      ((AlertResultListener) activity).onResult(result);
  }

  public BaseDialogFragment() {
    this.paramsLazy = LazyKt.lazy(new ParamsLoader());
    this.idLazy = LazyKt.lazy(new IdLoader());
  }

  public final AlertDialogParams getParams() {
    return (AlertDialogParams) this.paramsLazy.getValue();
  }

  public final String getDialogId() {
    return (String) this.idLazy.getValue();
  }

  final class ParamsLoader extends Lambda implements Function0 {
    ParamsLoader() {
      super(0);
    }

    @Override
    public Object invoke() {
      Parcelable parcelable = BaseDialogFragment.this.requireArguments().getParcelable("AlertDialogFragment.Params");
      // Any value under the key that is not an AlertDialogParams becomes null, and checkNotNull
      // then throws on the first getParams call.
      AlertDialogParams params = parcelable instanceof AlertDialogParams ? (AlertDialogParams) parcelable : null;
      Intrinsics.checkNotNull(params);
      return params;
    }
  }

  final class IdLoader extends Lambda implements Function0 {
    IdLoader() {
      super(0);
    }

    @Override
    public Object invoke() {
      // requireArguments throws if no arguments were set, and a missing id string throws at
      // checkNotNull.
      String id = BaseDialogFragment.this.requireArguments().getString("AlertDialogFragment.ID");
      Intrinsics.checkNotNull(id);
      Intrinsics.checkNotNullExpressionValue(id, "requireArguments().getString(ID_TAG)!!");
      return id;
    }
  }

  public interface AlertResultListener {
    void onResult(@NonNull AlertDialogResult result);
  }
}
