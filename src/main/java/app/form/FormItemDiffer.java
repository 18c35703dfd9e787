/*
 * Overrides three methods of d for display items. e pairs an old and a new item by runtime class,
 * then by section id or form element id; pairs with no id to read go on to d. d hands both items
 * to g.b, and f returns a constant.
 */
package app.form;

import c.a.a.a.e.fieldmodel.FormFieldBase;
import c.a.a.a.e.fieldmodel.SectionHeader;
import c.a.a.a.e.fieldviewmodel.HtmlViewModel;
import c.a.a.a.e.fieldviewmodel.RichTextViewModel;
import c.a.a.a.e.fieldviewmodel.TextFieldViewModel;

import c.c.a.a.d;
import c.c.a.a.h;

import e0.n.c.g;
import e0.n.c.p;

final public class FormItemDiffer
    <
        T extends h
    >
    extends d<T>
{
    @Override public boolean e(
        final T oldItem,
        final T newItem
    ) {
        g.f(oldItem, "oldItem");
        g.f(newItem, "newItem");

        // If g.b rejects the two classes from p.a, the result is false before any id is read.
        if(!g.b(p.a(oldItem.getClass()), p.a(newItem.getClass())))
            return false;
        else {

            // Headers are paired by id alone; title, expanded flag and position are not looked at
            // here.
            if((oldItem instanceof SectionHeader) && (newItem instanceof SectionHeader))
                return g.b(((SectionHeader) oldItem).id, ((SectionHeader) newItem).id);
            else {

                // Set by exactly one of the three view-model branches below, each reading
                // getElementId through formField.
                String oldId;
                FormFieldBase newField;
                if((oldItem instanceof TextFieldViewModel) && (newItem instanceof TextFieldViewModel)) {
                    oldId = ((TextFieldViewModel) oldItem).formField.getElementId();
                    newField = (FormFieldBase) ((TextFieldViewModel) newItem).formField;
                }
                else if((oldItem instanceof RichTextViewModel) && (newItem instanceof RichTextViewModel)) {
                    oldId = ((RichTextViewModel) oldItem).formField.getElementId();
                    newField = (FormFieldBase) ((RichTextViewModel) newItem).formField;
                }
                else {

                    if((oldItem instanceof HtmlViewModel) && (newItem instanceof HtmlViewModel)) {
                        oldId = ((HtmlViewModel) oldItem).formField.getElementId();
                        newField = (FormFieldBase) ((HtmlViewModel) newItem).formField;
                    }
                    else
                        return this.d(newItem, oldItem);
                }

                return g.b(oldId, newField.getElementId());
            }
        }
    }

    @Override public boolean d(
        final T oldItem,
        final T newItem
    ) {
        g.f(oldItem, "oldItem");
        g.f(newItem, "newItem");
        return g.b(oldItem, newItem);
    }

    @Override
    public Object f(
        final T oldItem,
        final T newItem
    ) {
        g.f(oldItem, "oldItem");
        g.f(newItem, "newItem");
        // The same value for every pair, whatever the items hold.
        return "";
    }
}
