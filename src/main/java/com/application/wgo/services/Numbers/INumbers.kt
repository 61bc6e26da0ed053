/*
 * Every call here is a POST that carries the token header. All of them except getNumbers also send
 * a map of strings as the body, and the converter configured on the Retrofit instance encodes that
 * map. Each method returns a Call that has not run yet, so no request goes out until the caller
 * executes it or enqueues it.
 */
package com.application.wgo.services.Numbers

import com.application.wgo.model.AddNumber.AddNumberResponseBase
import com.application.wgo.model.AllActivity.AllActivityResponseBase
import com.application.wgo.model.DailyStatus.DailyResponseBase
import com.application.wgo.model.PhoneNumbers.PhoneNumbersBase
import com.application.wgo.model.PremiumResponse
import com.application.wgo.model.Status.StatusResponseBase
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The tracked numbers and their activity. Periods: daily 0, all-time 1, monthly 2, weekly 3. */
interface INumbers {
    /**
     * The token header is the only input, so the backend must work out whose numbers to return
     * from the token alone.
     */
    @POST("numbers")
    fun getNumbers(@Header("token") token: String): Call<PhoneNumbersBase>

    @POST("numbers/add")
    fun addNumber(@Body body: Map<String, String>, @Header("token") token: String): Call<AddNumberResponseBase>

    /**
     * Deleting a number is answered with the PremiumResponse type that the premium calls use, not
     * with a numbers reply.
     */
    @POST("numbers/delete")
    fun deleteNumber(@Body body: Map<String, String>, @Header("token") token: String): Call<PremiumResponse>

    @POST("status")
    fun getStatus(@Body body: Map<String, String>, @Header("token") token: String): Call<StatusResponseBase>

    @POST("daily")
    fun getDaily(@Body body: Map<String, String>, @Header("token") token: String): Call<DailyResponseBase>

    @POST("all")
    fun getAllActivity(@Body body: Map<String, String>, @Header("token") token: String): Call<AllActivityResponseBase>
}
