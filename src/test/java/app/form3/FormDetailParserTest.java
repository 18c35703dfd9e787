/*
 * Parses one form template, two data records, two profiles and a user through FormDetailParser,
 * then checks the single section it yields. Template components are matched to the elements by id
 * and set each field's type. Mentions in titles and contents are filled from the user's profile
 * and the records. Html and divider elements become their own field kinds, and an image leaves no
 * field. An html field whose visibility rule fails stays in fields but not in visibleFields.
 */
package app.form3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.dashboard2.UserDetails;
import app.form.FormContainer;
import app.form.FormFieldType;
import app.form.FormSection;
import app.session.CurrencyFormatter;
import c.a.a.a.e.fieldmodel.DividerField;
import c.a.a.a.e.fieldmodel.FormFieldBase;
import c.a.a.a.e.fieldmodel.HtmlField;
import c.a.a.a.e.fieldmodel.RichTextFromField;
import c.a.a.a.e.fieldmodel.TextFormField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrerio.api.gateway.model.ProfileDto;
import com.velrerio.api.objects.model.FormDataSourceDto;
import com.velrerio.api.objects.model.FormDetailDto;

import java.util.List;
import java.util.Locale;

import org.junit.Test;

/** FormDetailParser joins a form's template, its data records and the user into sections of typed fields. */
public class FormDetailParserTest {
    private static final Gson GSON = new Gson();
    /**
     * Single quotes are swapped for double quotes before use. The mention attributes' quotes are
     * pre-escaped so they remain quotes inside the element JSON.
     */
    private static final String ELEMENTS = "{'title': 'Plan', 'titleFormated': 'Plan', 'description': 'At a glance', 'elements': ["
            + "{'id': '00000000-0000-0000-0000-0000000000e1', 'titleFormated': '<p>Bonus for <span class=\\\"mention\\\" data-id=\\\"profile\\\">x</span></p>', 'type': 'textfield'},"
            + "{'id': '00000000-0000-0000-0000-0000000000e2', 'type': 'richtext', 'content': '<p>Ask <span class=\\\"mention\\\" data-id=\\\"MANAGER\\\">m</span>.</p><p>Thanks</p>'},"
            + "{'id': '00000000-0000-0000-0000-0000000000e3', 'type': 'textfield', 'content': '<p>Region <span class=\\\"mention\\\" data-id=\\\"region\\\">r</span></p>'},"
            + "{'id': 'h1', 'type': 'html', 'content': '<h2>Year</h2>',"
            + " 'visibility': {'operator': 'EQUAL', 'value': [{'value': 'region'}, {'value': 'South'}]}},"
            + "{'id': 'd1', 'type': 'divider'},"
            + "{'id': 'x1', 'type': 'image'}]}";

    /**
     * The US format makes the bonus of 12000 read 12,000.
     */
    private static FormContainer parse() {
        CurrencyFormatter.locale = Locale.US;
        // extendedProperties holds the element JSON as a string, hence GSON.toJson over the
        // already double-quoted text.
        String template = "{'id': '00000000-0000-0000-0000-000000000001', 'components': ["
                + "{'id': '00000000-0000-0000-0000-0000000000e1', 'type': 1, 'mentionId': 'bonus'},"
                + "{'id': '00000000-0000-0000-0000-0000000000e2', 'type': 8},"
                + "{'id': '00000000-0000-0000-0000-0000000000e3', 'type': 2, 'mentionId': 'region'}],"
                + " 'extendedProperties': " + GSON.toJson(ELEMENTS.replace('\'', '"')) + "}";
        FormDetailDto form = GSON.fromJson(template.replace('\'', '"'), FormDetailDto.class);
        // Only the first record has a region (West) and only the second a manager; both give a
        // Bonus, and the second gives 12000.
        List<FormDataSourceDto> data = GSON.fromJson("[{'values': {'Bonus': '1000', 'region': 'West'}},"
                + " {'values': {'Bonus': '12000', 'manager': 'Priya'}}]", new TypeToken<List<FormDataSourceDto>>() {}.getType());
        List<ProfileDto> profiles = GSON.fromJson("[{'id': '3', 'uidProfile': 'sales'}, {'id': '7', 'uidProfile': 'managers'}]",
                new TypeToken<List<ProfileDto>>() {}.getType());
        // The 7 among these details matches profile 7, so the profile mention reads managers.
        UserDetails user = new UserDetails(1001, "Alex", "Rep", null, 42, 7, "en", 0L, 0);
        return (FormContainer) new FormDetailParser<>().a(form, data, profiles, user);
    }

    @Test
    public void elementsBecomeFieldsOfTheirComponentTypeWithMentionsResolved() {
        FormContainer container = parse();
        assertEquals("Plan", container.formInfo.name);
        assertEquals("At a glance", container.formInfo.description);
        assertEquals(1, container.formSections.size());
        FormSection section = container.formSections.get(0);
        assertEquals("00000000-0000-0000-0000-000000000001", section.id);
        // The image element has no component and no field type of its own: it is left out.
        assertEquals(5, section.fields.size());

        FormFieldBase bonus = (FormFieldBase) section.fields.get(0);
        assertTrue(bonus instanceof TextFormField);
        // Component type 1 maps to a NUMBER text field.
        assertEquals(FormFieldType.NUMBER, bonus.getFieldType());
        // The user's profile is the one whose id the user details name; later records win; names are caseless.
        assertEquals("Bonus for managers", bonus.formElementInfo.parsedValues.title);
        assertEquals("12,000", bonus.formElementInfo.parsedValues.content);

        FormFieldBase notes = (FormFieldBase) section.fields.get(1);
        assertTrue(notes instanceof RichTextFromField);
        // The mention takes the record's manager value, matched caselessly to MANAGER, and the two
        // paragraphs come out on separate lines.
        assertEquals("<p>Ask Priya.</p>\n<p>Thanks</p>", notes.formElementInfo.parsedValues.content);

        FormFieldBase region = (FormFieldBase) section.fields.get(2);
        // Component type 2 gives TEXT. The region West comes from the first record, the only one
        // that has a region.
        assertEquals(FormFieldType.TEXT, region.getFieldType());
        // Own content wins over the mentioned value.
        assertEquals("<p>Region West</p>", region.formElementInfo.parsedValues.content);

        // The html and divider elements have no component, yet each becomes a field of its own
        // kind.
        assertTrue(section.fields.get(3) instanceof HtmlField);
        assertTrue(section.fields.get(4) instanceof DividerField);
    }

    @Test
    public void aFieldWhoseVisibilityQueryFailsStaysOutOfTheVisibleFields() {
        FormSection section = parse().formSections.get(0);
        // The html element's rule compares region with South, while the records give West, so this
        // field is hidden and visibleFields keeps 4 of 5.
        assertFalse(section.fields.get(3).isVisible());
        assertEquals(4, section.visibleFields.size());
        assertFalse(section.visibleFields.contains(section.fields.get(3)));
    }
}
