/*
 * The typed path opens AddNumberActivity with no extras. The contacts path first checks
 * READ_CONTACTS. If the permission is missing, it requests it and continues from
 * onRequestPermissionsResult. It then opens the system phone picker through pickContact, whose
 * callback reads the picked row and forwards it. Each path that reaches the form also finishes
 * this activity, so going back from the form skips this chooser.
 */
package com.application.wgo.ui.AddNumber

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityAddNumberDialogBinding
import app.prefs.PermissionUtil
import app.prefs.setOnSafeClickListener

/**
 * Asks how to add a number: typed in, or picked from the phone's contacts. Either way
 * AddNumberActivity takes over, with the picked contact's name and number as extras.
 */
class AddNumberDialogActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddNumberDialogBinding

    /**
     * Registered in a property initializer because AndroidX only accepts registrations made before
     * the activity is started. Registering later, for example inside a click handler, throws.
     */
    private val pickContact = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data ?: return@registerForActivityResult
        // The order matters because the cursor is read by index: column 0 is the name and column 1
        // is the number.
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        // A null cursor or an empty cursor does nothing at all. The use block closes the cursor
        // whether or not a row was read.
        contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                startActivity(Intent(this, AddNumberActivity::class.java)
                    .putExtra("name", cursor.getString(0))
                    .putExtra("phoneNumber", cursor.getString(1).filterNot { it.isWhitespace() })
                    .putExtra("countryCode", ""))
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNumberDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnSafeClickListener { finish() }
        binding.enterNumberButton.setOnSafeClickListener {
            startActivity(Intent(this, AddNumberActivity::class.java))
            finish()
        }
        binding.getFromPhoneDirectory.setOnSafeClickListener {
            if (PermissionUtil.isPermissionGranted(this, Manifest.permission.READ_CONTACTS)) {
                openContactPicker()
            } else {
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), CONTACTS_REQUEST)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull treats an empty grantResults array, which Android returns when the request
        // is interrupted, the same way as a denial. In both cases the picker stays closed.
        if (requestCode == CONTACTS_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            openContactPicker()
        }
    }

    /**
     * Picking from Phone.CONTENT_URI returns a phone data row, which has the DISPLAY_NAME and
     * NUMBER columns the callback queries.
     */
    private fun openContactPicker() =
        pickContact.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))

    companion object {
        // onRequestPermissionsResult matches against this code, so it opens the picker only for
        // this activity's own contacts request.
        private const val CONTACTS_REQUEST = 7
    }
}
