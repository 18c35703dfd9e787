/*
 * Toggles one section's expanded state when its header is clicked. It reads the view model from
 * the HeaderBinder that created it, flips the section id's membership in expandedValues and then
 * pushes a snapshot of the set to selectedValues.
 */
package app.form;

import app.session.SelectionTree;
import c.a.a.a.e.fieldmodel.SectionHeader;
import app.form2.FormViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleSectionAction extends Lambda implements Function0 {
  @Override
  public Object invoke() {
    FormViewModel viewModel = owner.viewModel;
    String sectionId = section.id;
    // Flip the section's expanded state and publish the new selection.
    SelectionTree<String> expandedSections = viewModel.expandedValues;
    // If "s1" is already in the set, contains returns true, so setMembership("s1", false) removes
    // it; otherwise it is added.
    expandedSections.setMembership(sectionId, !expandedSections.contains(sectionId));
    // The snapshot is taken after setMembership, so the published value already includes this
    // toggle.
    viewModel.selectedValues.accept(viewModel.expandedValues.snapshot());
    return Unit.INSTANCE;
  }

  public final FormEntryBinder.HeaderBinder owner;
  public final SectionHeader section;

  public ToggleSectionAction(FormEntryBinder.HeaderBinder headerBinder, SectionHeader sectionHeader) {
    super(0);
    this.owner = headerBinder;
    this.section = sectionHeader;
  }
}
