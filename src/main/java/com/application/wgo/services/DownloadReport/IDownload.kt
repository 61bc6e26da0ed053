/*
 * Sends a POST to the report endpoint with caller-supplied headers and a token header, and
 * Retrofit parses the reply as DownloadFileResponseBase.
 */
package com.application.wgo.services.DownloadReport

import com.application.wgo.model.DownloadReport.DownloadFileResponseBase
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface IDownload {
    @POST("report")
    fun postDownloadFile(@HeaderMap headers: Map<String, String>, @Header("token") token: String): Call<DownloadFileResponseBase>
}
