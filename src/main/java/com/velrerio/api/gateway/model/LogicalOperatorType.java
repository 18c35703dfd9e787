/*
 * Defines two logical operators, AND and OR, which Gson reads and writes as their codes 1 and 2
 * through the nested Adapter named in the JsonAdapter annotation.
 */
package com.velrerio.api.gateway.model;

import c.d.c.t;
import com.google.gson.annotations.JsonAdapter;
import c.d.c.y.c_2;

@JsonAdapter(LogicalOperatorType.Adapter.class)
public enum LogicalOperatorType {
  AND(1),
  OR(2);


    private Integer value;

    LogicalOperatorType(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Checks the text against each constant's code in turn: "2" returns OR, while "3", "AND" or
     * null return null.
     */
    public static LogicalOperatorType fromValue(String text) {
        for (LogicalOperatorType b : LogicalOperatorType.values()) {
        if (String.valueOf(b.value).equals(text)) {
            return b;
        }
        }
        return null;
    }

    public static class Adapter extends t {
        @Override
        public void d(c_2 jsonWriter, Object enumeration) {
        jsonWriter.w0(((LogicalOperatorType) enumeration).getValue());
        }

        @Override
        public Object b(c.d.c.y.a jsonReader) {
        // String.valueOf turns a null Integer into "null", which matches no code, so fromValue
        // then yields null.
        Integer value = jsonReader.u0();
        return LogicalOperatorType.fromValue(String.valueOf(value));
        }
    }

}
