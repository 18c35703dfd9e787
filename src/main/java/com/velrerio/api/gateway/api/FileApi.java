/*
 * Reads a file location, returned as a String, and exports a document, returned as h0_2. Both
 * calls send their arguments as query parameters, and Retrofit drops any that are null.
 */
package com.velrerio.api.gateway.api;

import i0.h0_2;

import c0.b.f;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface FileApi {
    @GET("api/File/GetFileLocation")
    f<String> getFileLocation(@Query("fileType") Integer fileType, @Query("isDefaultImage") Boolean isDefaultImage, @Header("ResponseFormat") Integer responseFormat);

    /**
     * exportDocument sends nine query values, fileUid through idTreeSecurity, plus the
     * ResponseFormat header. Any of them left null is omitted, so callers set only the identifiers
     * that apply to the document they want.
     */
    @GET("api/File/ExportDocument")
    f<h0_2> exportDocument(
            @Query("fileUid") String fileUid,
            @Query("downloadedFileName") String downloadedFileName,
            @Query("password") String password,
            @Query("isSpecificContainer") Boolean isSpecificContainer,
            @Query("fileType") Integer fileType,
            @Query("idDocument") Integer idDocument,
            @Query("idTree") Integer idTree,
            @Query("idPayee") Integer idPayee,
            @Query("idTreeSecurity") Integer idTreeSecurity,
            @Header("ResponseFormat") Integer responseFormat
    );
}
