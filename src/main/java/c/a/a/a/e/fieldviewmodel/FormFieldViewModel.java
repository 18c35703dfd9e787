/*
 * Pairs a Visible form field with the SectionPosition it sits at and implements h; the subclasses
 * only narrow FORM_FIELD to one field model.
 */
package c.a.a.a.e.fieldviewmodel;

import app.dashboard.list.SectionPosition;
import c.a.a.a.e.fieldmodel.Visible;
import c.c.a.a.h;

import e0.n.c.g;

public class FormFieldViewModel<FORM_FIELD extends Visible> implements h {
  public final FORM_FIELD formField;
  public final SectionPosition sectionPosition;

  public FormFieldViewModel(FORM_FIELD formField, SectionPosition sectionPosition) {
    g.f(formField, "formField");
    g.f(sectionPosition, "sectionPosition");
    this.formField = formField;
    this.sectionPosition = sectionPosition;
  }
}
