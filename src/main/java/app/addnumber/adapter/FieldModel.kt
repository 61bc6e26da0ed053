package app.addnumber.adapter

/**
 * One page of the add-number form. value and countryCode follow what the user types; an invalid
 * phone number reads as value "-1" with no country code.
 */
data class FieldModel(
    val title: String,
    val isPhone: Boolean,
    var value: String,
    var countryCode: String?
)
