/*
 * Holds a form's sections plus its info and flattens them, in section order, into one list of
 * display items. Each section yields a header; an expanded section then adds one info item and one
 * item per visible field, each tagged with a SectionPosition. Which sections are expanded comes
 * from the caller's list of section ids. Equality and hash code use both fields.
 */
package app.form;

import app.dashboard.list.SectionPosition;
import c.a.a.a.e.fieldmodel.DividerField;
import c.a.a.a.e.fieldmodel.HtmlField;
import c.a.a.a.e.fieldmodel.RichTextFromField;
import c.a.a.a.e.fieldmodel.SectionHeader;
import c.a.a.a.e.fieldmodel.TextFormField;
import c.a.a.a.e.fieldmodel.Visible;
import c.a.a.a.e.fieldviewmodel.FormFieldViewModel;
import c.a.a.a.e.fieldviewmodel.FormInformationViewModel;
import c.a.a.a.e.fieldviewmodel.HtmlViewModel;
import c.a.a.a.e.fieldviewmodel.RichTextViewModel;
import c.a.a.a.e.fieldviewmodel.TextFieldViewModel;
import app.form3.FormInfo;

import c.c.a.a.h;

import e0.n.c.g;

import java.util.ArrayList;
import java.util.List;

final public class FormContainer
    extends FormState
{
    public final List<FormSection> formSections;
    public final FormInfo formInfo;

    /**
     * Builds a fresh list on every call from the current sections and the given ids.
     */
    @Override
    public List<h> buildItems(
        final List<String> expandedSections
    ) {
        g.f(expandedSections, "expandedSection");
        final SectionPosition first = SectionPosition.FIRST;
        final SectionPosition firstAndLast = SectionPosition.FIRST_AND_LAST;
        final var result = new ArrayList<h>();

        for(final FormSection item : this.formSections) {

            // Membership test only, so repeated ids in expandedSections change nothing.
            final boolean expanded = expandedSections.contains(item.id);
            // The header is FIRST_AND_LAST when collapsed or when there are no visible fields, and
            // FIRST otherwise, since field rows then follow it.
            result.add(
                new SectionHeader(
                    item.id, item.title, expanded, ((!expanded || item.visibleFields.size() == 0)
                        ? firstAndLast
                        : first
                    ),
                    false
                )
            );

            // An expanded section with zero visible fields still gets the info item right after
            // its header.
            if(expanded) {

                result.add(
                    new FormInformationViewModel(
                        this.formInfo
                    )
                );

                final SectionPosition center = SectionPosition.CENTER;
                final Iterable visibleFields = item.visibleFields;
                final var list =
                    new ArrayList<h>(c.h.a.a.e(visibleFields, 10));
                var index = 0;

                for(final Object item1 : visibleFields) {

                    if(index >= 0) {
                        final int maxInd = item.visibleFields.size() - 1;
                        SectionPosition position;

                        // Picks each field's position from its index and the last index: a single
                        // field is FIRST_AND_LAST, the last of several is LAST, the rest CENTER.
                        if((index == 0) && (maxInd == 0))
                        {
                            position = firstAndLast;
                        }
                        else if(index == 0)
                            position = first;
                        else if(maxInd == index)
                            position = SectionPosition.LAST;
                        else
                            position = center;

                        int ind2 = index + 1;
                        // The leading field of several never keeps FIRST because the header
                        // already holds it; the null is turned into CENTER below. Example: three
                        // fields give CENTER, CENTER, LAST.
                        if(position == first)
                            position = null;

                        final Visible field = (Visible) item1;
                        final SectionPosition sectionPosition =
                            ((position != null)
                                ? position
                                : center
                            );

                        g.f(field, "field");
                        g.f(sectionPosition, "sectionPosition");
                        // Each field is wrapped by its concrete type: text, rich text and HTML
                        // fields get their own view models, a DividerField is added as it is, and
                        // any other field gets a FormFieldViewModel.
                        list.add(
                            ((field instanceof TextFormField) ? ((h) new TextFieldViewModel((TextFormField) field, sectionPosition)) :
                                ((field instanceof RichTextFromField) ? ((h) new RichTextViewModel((RichTextFromField) field, sectionPosition)) :
                                    ((field instanceof HtmlField) ? ((h) new HtmlViewModel((HtmlField) field, sectionPosition))
                                        : ((field instanceof DividerField) ? ((h) field)
                                            : ((h) new FormFieldViewModel(field, sectionPosition))))))
                        );

                        index = ind2;
                    }
                    else {
                        e0.k.c_2.t();
                        throw null;
                    }
                }

                // Field rows are added only after the header and the info item, so they appear
                // below them.
                result.addAll(list);
            }
        }

        return result;
    }

    public FormContainer(
        final List<FormSection> formSections, final FormInfo formInfo
    ) {
        super(null);
        g.f(formSections, "formSections");
        g.f(formInfo, "formInfo");

        this.formSections = formSections;
        this.formInfo = formInfo;
    }

    @Override public boolean equals(
        final Object obj
    ) {
        if(this != obj) {

            if(obj instanceof FormContainer) {
                final FormContainer that = (FormContainer) obj;
                return
                    g.b(this.formSections, that.formSections)
                        && g.b(this.formInfo, that.formInfo);
            }
            else
                return false;
        }
        else
            return true;
    }

    @Override public int hashCode() {
        // Example: a section list hashing to 2 and info hashing to 5 give 2 * 31 + 5 = 67; a null
        // field counts as 0.
        final int result = (this.formSections != null ? this.formSections.hashCode() : 0) * 31;
        return result + (this.formInfo != null ? this.formInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return
            new StringBuilder()
                .append("FormContainer(formSections=")
                .append(this.formSections).append(", ")
                .append("formInfo=").append(this.formInfo)
                .append(")").toString();
    }
}
