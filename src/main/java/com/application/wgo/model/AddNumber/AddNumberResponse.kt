/*
 * Holds one add-number JSON object as Gson maps it; only second is nullable.
 */
package com.application.wgo.model.AddNumber

import com.google.gson.annotations.SerializedName

data class AddNumberResponse(
    @SerializedName("limit") val limit: String,
    @SerializedName("add") val add: String,
    @SerializedName("second") val second: Int?
)
