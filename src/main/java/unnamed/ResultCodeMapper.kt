/*
 * Wraps an integer result code into a successful WorkManager result, storing it in output data
 * under key "d", whatever the code.
 */
package unnamed


import io.reactivex.functions.Function
import androidx.work.Data
import androidx.work.ListenableWorker

object ResultCodeMapper : Function<Int, ListenableWorker.Result> {
        override fun apply(resultCode: Int): ListenableWorker.Result {
            val data = Data.Builder().putInt("d", resultCode).build()
            return ListenableWorker.Result.success(data)
        }
    }
