package app.ui.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.db.AppDatabase
import app.network.deletenumber.DeleteNumberApi
import app.notification.NotificationService
import app.prefs.StatusStore
import com.application.wgo.model.PhoneNumbers.PhoneNumbers

class ProfilViewModel(application: Application) : AndroidViewModel(application) {
    private val database = AppDatabase.getInstance(application)
    val usersLiveData: LiveData<List<PhoneNumbers>> = database.phoneNumbersDao().getAll()

    fun saveSettings(match: Int, sound: Int, online: Int, offline: Int, daily: Int) {
        NotificationService().updateNotificationSettings(sound, offline, online, daily, match, StatusStore.sessionToken) { }
    }

    /** Deletes the number on the backend, then its local row; onResult gets whether the backend took it. */
    fun deleteNumber(token: String, phone: String, onResult: (Boolean?) -> Unit) {
        DeleteNumberApi().deleteNumber(phone, token) { response ->
            if (response != null) {
                AppDatabase.executor.execute { database.phoneNumbersDao().deleteByPhone(phone) }
            }
            onResult(response != null)
        }
    }
}
