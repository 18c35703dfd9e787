/*
 * Builds a FormContainer from one form's template, its data-source records, the user's profiles
 * and the user's details, acting as the four-source combiner in FormServices.retrieveFormData.
 * Record values and three user values are merged into one resolver map. The template's
 * extended-properties JSON is parsed into element properties, and each element is matched to a
 * template component by id. Each element's title, description, content and visibility are resolved
 * through MentionParser with a type-dependent converter, and the element then becomes a typed
 * field or is dropped. All kept fields go into a single section titled by the form.
 */
package app.form3;

import app.dashboard2.UserDetails;
import app.form.FormContainer;
import app.form.FormFieldType;
import app.form.FormSection;
import c.a.a.a.e.fieldmodel.DividerField;
import c.a.a.a.e.fieldmodel.FormFieldBase;
import c.a.a.a.e.fieldmodel.HtmlField;
import c.a.a.a.e.fieldmodel.RichTextFromField;
import c.a.a.a.e.fieldmodel.TextFormField;
import app.util.caseless.CaseInsensitiveMap;
import com.velrerio.api.gateway.model.ProfileDto;
import com.velrerio.api.objects.model.FormDataSourceDto;
import com.velrerio.api.objects.model.FormDetailDto;
import com.velrerio.api.objects.model.FormElementDetailDto;
import com.velrerio.app.services.form.ExtendedProperties;
import com.velrerio.app.services.form.FormElementProperties;
import com.velrerio.app.views.forms.query.QueryElement;
import com.velrerio.app.views.forms.query.QueryModelDeserializer;
import com.google.gson.Gson;

import e0.n.c.g;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class FormDetailParser<T1, T2, T3, T4, R> implements c0.b.r.g<T1, T2, T3, T4, R> {
    @Override
    public final R a(T1 t1, T2 t2, T3 t3, T4 t4) {
        Object obj;
        FormDetailDto formDetailDto = (FormDetailDto) t1;
        List list = (List) t2;
        List list2 = (List) t3;
        UserDetails userDetails = (UserDetails) t4;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Linear search for the first profile whose id equals the user's profile number as text,
        // so profile 42 matches id "42". With no match, obj is null and the "profile" value
        // becomes null.
        Iterator it = list2.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (g.b(((ProfileDto) obj).getId(), String.valueOf(userDetails.profile))) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ProfileDto profileDto = (ProfileDto) obj;
        String uidProfile = profileDto != null ? profileDto.getUidProfile() : null;
        // These three keys are chained after the record values below, so they replace any record
        // value stored under the same key.
        linkedHashMap.put("local", userDetails.language);
        linkedHashMap.put("userId", userDetails.userId);
        linkedHashMap.put("profile", uidProfile);
        FormParserLog formParserLog = FormParserLog.Companion;
        g.e(formDetailDto, "definition");
        g.e(list, "data");
        g.f(formDetailDto, "formTemplate");
        g.f(list, "formData");
        g.f(linkedHashMap, "additionalValues");
        g.f(list, "$this$extractDataSourceValues");
        // Each record contributes its value map; a null map is replaced by e0.k.g.k, so each
        // record still adds one element to arrayList.
        ArrayList arrayList = new ArrayList(c.h.a.a.e(list, 10));
        for (FormDataSourceDto formDataSourceDto : (Iterable<FormDataSourceDto>) list) {
            Map map = formDataSourceDto.getValues();
            if (map == null) {
                map = e0.k.g.k;
            }
            arrayList.add(map);
        }
        // Entries of all records are concatenated in record order before they are put into one
        // map.
        ArrayList arrayList2 = new ArrayList();
        for (Map all : (ArrayList<Map>) arrayList) {
            e0.k.c_2.a(arrayList2, all.entrySet());
        }
        // Capacity is derived from the entry count through the c.h.a.a helpers but is never set
        // below 16.
        int t = c.h.a.a.t(c.h.a.a.e(arrayList2, 10));
        if (t < 16) {
            t = 16;
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(t);
        // A plain put means a key found in several records keeps the last record's value: "amount"
        // present in records 1 and 3 ends with record 3's value.
        for (Map.Entry entry : (ArrayList<Map.Entry>) arrayList2) {
            linkedHashMap2.put(entry.getKey(), entry.getValue());
        }
        // mappedValues is derived from the merged map together with NullStringMapper, and only its
        // entries flow on into the lookup.
        Map mappedValues = c.h.a.a.F(linkedHashMap2, NullStringMapper.INSTANCE);
        // Chain the data source entries with the user's values into one lookup.
        g.f(mappedValues, "$this$asSequence");
        Set entrySet = mappedValues.entrySet();
        g.f(entrySet, "$this$asSequence");
        e0.k.d dataSequence = new e0.k.d(entrySet);
        g.f(linkedHashMap, "$this$asSequence");
        Set additionalSet = linkedHashMap.entrySet();
        g.f(additionalSet, "$this$asSequence");
        e0.k.d additionalSequence = new e0.k.d(additionalSet);
        g.f(dataSequence, "$this$plus");
        g.f(additionalSequence, "elements");
        // The array order sets precedence. Data entries come first and user values second, so the
        // later put in the collect loop lets "local", "userId" and "profile" win.
        e0.r.b[] sequences = {dataSequence, additionalSequence};
        g.f(sequences, "elements");
        g.f(sequences, "$this$asSequence");
        e0.k.b sequenceOfSequences = new e0.k.b(sequences);
        g.f(sequenceOfSequences, "$this$flatten");
        e0.r.c_2 iteratorSelector = e0.r.c_2.k;
        e0.r.a flattened;
        // The first branch applies only when the array-backed sequence is an e0.r.f and reuses its
        // source and transformer; otherwise the sequences are flattened with the identity
        // selector.
        if ((Object) sequenceOfSequences instanceof e0.r.f) {
            e0.r.f transforming = (e0.r.f) (Object) sequenceOfSequences;
            g.f(iteratorSelector, "iterator");
            e0.r.b source = transforming.a;
            e0.n.b.l transformer = transforming.b;
            flattened = new e0.r.a<>(source, transformer, iteratorSelector);
        } else {
            e0.r.d identity = e0.r.d.k;
            flattened = new e0.r.a<>(sequenceOfSequences, identity, iteratorSelector);
        }
        EntryToPairMapper transform = EntryToPairMapper.INSTANCE;
        g.f(flattened, "$this$map");
        g.f(transform, "transform");
        // Each flattened entry becomes a pair through EntryToPairMapper, and the loop below stores
        // its k as key and l as value.
        e0.r.f pairs = new e0.r.f<>(flattened, transform);
        g.f(pairs, "$this$toMap");
        Map collected = new LinkedHashMap<>();
        g.f(pairs, "$this$toMap");
        g.f(collected, "destination");
        g.f(collected, "$this$putAll");
        g.f(pairs, "pairs");
        // Pairs are collected into a LinkedHashMap, so each key keeps its first-insertion position
        // while a later duplicate replaces its value.
        Iterator pairIterator = pairs.iterator();
        while (pairIterator.hasNext()) {
            e0.e pair = (e0.e) pairIterator.next();
            collected.put(pair.k, pair.l);
        }
        Map values = e0.k.c_2.n(collected);
        // Every mention value and visibility query below is looked up through this resolver, which
        // is built from the merged values.
        CaseInsensitiveMap valueResolver = new CaseInsensitiveMap(values);
        Gson gson = QueryModelDeserializer.Companion.getGson();
        String extendedJson = formDetailDto.getExtendedProperties();
        // A missing extended-properties string is sent to Gson as "", and Gson returns null for
        // that input instead of throwing.
        Object parsed = gson.fromJson(extendedJson == null ? "" : extendedJson, new ExtendedPropertiesType().b);
        g.d(parsed);
        ExtendedProperties properties = (ExtendedProperties) parsed;
        ArrayList fields = new ArrayList<>();
        ArrayList<FormSection> sections = new ArrayList<>();
        // Elements are processed in the order the extended properties list them, and that order
        // becomes the field order in the section.
        for (FormElementProperties elementProperties : properties.getElements()) {
            Iterable components = formDetailDto.getComponents();
            g.e(components, "formTemplate.components");
            // Finds the first component whose UUID string equals the element id. If the iterator
            // runs out first, candidate is null and the element has no backing component.
            Iterator componentIterator = components.iterator();
            Object candidate;
            FormElementDetailDto detail;
            do {
                if (!componentIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = componentIterator.next();
                detail = (FormElementDetailDto) candidate;
                g.e(detail, "it");
            } while (!g.b(detail.getId().toString(), elementProperties.getId()));
            FormElementDetailDto component = (FormElementDetailDto) candidate;
            g.f(elementProperties, "elementProperty");
            g.f(valueResolver, "valueResolver");
            Integer type;
            if (component != null) {
                type = component.getType();
            } else {
                type = null;
            }
            // Type 7 holds dates, type 1 numbers.
            MentionConverter converter;
            // A missing component gives a null type, which selects the plain string converter.
            if (type == null || type.intValue() != 7) {
                if (type == null || type.intValue() != 1) {
                    converter = ToStringConverter.INSTANCE;
                } else {
                    converter = NumberConverter.INSTANCE;
                }
            } else {
                converter = DateConverter.INSTANCE;
            }
            String mentionId;
            // mentionId stays null when there is no component or the component has no mention id.
            if (component == null || (mentionId = component.getMentionId()) == null) {
                mentionId = null;
            }
            g.f(elementProperties, "$this$parseFormElement");
            g.f(converter, "mentionConverter");
            g.f(valueResolver, "valueResolver");
            MentionParser formatter = MentionParser.INSTANCE;
            String titleFormated = elementProperties.getTitleFormated();
            ToStringConverter defaultConverter = ToStringConverter.INSTANCE;
            // Title and description always use the string converter with flag false, whatever the
            // component type; only the content uses the type-specific converter.
            String elementTitle = formatter.format(titleFormated, defaultConverter, valueResolver, false);
            String elementDescription = formatter.format(elementProperties.getDescriptionFormated(), defaultConverter, valueResolver, false);
            String content;
            // The (cond ? 0 : 1) == 0 test passes only when mentionId is non-null and e0.s.h.j
            // returns false for it. In every other case the content is formatted from the
            // element's own text.
            if ((mentionId != null && !e0.s.h.j(mentionId) ? 0 : 1) == 0) {
                String rawContent = elementProperties.getContent();
                // Without own content, the element shows the mentioned value.
                if ((rawContent != null && !e0.s.h.j(rawContent) ? 0 : 1) != 0) {
                    g.f(mentionId, "mentionId");
                    g.f(converter, "mentionConverter");
                    g.f(valueResolver, "mentionValues");
                    // A null conversion result becomes an empty string; for example, DateConverter
                    // returns null for a non-string value.
                    content = converter.convert(valueResolver.getValue(mentionId));
                    if (content == null) {
                        content = "";
                    }
                } else {
                    // When the element has both a mention and its own content, its own content
                    // wins and is formatted with the type converter and flag true.
                    content = formatter.format(elementProperties.getContent(), converter, valueResolver, true);
                }
            } else {
                content = formatter.format(elementProperties.getContent(), converter, valueResolver, true);
            }
            g.f(elementProperties, "$this$evaluateVisibility");
            g.f(valueResolver, "valueResolver");
            QueryElement<Boolean> visibility = elementProperties.getVisibility();
            Boolean visible;
            boolean isVisible;
            // With no visibility query, or a query that evaluates to null, the element stays
            // visible.
            if (visibility != null && (visible = visibility.evaluate(valueResolver)) != null) {
                isVisible = visible;
            } else {
                isVisible = true;
            }
            // ParsedValues holds the resolved strings and the visibility; FormElementInfo pairs
            // them with the raw properties and the component, which may be null here.
            ParsedValues parsedValues = new ParsedValues(elementTitle, elementDescription, content, isVisible);
            FormElementInfo info = new FormElementInfo(elementProperties, parsedValues, component);
            FormFieldBase field;
            // Component type codes choose the field: 1 gives NUMBER, 7 DATE_TIME, 8 a rich-text
            // field, and 2, null or any other code a TEXT field; type 5, for example, becomes a
            // TEXT TextFormField.
            if (component != null) {
                Integer componentType = component.getType();
                FormFieldType text = FormFieldType.TEXT;
                if (componentType == null || componentType.intValue() != 2) {
                    FormFieldType number = FormFieldType.NUMBER;
                    if (componentType == null || componentType.intValue() != 1) {
                        FormFieldType dateTime = FormFieldType.DATE_TIME;
                        if (componentType == null || componentType.intValue() != 7) {
                            if (componentType == null || componentType.intValue() != 8) {
                                field = new TextFormField(info, text);
                            } else {
                                field = new RichTextFromField(info);
                            }
                        } else {
                            field = new TextFormField(info, dateTime);
                        }
                    } else {
                        field = new TextFormField(info, number);
                    }
                } else {
                    field = new TextFormField(info, text);
                }
            } else if (g.b(elementProperties.getType(), "html")) {
                field = new HtmlField(info);
            } else if (g.b(elementProperties.getType(), "divider")) {
                field = new DividerField(info);
            } else {
                FormParserLog.logger.c(c.b.a.a.a.i("null component for element type: ").append(elementProperties.getType()).toString());
                field = null;
            }
            if (field != null) {
                fields.add(field);
            }
        }
        // At most one section is produced, holding every kept field under the form's id and title.
        // When no fields were kept, the container gets an empty section list.
        if (!fields.isEmpty()) {
            String formId = formDetailDto.getId().toString();
            g.e(formId, "formTemplate.id.toString()");
            String sectionTitle = properties.getTitle();
            List fieldList = e0.k.c_2.w(fields);
            sections.add(new FormSection(formId, sectionTitle, fieldList));
        }
        UUID uuid = formDetailDto.getId();
        g.e(uuid, "formTemplate.id");
        String title = properties.getTitle();
        String description = properties.getDescription();
        // The form's title and description come from the parsed extended properties, not from the
        // form detail DTO.
        FormInfo formInfo = new FormInfo(uuid, title, description);
        return (R) new FormContainer(sections, formInfo);
    }
}
