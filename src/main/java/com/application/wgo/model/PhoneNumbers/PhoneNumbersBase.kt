/*
 * Gson maps a numbers reply into this envelope: a status code, error text, a mode and the list of
 * phone numbers.
 */
package com.application.wgo.model.PhoneNumbers

import com.google.gson.annotations.SerializedName

data class PhoneNumbersBase(
    @SerializedName("status") val status: Int,
    @SerializedName("error") val error: String,
    @SerializedName("response") val response: List<PhoneNumbers>,
    @SerializedName("mode") val mode: String
)
