package com.velrerio.api.file.api;

import c0.b.f;

import com.velrerio.api.file.model.CustomLogoType;

import l0.o;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The file service: the tenant's custom logos.
 */
public interface FileApi {
    // The logo's image; 404 when the tenant has none of this type.
    @GET("api/CustomLogo/Download")
    f<o<i0.h0_2>> download(@Query("logoType") CustomLogoType logoType);
}
