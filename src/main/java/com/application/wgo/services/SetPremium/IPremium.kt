/*
 * Both calls post a body map together with the token header, one to premium/set and one to
 * premium/update, and each reply is parsed as a PremiumResponse.
 */
package com.application.wgo.services.SetPremium

import com.application.wgo.model.PremiumResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IPremium {
    @POST("premium/set")
    fun postNumber(@Body body: Map<String, String>, @Header("token") token: String): Call<PremiumResponse>

    @POST("premium/update")
    fun postUpdate(@Body body: Map<String, String>, @Header("token") token: String): Call<PremiumResponse>
}
