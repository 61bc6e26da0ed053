/*
 * Gson maps the status, error, response and mode keys here, nesting a DownloadFileResponse under
 * response.
 */
package com.application.wgo.model.DownloadReport

import com.google.gson.annotations.SerializedName

data class DownloadFileResponseBase(
    @SerializedName("status")
    val status: Int,
    @SerializedName("error")
    val error: String,
    @SerializedName("response")
    val response: DownloadFileResponse,
    @SerializedName("mode")
    val mode: String
)
