/*
 * Gson fills these three strings from the JSON keys type, report_type and file.
 */
package com.application.wgo.model.DownloadReport

import com.google.gson.annotations.SerializedName

data class DownloadFileResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("report_type")
    val report_type: String,
    @SerializedName("file")
    val file: String
)
