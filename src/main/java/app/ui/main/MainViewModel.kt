package app.ui.main

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.db.AppDatabase
import app.network2.RetrofitClient
import app.network2.fetch
import app.people.adapter.PeopleFragment
import app.prefs.StatusStore
import com.application.wgo.model.PhoneNumbers.PhoneNumbers
import com.application.wgo.services.Numbers.INumbers

/**
 * Keeps the local myusers table in step with the backend's list of this user's numbers, asking
 * again every LISTEN_INTERVAL_MS, and PeopleFragment's lists in step with the table.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val database = AppDatabase.getInstance(application)
    private val handler = Handler(Looper.getMainLooper())
    private val users: LiveData<List<PhoneNumbers>> = database.phoneNumbersDao().getAll()
    private val usersObserver = Observer<List<PhoneNumbers>> { list ->
        PeopleFragment.phoneNumbers = ArrayList(list)
        PeopleFragment.weeklyLabels = ArrayList(list.map { it.contact_name.orEmpty() })
    }
    private val refresh = object : Runnable {
        override fun run() {
            RetrofitClient.INSTANCE.createService(INumbers::class.java)
                .getNumbers(StatusStore.sessionToken)
                .fetch { base -> base?.response?.let { if (it != users.value) replaceAll(it) } }
            handler.postDelayed(this, LISTEN_INTERVAL_MS)
        }
    }

    fun listenForContacts() {
        users.observeForever(usersObserver)
        handler.removeCallbacks(refresh)
        refresh.run()
    }

    private fun replaceAll(numbers: List<PhoneNumbers>) = AppDatabase.executor.execute {
        database.runInTransaction {
            val dao = database.phoneNumbersDao()
            dao.deleteAll()
            numbers.forEach(dao::insert)
        }
    }

    override fun onCleared() {
        handler.removeCallbacks(refresh)
        users.removeObserver(usersObserver)
    }

    companion object {
        const val LISTEN_INTERVAL_MS = 15_000L
    }
}
