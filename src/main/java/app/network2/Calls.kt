package app.network2

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Runs the block on the main thread, where Android's Retrofit delivers its callbacks too. */
fun onMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/** Enqueues the call; the body, or null on an HTTP error or a failure, reaches onResult on the main thread. */
fun <T> Call<T>.fetch(onResult: (T?) -> Unit) = enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        onMain { onResult(body) }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onMain { onResult(null) }
    }
})
