package com.velrerio.app.views.forms.query;

import androidx.annotation.Keep;
import app.util.caseless.FormValues;

/**
 * Element of a form query that is evaluated against the form values.
 */
@Keep
public interface QueryElement<RESULT> {
    RESULT evaluate(FormValues formValues);
}
