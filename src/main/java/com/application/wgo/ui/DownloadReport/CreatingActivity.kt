/*
 * Reads the type, report, phone and period extras and passes them to DownloadReportService
 * together with the stored session token. The result callback wraps showResult in onMain because
 * showResult touches views. showResult stops the waiting animation. It then either shows the error
 * title, or shows the ready title and reveals a save button that opens the file address with
 * ACTION_VIEW.
 */
package com.application.wgo.ui.DownloadReport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityCreatingBinding
import app.download.DownloadReportService
import app.network2.onMain
import app.prefs.StatusStore
import app.prefs.setOnSafeClickListener
import com.application.wplus.R

/**
 * Asks the backend for the report DownloadActivity chose and, once it is ready, opens its file.
 */
class CreatingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreatingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnSafeClickListener { finish() }
        binding.closeButton.setOnSafeClickListener { finish() }
        // A missing period extra defaults to 0 and is sent as the string "0". A missing string
        // extra is passed on as null.
        DownloadReportService().downloadReport(
            intent.getStringExtra("type"),
            intent.getStringExtra("report"),
            intent.getStringExtra("phone"),
            intent.getIntExtra("period", 0).toString(),
            StatusStore.sessionToken
        ) { base -> onMain { showResult(base?.response?.file) } }
    }

    private fun showResult(file: String?) = with(binding) {
        lottieCreating.pauseAnimation()
        lottieCreating.visibility = View.GONE
        // On failure saveButton is left untouched; the failure test in DownloadTest expects it to
        // be GONE.
        if (file == null) {
            title.text = getString(R.string.bir_hata_olustu)
            return@with
        }
        title.text = getString(R.string.rapor_hazir)
        saveButton.visibility = View.VISIBLE
        // The file string is parsed as a URI and handed to whichever app handles ACTION_VIEW for
        // it.
        saveButton.setOnSafeClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(file))) }
    }
}
