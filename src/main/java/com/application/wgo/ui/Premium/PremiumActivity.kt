package com.application.wgo.ui.Premium

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.PremiumBinding
import app.prefs.setOnSafeClickListener

/** Shows the premium plans. Buying happens in the store, so this screen only shows and closes. */
class PremiumActivity : AppCompatActivity() {
    private lateinit var binding: PremiumBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnSafeClickListener { finish() }
    }
}
