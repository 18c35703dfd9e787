package com.velrerio.api.objects.api;

import com.velrerio.api.objects.model.FormDataSourceDto;
import com.velrerio.api.objects.model.FormDetailDto;

import c0.b.f;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The forms of the objects service: a form template and the records of its data sources.
 */
public interface FormApi {
    @GET("api/forms/{formId}")
    f<FormDetailDto> getFormDetail(@Path("formId") String formId);

    /** The data source records of a form for the filter values (period, dashboard, ...). */
    @GET("api/forms/{formId}/datasources")
    f<List<FormDataSourceDto>> getFormDataSources(
            @Path("formId") String formId,
            @QueryMap Map<String, String> filterValues,
            @Header("SecurityToken") String securityToken
    );
}
