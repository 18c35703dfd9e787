/*
 * Gson-mapped description of one form field: its layout, foreign-key lookup settings, flags and
 * validation. Every field is a boxed type or Object, so a key absent from the JSON leaves the
 * field null rather than 0 or false. Only the field name, the field text and the control order
 * have getters here, and those can return null.
 */
package app.notification.document;

import com.google.gson.annotations.SerializedName;

public class PopulationFieldConfig {
    /**
     * SerializedName holds the exact JSON key, so keys in mixed styles (camelCase, snake_case, a
     * capitalised FieldName) map onto Java-style names. Renaming a Java field is harmless, but
     * changing a key string leaves that field null.
     */
    @SerializedName("idTableField")
    private Integer idTableField;
    @SerializedName("idForm")
    private Integer idForm;
    @SerializedName("idTableView")
    private Integer idTableView;
    @SerializedName("field_id")
    private Integer fieldId;
    @SerializedName("field_text")
    private String fieldText;
    /**
     * Fields typed Object accept whatever JSON value arrives, which Gson turns into a String,
     * Double, Boolean, list or map.
     */
    @SerializedName("field_text_key")
    private Object fieldTextKey;
    @SerializedName("FieldName")
    private String fieldName;
    @SerializedName("comments")
    private String comments;
    @SerializedName("default_value")
    private String defaultValue;
    @SerializedName("control_type")
    private Integer controlType;
    @SerializedName("control_order")
    private Integer controlOrder;
    @SerializedName("column_span")
    private Integer columnSpan;
    @SerializedName("groupContentFilterSource")
    private Object groupContentFilterSource;
    @SerializedName("foreign_table_name")
    private String foreignTableName;
    @SerializedName("foreign_culture_field_name")
    private String foreignCultureFieldName;
    @SerializedName("foreign_text_field_name")
    private String foreignTextFieldName;
    @SerializedName("foreign_key_field_name")
    private String foreignKeyFieldName;
    @SerializedName("foreign_key_field_parent_id_value")
    private Integer foreignKeyFieldParentIdValue;
    @SerializedName("foreign_order_field_name")
    private Object foreignOrderFieldName;
    /**
     * The is_ prefixed keys land in fields without the prefix. As Boolean they are null when the
     * key is missing.
     */
    @SerializedName("is_foreign")
    private Boolean foreign;
    @SerializedName("is_key")
    private Boolean key;
    @SerializedName("is_editable")
    private Boolean editable;
    @SerializedName("is_multiselect")
    private Boolean multiselect;
    @SerializedName("include_select_all_option")
    private Boolean includeSelectAllOption;
    @SerializedName("id_custom_table_view")
    private Integer idCustomTableView;
    @SerializedName("regular_expression")
    private String regularExpression;
    @SerializedName("parentFieldName")
    private Object parentFieldName;
    @SerializedName("parent_field_id")
    private Object parentFieldId;
    @SerializedName("parent_field_key")
    private Object parentFieldKey;
    @SerializedName("grid_filter_field")
    private Object gridFilterField;
    @SerializedName("control_height")
    private Integer controlHeight;
    @SerializedName("control_width")
    private Integer controlWidth;
    @SerializedName("isParent")
    private Boolean parent;
    @SerializedName("text_width")
    private Object textWidth;
    @SerializedName("decimal_precision")
    private Object decimalPrecision;
    @SerializedName("thousand_separator")
    private Object thousandSeparator;
    @SerializedName("isRequired")
    private Boolean required;
    @SerializedName("form_template_item_name")
    private String formTemplateItemName;

    // The field's place in the form (FieldOrderComparator).
    public Integer getOrder() {
        // Null when control_order is absent, so unboxing the result to int throws
        // NullPointerException.
        return this.controlOrder;
    }

    public Integer getControlOrder() {
        return this.controlOrder;
    }
    public String getFieldName() {
        return this.fieldName;
    }

    // The field's label in the person's details (PayeeDetails).
    public String getLabel() {
        // Null when field_text is missing. getFieldText returns the same value.
        return this.fieldText;
    }

    public String getFieldText() {
        return this.fieldText;
    }

}
