/*
 * Declares data endpoints for paged grid values, saving and reading user parameters, a parameter
 * control's associated values, form configuration and form values. Each request carries the
 * ResponseFormat header, which Retrofit omits when it is null. Any null query argument is also
 * left out of the URL. saveUserParameters is the only method whose result is wrapped in l; all the
 * others return f.
 */
package com.velrerio.api.gateway.api;

import c0.b.f;
import c0.b.l;

import com.velrerio.api.gateway.model.AssociatedValueListEntry;
import com.velrerio.api.gateway.model.FormConfigResponse;
import com.velrerio.api.gateway.model.FormValuesResponse;
import com.velrerio.api.gateway.model.GridDataResponse;
import com.velrerio.api.gateway.model.SaveUserParameters;
import com.velrerio.api.gateway.model.TableValuesParameters;
import com.velrerio.api.gateway.model.UserParameters;

import java.util.List;

import l0.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DataApi {
    /**
     * The converter the Retrofit instance is built with serializes the TableValuesParameters
     * argument as the POST body; only the ResponseFormat value goes in a header.
     */
    @POST("api/Data/GetDatabaseTablesValueWithPaging")
    f<GridDataResponse> getDatabaseTablesValueWithPaging(@Body TableValuesParameters tableValuesParameters,
                                                         @Header("ResponseFormat") Integer responseFormat);

    /**
     * The fixed Content-Type header is sent along with the serialized SaveUserParameters body, and
     * the Void type means no reply body is converted.
     */
    @Headers("Content-Type:application/json")
    @POST("api/Data/SaveUserParameters")
    l<Response<Void>> saveUserParameters(@Body SaveUserParameters query, @Header("ResponseFormat") Integer responseFormat);

    /**
     * The three values are sent as query parameters, so passing null for condition or
     * searchPattern drops that key from the URL instead of sending an empty value.
     */
    @GET("api/Data/GetParameterControlAssociatedData")
    f<List<AssociatedValueListEntry>> getParameterControlAssociatedData(
            @Query("idParameterControl") Integer idParameterControl,
            @Query("condition") String condition,
            @Query("searchPattern") String searchPattern,
            @Header("ResponseFormat") Integer responseFormat
    );

    @GET("api/Data/GetFormConfig")
    f<FormConfigResponse> getFormConfig(
            @Query("itemId") Integer itemId,
            @Query("groupType") Integer groupType,
            @Query("parentGridId") Integer parentGridId,
            @Header("ResponseFormat") Integer responseFormat
    );

    /**
     * securityToken is sent as a request header and not in the query string. parentSelectedRowId
     * is a String while the other ids are Integers, so it is put into the URL exactly as the
     * caller gives it.
     */
    @GET("api/Data/GetFormValues")
    f<FormValuesResponse> getFormValues(
            @Query("itemId") Integer itemId,
            @Query("formId") Integer formId,
            @Query("groupType") Integer groupType,
            @Query("idExternal") Integer idExternal,
            @Query("parentSelectedRowId") String parentSelectedRowId,
            @Query("parentGridId") Integer parentGridId,
            @Header("securityToken") String securityToken,
            @Header("ResponseFormat") Integer responseFormat
    );

    @GET("api/Data/GetUserParameters")
    f<UserParameters> getUserParameters(@Header("ResponseFormat") Integer responseFormat);
}
