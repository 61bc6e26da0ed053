package app.common.ui.phonenumbers.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.db.AppDatabase
import com.application.wgo.model.PhoneNumbers.PhoneNumbers

class DownloadViewModel(application: Application) : AndroidViewModel(application) {
    fun getPhoneNumbers(): LiveData<List<PhoneNumbers>> = AppDatabase.getInstance(getApplication()).phoneNumbersDao().getAll()
}
