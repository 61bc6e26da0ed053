package app.addnumber.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddNumberLayoutBinding
import app.prefs.isValidPhoneNumber

/**
 * ViewPager2 pages for the add-number form, one AddNumberLayoutBinding per FieldModel. Each edit
 * updates its model and reports the typed text with the page's position to onChange.
 */
class PhoneFieldAdapter(
    private val items: ArrayList<FieldModel>,
    private val onChange: (String, Int) -> Unit
) : RecyclerView.Adapter<PhoneFieldAdapter.FieldHolder>() {

    /** The pages' text fields, by position, as far as they have been bound. */
    val phoneFields = ArrayList<EditText>()

    class FieldHolder(val binding: AddNumberLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var watcher: TextWatcher? = null
    }

    fun getItems(): ArrayList<FieldModel> = items

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FieldHolder(AddNumberLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FieldHolder, position: Int) = with(holder.binding) {
        val item = items[position]
        title.text = item.title
        countryCodePicker.visibility = if (item.isPhone) View.VISIBLE else View.GONE
        editText.inputType = if (item.isPhone) android.text.InputType.TYPE_CLASS_PHONE else android.text.InputType.TYPE_CLASS_TEXT
        editText.removeTextChangedListener(holder.watcher)
        editText.setText(item.value)
        holder.watcher = editText.doAfterTextChanged { text ->
            val typed = text.toString()
            if (!item.isPhone) {
                item.value = typed
            } else {
                val code = countryCodePicker.selectedCountryCodeWithPlus
                val valid = isValidPhoneNumber((code + typed).filterNot { it.isWhitespace() })
                item.value = if (typed.isBlank() || valid) typed else "-1"
                item.countryCode = if (typed.isBlank() || !valid) "" else code
            }
            onChange(typed, position)
        }
        while (phoneFields.size <= position) phoneFields.add(editText)
        phoneFields[position] = editText
    }
}
