/*
 * Login and register post a body map and parse the reply as LoginData. Verify also sends the token
 * header and is answered with a PremiumResponse.
 */
package com.application.wgo.services.LoginServices

import com.application.wgo.model.Login.LoginData
import com.application.wgo.model.PremiumResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ILogin {
    @POST("login")
    fun postLogin(@Body body: Map<String, String>): Call<LoginData>

    @POST("register")
    fun postRegister(@Body body: Map<String, String>): Call<LoginData>

    @POST("verify")
    fun postVerify(@Body body: Map<String, String>, @Header("token") token: String): Call<PremiumResponse>
}
