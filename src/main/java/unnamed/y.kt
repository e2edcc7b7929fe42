package unnamed

import android.content.Context
import android.content.Intent

abstract class y<I, O> {
    abstract fun a(context: Context, input: I): Intent

    abstract fun c(resultCode: Int, intent: Intent?): O

    /**
     * b returns null unless overridden; a builds an Intent, c maps the result.
     */
    open fun b(context: Context, input: I): a<O>? {
        return null
    }

    class a<T>(@JvmField val a: T)
}
