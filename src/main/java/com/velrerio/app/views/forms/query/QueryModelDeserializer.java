/*
 * Turns a JSON object into a query element by its shape: an object with an "operator" key is read
 * as the type from QueryOperatorTypeToken, one whose "value" is a JSON array as the type from
 * ReferenceValueListTypeToken, and any other object as the type from ReferenceValueTypeToken. Each
 * branch re-parses the object's text with one shared Gson, built by GsonProvider, that has this
 * deserializer registered for QueryElement, so QueryElement values met inside those types come
 * back here.
 */
package com.velrerio.app.views.forms.query;

import app.util.caseless.QueryOperatorTypeToken;
import app.util.caseless.ReferenceValueListTypeToken;
import app.util.caseless.ReferenceValueTypeToken;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import e0.k.c_2;
import e0.k.f;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Json deserializer for query elements
 */
public final class QueryModelDeserializer implements JsonDeserializer {

    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every instance and by Companion.getGson; its value is the Gson that
     * GsonProvider.invoke builds.
     */
    public static final Lazy<Gson> gsonLazy;

    static {
        // The operator is built here but not kept.
        new QueryOperator("", "EQUAL",
                c_2.j(new ReferenceValue[]{new ReferenceValue("", f.k), new ReferenceValue("", f.k)}),
                f.k);
        gsonLazy = c.h.a.a.r(GsonProvider.INSTANCE);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // getAsJsonObject throws IllegalStateException for arrays, primitives and JSON null, so
        // only objects get past this line.
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject.has("operator")) {
            Gson gson = gsonLazy.getValue();
            String operatorJson = json.toString();
            Object operator = gson.fromJson(operatorJson, new QueryOperatorTypeToken().getType());
            Objects.requireNonNull(operator);
            return (QueryElement) operator;
        }
        // A "value" that holds anything other than a JSON array, or no "value" key at all, falls
        // through to the single reference case; for example {"value": 3} and {"value": [1, 2]}
        // take different branches.
        if (jsonObject.has("value")) {
            JsonElement value = jsonObject.get("value");
            if (value instanceof JsonArray) {
                Gson gson2 = gsonLazy.getValue();
                String listJson = jsonObject.toString();
                Object listValue = gson2.fromJson(listJson, new ReferenceValueListTypeToken().getType());
                Objects.requireNonNull(listValue);
                return (ReferenceValue) listValue;
            }
        }
        Gson gson3 = gsonLazy.getValue();
        String referenceJson = jsonObject.toString();
        Object reference = gson3.fromJson(referenceJson, new ReferenceValueTypeToken().getType());
        // requireNonNull throws NullPointerException if Gson yields null, instead of returning it.
        Objects.requireNonNull(reference);
        return (ReferenceValue) reference;
    }

    public static final class GsonProvider extends Lambda<Gson> implements Function0<Gson> {
        public static final GsonProvider INSTANCE = new GsonProvider();

        public GsonProvider() {
            super(0);
        }

        @Override
        public Gson invoke() {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(QueryElement.class, new QueryModelDeserializer());
            return builder.create();
        }
    }

    public static final class Companion {
        public final Gson getGson() {
            return gsonLazy.getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
