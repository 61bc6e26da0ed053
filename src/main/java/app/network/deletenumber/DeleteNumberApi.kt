package app.network.deletenumber

import app.network2.RetrofitClient
import app.network2.fetch
import com.application.wgo.model.PremiumResponse
import com.application.wgo.services.Numbers.INumbers

class DeleteNumberApi {
    /** Asks the backend to stop tracking the number; onResult gets its answer, or null on failure. */
    fun deleteNumber(phone: String, token: String, onResult: (PremiumResponse?) -> Unit) {
        RetrofitClient.INSTANCE.createService(INumbers::class.java)
            .deleteNumber(mapOf("phone" to phone), token)
            .fetch(onResult)
    }
}
