/*
 * Posts to the notification endpoint with caller-supplied headers plus the token header, and
 * Retrofit parses the reply as NotificationBase.
 */
package com.application.wgo.services.NotificationServices

import com.application.wgo.model.NotificationSetting.NotificationBase
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface INotification {
    @POST("notification")
    fun postNotification(@HeaderMap headers: Map<String, String>, @Header("token") token: String): Call<NotificationBase>
}
