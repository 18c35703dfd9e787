package com.velrerio.api.gateway.api;

import i0.ResponseBody;

import c0.b.f;

import l0.u.GET;
import l0.u.Header;
import l0.u.Query;

public interface FileApi {
    @GET("api/File/GetFileLocation")
    f<String> getFileLocation(@Query("fileType") Integer fileType, @Query("isDefaultImage") Boolean isDefaultImage, @Header("ResponseFormat") Integer responseFormat);

    @GET("api/File/ExportDocument")
    f<ResponseBody> exportDocument(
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
