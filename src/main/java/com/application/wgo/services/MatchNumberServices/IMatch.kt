/*
 * Sends one POST to the match endpoint, with only the token header, and parses the reply as
 * NumberMatchBase.
 */
package com.application.wgo.services.MatchNumberServices

import com.application.wgo.model.MatchedActivity.NumberMatchBase
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

interface IMatch {
    @POST("match")
    fun postMatchNumber(@Header("token") token: String): Call<NumberMatchBase>
}
