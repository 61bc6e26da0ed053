package app.addnumber.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.db.AppDatabase
import app.network2.RetrofitClient
import app.network2.fetch
import com.application.wgo.model.AddNumber.AddNumberResponseBase
import com.application.wgo.model.PhoneNumbers.PhoneNumbers
import com.application.wgo.services.Numbers.INumbers

class AddNumberViewModel(application: Application) : AndroidViewModel(application) {
    val addNumberResult = MutableLiveData<AddNumberResponseBase>()

    /** Posts the number; one the backend stored also goes into the local myusers table. */
    fun addNumber(name: String, phone: String, token: String) {
        RetrofitClient.INSTANCE.createService(INumbers::class.java)
            .addNumber(mapOf("name" to name, "phone" to phone), token)
            .fetch { base ->
                val answer = base?.response ?: return@fetch
                if (answer.second == null && answer.limit != "full" && answer.add != "error") {
                    val database = AppDatabase.getInstance(getApplication())
                    AppDatabase.executor.execute {
                        database.runInTransaction {
                            database.phoneNumbersDao().deleteByPhone(phone)
                            database.phoneNumbersDao().insert(PhoneNumbers(name, phone, null, "0"))
                        }
                    }
                }
                addNumberResult.value = base
            }
    }
}
