/*
 * Binds form list items to their row views. bindEntries pairs each item class with a layout and a
 * binder object, and each binder's a method casts the item and then fills the views the finder
 * returns for that layout. The three text binders share one HelpBinder, which shows a help icon
 * when a field has a description and opens a dialog with that description on tap. HeaderBinder
 * wires a debounced click on a header to ToggleSectionAction, which flips the section in the
 * FormViewModel's expanded set. DividerBinder and InfoBinder hold no state and are used through
 * their INSTANCE objects.
 */
package app.form;

import android.graphics.Paint;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.ViewUtils;
import app.dialog.AlertDialogParams;
import app.dialog.DialogButton;
import app.session.DebouncedClickListener;
import app.translation.TranslationKey;
import app.ui.dialog.BaseDialogFragment;
import app.ui.dialog.BaseFragment;
import c.a.a.a.e.fieldmodel.DividerField;
import c.a.a.a.e.fieldmodel.FormFieldBase;
import c.a.a.a.e.fieldmodel.HtmlField;
import c.a.a.a.e.fieldmodel.RichTextFromField;
import c.a.a.a.e.fieldmodel.SectionHeader;
import c.a.a.a.e.fieldmodel.TextFormField;
import c.a.a.a.e.fieldviewmodel.FormInformationViewModel;
import c.a.a.a.e.fieldviewmodel.HtmlViewModel;
import c.a.a.a.e.fieldviewmodel.RichTextViewModel;
import c.a.a.a.e.fieldviewmodel.TextFieldViewModel;
import app.dashboard.list.SectionPosition;
import app.form2.FormViewModel;

import com.velrerio.app.R;
import com.velrerio.app.views.roundkornerlayout.RoundKornerLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

public final class FormEntryBinder {
  /**
   * Binds a TextFieldViewModel row: section rounding, HTML title, plain value, help icon, optional
   * calendar icon and a show-more label.
   */
  public final static class TextEntryBinder<M> implements c.c.a.a.k.c_2.a {

    @Override
    public void a(Object o, c.c.a.a.k.d finder, List list) {
      TextFieldViewModel model = (TextFieldViewModel) o;
      SectionPosition sectionPosition = model.sectionPosition;
      View rootView = finder.a();
      // The row root must be a RoundKornerLinearLayout or this cast throws ClassCastException; its
      // corners follow the item's position within its section.
      ViewUtils.applySectionPosition(sectionPosition, (RoundKornerLinearLayout) rootView);
      TextFormField baseField = (TextFormField) model.formField;
      // Objects.toString(x, null) keeps a null title null instead of turning it into the text
      // "null".
      CharSequence cs = ViewUtils.formatHtml(java.util.Objects.toString(baseField.formElementInfo.parsedValues.title, null));
      ((TextView) finder.b(R.id.form_entry_title)).setText(cs);
      // The title header is hidden when the formatted title is null, empty or whitespace only.
      ViewUtils.setVisible(finder.b(R.id.form_entry_title_header), !(cs == null || StringsKt.isBlank(cs)), 0, 2);
      ((TextView) finder.b(R.id.form_entry_value)).setText(ViewUtils.getFieldValue(baseField));
      binder.bindHelp(baseField, finder);
      // The collapsed line count depends on the field type.
      int ordinal = baseField.getFieldType().ordinal();
      // Ordinals 2 and 8 get a 4-line limit and every other ordinal gets 2, so ordinal 6 gives 2.
      int maxLines = (ordinal == 2 || ordinal == 8) ? 4 : 2;
      ImageView fileIcon = (ImageView) finder.b(R.id.form_entry_icon);
      int iconRes = 0;
      // Only ordinal 6 sets an icon; for any other ordinal iconRes stays 0.
      if (baseField.getFieldType().ordinal() == 6) {
        iconRes = R.drawable.ic_calendar;
      }
      // With iconRes 0 the icon view is hidden, and setImageResource(0) below leaves it with no
      // drawable.
      ViewUtils.setVisible(fileIcon, iconRes != 0, 0, 2);
      fileIcon.setImageResource(iconRes);
      View valueRaw = finder.b(R.id.form_entry_value);
      TextView value = (TextView) valueRaw;
      View moreRaw = finder.b(R.id.form_entry_show_more);
      TextView more = (TextView) moreRaw;
      // OR-ing keeps the label's existing paint flags and only adds underlining.
      more.setPaintFlags(more.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      // Line counts are only known after layout, so the limit is applied from a global layout
      // callback that gets the value view, maxLines and the show-more label.
      value.getViewTreeObserver().addOnGlobalLayoutListener(new ExpandTextListener(value, maxLines, more));
    }

    /**
     * The same HelpBinder instance is passed to all three text binders by bindEntries.
     */
    public final HelpBinder binder;

    public TextEntryBinder(HelpBinder helpBinder) {
      this.binder = helpBinder;
    }
  }

  /**
   * Follows the same steps as TextEntryBinder for a RichTextViewModel, then sets the value so its
   * web URLs become tappable links.
   */
  public final static class TextEntryWithLinksBinder<M> implements c.c.a.a.k.c_2.a {

    @Override
    public void a(Object o, c.c.a.a.k.d finder, List list) {
      RichTextViewModel model = (RichTextViewModel) o;
      SectionPosition sectionPosition = model.sectionPosition;
      View rootView = finder.a();
      ViewUtils.applySectionPosition(sectionPosition, (RoundKornerLinearLayout) rootView);
      RichTextFromField baseField = (RichTextFromField) model.formField;
      CharSequence cs = ViewUtils.formatHtml(java.util.Objects.toString(baseField.formElementInfo.parsedValues.title, null));
      ((TextView) finder.b(R.id.form_entry_title)).setText(cs);
      ViewUtils.setVisible(finder.b(R.id.form_entry_title_header), !(cs == null || StringsKt.isBlank(cs)), 0, 2);
      binder.bindHelp(baseField, finder);
      // The collapsed line count depends on the field type.
      int ordinal = baseField.getFieldType().ordinal();
      int maxLines = (ordinal == 2 || ordinal == 8) ? 4 : 2;
      ImageView fileIcon = (ImageView) finder.b(R.id.form_entry_icon);
      int iconRes = 0;
      if (baseField.getFieldType().ordinal() == 6) {
        iconRes = R.drawable.ic_calendar;
      }
      ViewUtils.setVisible(fileIcon, iconRes != 0, 0, 2);
      fileIcon.setImageResource(iconRes);
      View valueRaw = finder.b(R.id.form_entry_value);
      TextView value = (TextView) valueRaw;
      View moreRaw = finder.b(R.id.form_entry_show_more);
      TextView more = (TextView) moreRaw;
      more.setPaintFlags(more.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      value.getViewTreeObserver().addOnGlobalLayoutListener(
              new ExpandTextListener(value, maxLines, more));
      // This is the same value view as above, fetched again for the link setup.
      TextView value2 = (TextView) finder.b(R.id.form_entry_value);

      // A LinkMovementMethod is what lets link spans in the text respond to taps; it is installed
      // only when another method is in place, so repeated binds don't replace it.
      if (!(value2.getMovementMethod() instanceof LinkMovementMethod)) {
        value2.setMovementMethod(LinkMovementMethod.getInstance());
      }
      if (!value2.getLinksClickable()) {
        value2.setLinksClickable(true);
      }
      // Auto-linking is switched off while the text is set, then enabled for web URLs.
      value2.setAutoLinkMask(0);
      value2.setText(ViewUtils.getFieldValue(baseField));
      value2.setAutoLinkMask(Linkify.WEB_URLS);
    }

    public final HelpBinder binder;

    public TextEntryWithLinksBinder(HelpBinder helpBinder) {
      this.binder = helpBinder;
    }
  }

  /**
   * Follows the same steps as TextEntryWithLinksBinder, but for an HtmlViewModel backed by an
   * HtmlField.
   */
  public final static class LinkEntryBinder<M> implements c.c.a.a.k.c_2.a {

    @Override
    public void a(Object o, c.c.a.a.k.d finder, List list) {
      HtmlViewModel model = (HtmlViewModel) o;
      SectionPosition sectionPosition = model.sectionPosition;
      View rootView = finder.a();
      ViewUtils.applySectionPosition(sectionPosition, (RoundKornerLinearLayout) rootView);
      HtmlField baseField = (HtmlField) model.formField;
      CharSequence cs = ViewUtils.formatHtml(java.util.Objects.toString(baseField.formElementInfo.parsedValues.title, null));
      ((TextView) finder.b(R.id.form_entry_title)).setText(cs);
      ViewUtils.setVisible(finder.b(R.id.form_entry_title_header), !(cs == null || StringsKt.isBlank(cs)), 0, 2);
      binder.bindHelp(baseField, finder);
      // The collapsed line count depends on the field type.
      int ordinal = baseField.getFieldType().ordinal();
      int maxLines = (ordinal == 2 || ordinal == 8) ? 4 : 2;
      ImageView fileIcon = (ImageView) finder.b(R.id.form_entry_icon);
      int iconRes = 0;
      if (baseField.getFieldType().ordinal() == 6) {
        iconRes = R.drawable.ic_calendar;
      }
      ViewUtils.setVisible(fileIcon, iconRes != 0, 0, 2);
      fileIcon.setImageResource(iconRes);
      View valueRaw = finder.b(R.id.form_entry_value);
      TextView value = (TextView) valueRaw;
      View moreRaw = finder.b(R.id.form_entry_show_more);
      TextView more = (TextView) moreRaw;
      more.setPaintFlags(more.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      value.getViewTreeObserver().addOnGlobalLayoutListener(
              new ExpandTextListener(value, maxLines, more));
      TextView value2 = (TextView) finder.b(R.id.form_entry_value);

      if (!(value2.getMovementMethod() instanceof LinkMovementMethod)) {
        value2.setMovementMethod(LinkMovementMethod.getInstance());
      }
      if (!value2.getLinksClickable()) {
        value2.setLinksClickable(true);
      }
      // Auto-linking is switched off while the text is set, then enabled for web URLs.
      value2.setAutoLinkMask(0);
      value2.setText(ViewUtils.getFieldValue(baseField));
      value2.setAutoLinkMask(Linkify.WEB_URLS);
    }

    public final HelpBinder binder;

    public LinkEntryBinder(HelpBinder helpBinder) {
      this.binder = helpBinder;
    }
  }

  public final static class DividerBinder<M> implements c.c.a.a.k.c_2.a {

    /**
     * The single shared instance that bindEntries registers for DividerField items.
     */
    public final static DividerBinder INSTANCE = new DividerBinder();

    @Override
    public void a(Object o, c.c.a.a.k.d finder, List list) {
      // A divider has nothing to bind.
    }
  }

  /**
   * Binds a SectionHeader row: background colour and visibility depend on whether the header is
   * collapsible, and a tap on the row toggles the section.
   */
  public final static class HeaderBinder<M> implements c.c.a.a.k.c_2.a {

    @Override
    public void a(Object o, c.c.a.a.k.d finder, List list) {
      SectionHeader model = (SectionHeader) o;
      View layoutRaw = finder.b(R.id.form_header_rounder_layout);
      RoundKornerLinearLayout layout = (RoundKornerLinearLayout) layoutRaw;
      // Collapsible headers use altoCoolGray10 and all other headers use form_header_background.
      layout.setBackgroundResource(model.collapsible ? R.color.altoCoolGray10 : R.color.form_header_background);
      // The header card is always rounded as a lone item, whatever position the model reports.
      ViewUtils.applySectionPosition(SectionPosition.FIRST_AND_LAST, layout);
      // The helper view shows only when the model's sectionPosition.hasEnd is false.
      ViewUtils.setVisible(finder.b(R.id.form_header_background_helper), !model.sectionPosition.hasEnd, 0, 2);
      // Non-collapsible headers show the title, while collapsible ones hide it here and show the
      // progress view below instead.
      ViewUtils.setVisibleOrInvisible(finder.b(R.id.form_entry_title), !model.collapsible, 4);
      View progressRaw = finder.b(R.id.header_progress);
      ViewUtils.setVisible(progressRaw, model.collapsible, 0, 2);
      View titleRaw = finder.b(R.id.form_entry_title);
      TextView title = (TextView) titleRaw;
      title.setText(ViewUtils.formatHtml(model.title));
      View rootView = finder.a();
      ToggleSectionAction action = new ToggleSectionAction(this, model);
      // A new action is made on every bind, so a click always acts on the model now bound to this
      // row; 600L is passed to DebouncedClickListener together with the root view.
      rootView.setOnClickListener(new DebouncedClickListener(rootView, 600L, action::invoke));
    }

    /**
     * ToggleSectionAction reads this view model when a header is clicked.
     */
    public final FormViewModel viewModel;

    public HeaderBinder(FormViewModel formViewModel) {
      this.viewModel = formViewModel;
    }
  }

  /**
   * Binds the form's name and description into the info row; the name is always set.
   */
  public final static class InfoBinder<M> implements c.c.a.a.k.c_2.a {

    @Override
    public void a(Object o, c.c.a.a.k.d finder, List list) {
      FormInformationViewModel model = (FormInformationViewModel) o;
      TextView title = (TextView) finder.b(R.id.form_info_title);
      title.setText(ViewUtils.formatHtml(model.formInfo.name));
      TextView description = (TextView) finder.b(R.id.form_info_description);
      description.setText(ViewUtils.formatHtml(model.formInfo.description));
      String str = model.formInfo.description;
      // The description view is hidden when the raw description is null or blank.
      ViewUtils.setVisible(description, !(str == null || StringsKt.isBlank(str)), 0, 2);
    }

    public final static InfoBinder INSTANCE = new InfoBinder();
  }

  /**
   * Implementing Function2 lets the binder be called as a two-argument function; invoke casts its
   * arguments to a field and a finder and delegates to bindHelp.
   */
  public final static class HelpBinder extends Lambda implements Function2 {

    @Override
    public Object invoke(Object o, Object o2) {
      FormFieldBase field = (FormFieldBase) o;
      c.c.a.a.k.d finder = (c.c.a.a.k.d) o2;
      bindHelp(field, finder);
      return Unit.INSTANCE;
    }

    public final void bindHelp(FormFieldBase fieldBase, c.c.a.a.k.d finder) {
      View layout = finder.b(R.id.form_entry_help);
      CharSequence descriptionFormatted = ViewUtils.formatHtml(java.util.Objects.toString(fieldBase.formElementInfo.parsedValues.description, null));
      // The help view is shown only for a non-null, non-empty formatted description, but the click
      // listener below is attached either way.
      ViewUtils.setVisible(layout, descriptionFormatted != null && descriptionFormatted.length() > 0, 0, 2);
      // Each bind attaches a new listener that captures this field's description.
      layout.setOnClickListener(new HelpClickListener(descriptionFormatted, this, fieldBase));

    }

    /**
     * Opens a dialog for one field, with the field's formatted title as the heading and the
     * captured description as the message.
     */
    public final static class HelpClickListener implements View.OnClickListener {
      public final CharSequence description;
      public final HelpBinder helpBinder;
      public final FormFieldBase baseField;

      @Override
      public final void onClick(View view) {
        BaseFragment fragment = helpBinder.baseFragment;
        FormFieldBase field = baseField;
        // The title is formatted again at click time from the field rather than captured at bind
        // time.
        String title = String.valueOf(ViewUtils.formatHtml(java.util.Objects.toString(field.formElementInfo.parsedValues.title, null)));
        String message = String.valueOf(description);
        // The close button's label comes from translating this key.
        TranslationKey closeKey = TranslationKey.FORM_ENTRY_DESCRIPTION_CLOSE;
        AlertDialogParams params = new AlertDialogParams(title, message, new DialogButton(closeKey.translate(), null, 0, 0, 14), null, null, true, null, 88);

        // The tag is derived from the message and the same tag is given to newInstance and to
        // show; the dialog goes to the parent fragment manager of the binder's fragment.
        BaseDialogFragment.newInstance(ViewUtils.toTag(message), params).show(fragment.getParentFragmentManager(), ViewUtils.toTag(message));
      }

      public HelpClickListener(CharSequence charSequence, HelpBinder helpBinder, FormFieldBase formFieldBase) {
        this.description = charSequence;
        this.helpBinder = helpBinder;
        this.baseField = formFieldBase;
      }
    }

    /**
     * Used when a help icon is tapped; getParentFragmentManager throws IllegalStateException if
     * the fragment is not attached at that moment.
     */
    public final BaseFragment baseFragment;

    public HelpBinder(BaseFragment baseFragment) {
      super(2);
      this.baseFragment = baseFragment;
    }
  }

  /**
   * Hands adapter.p one c_2 for each item class, each pairing a layout, a class and a binder; the
   * three text-like classes all use form_text_entry.
   */
  public final void bindEntries(c.c.a.a.f adapter, FormViewModel formViewModel, BaseFragment baseFragment) {
    Class model = TextFieldViewModel.class;
    // One HelpBinder is shared by the three text binders, so every help dialog is shown through
    // the same fragment.
    HelpBinder helpBinder = new HelpBinder(baseFragment);
    adapter.p(new c.c.a.a.k.c_2(R.layout.form_text_entry, model, new TextEntryBinder(helpBinder)));
    adapter.p(new c.c.a.a.k.c_2(R.layout.form_text_entry, RichTextViewModel.class, new TextEntryWithLinksBinder(helpBinder)));
    adapter.p(new c.c.a.a.k.c_2(R.layout.form_text_entry, HtmlViewModel.class, new LinkEntryBinder(helpBinder)));
    adapter.p(new c.c.a.a.k.c_2(R.layout.form_divider, DividerField.class, DividerBinder.INSTANCE));
    adapter.p(new c.c.a.a.k.c_2(R.layout.form_header_entry, SectionHeader.class, new HeaderBinder(formViewModel)));
    adapter.p(new c.c.a.a.k.c_2(R.layout.form_info_entry, FormInformationViewModel.class, InfoBinder.INSTANCE));
  }
}
