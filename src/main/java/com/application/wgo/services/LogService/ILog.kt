/*
 * Posts a map of strings to the log endpoint and keeps the response body raw, without parsing it.
 */
package com.application.wgo.services.LogService

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ILog {
    @POST("log")
    fun postLog(@Body body: Map<String, String>): Call<ResponseBody>
}
