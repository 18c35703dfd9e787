package com.velrerio.app.views.forms.query;

import app.common.core.util.ProguardKeep;
import app.util.caseless.FormValues;

/**
 * Element of a form query that is evaluated against the form values.
 */
@ProguardKeep
public interface QueryElement<RESULT> {
    RESULT evaluate(FormValues formValues);
}
