/*
 * Gson fills the three chart series lists from the response object, and each JSON key matches its
 * field name.
 */
package com.application.wgo.model.ChartModel

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("last30days")
    val last30days: List<Last30days>,

    @SerializedName("last7days")
    val last7days: List<Last7days>,

    @SerializedName("last24hour")
    val last24hour: List<Last24hour>
)
