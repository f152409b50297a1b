/*
 * Retrofit declarations for streamed GET downloads of a full URL with a Range header, optionally
 * guarded by If-Range. @Streaming keeps the body as a stream instead of reading it into memory.
 */
package com.kk.http.download;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi  {

    @Streaming
    @GET
    Call<ResponseBody> downloadRange(@Url String url, @Header("Range") String range);

    @Streaming
    @GET
    Call<ResponseBody> downloadFromOffsetIfRange(@Url String url, @Header("If-Range") String eTag, @Header("Range") String range);

    @Streaming
    @GET
    Call<ResponseBody> downloadFromOffset(@Url String url, @Header("Range") String range);
}
