/*
 * One contact, mapped both as a Room row in table myusers and as Gson data.
 */
package com.application.wgo.model.PhoneNumbers

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Primary key phone_number allows one row per number; Room names its column phone_number, while
 * JSON uses number.
 */
@Entity(tableName = "myusers")
data class PhoneNumbers(
    @ColumnInfo(name = "contact_name") @SerializedName("contact_name") val contact_name: String?,
    @PrimaryKey @SerializedName("number") val phone_number: String,
    @ColumnInfo(name= "uid") @SerializedName("uid") val firebase_uid: String?,
    @ColumnInfo(name = "status") @SerializedName("status") val status: String?
)
