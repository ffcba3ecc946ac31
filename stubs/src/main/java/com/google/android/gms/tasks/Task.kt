// Stand-in for Google Play services' Task (only what the Firebase messaging and Google sign-in stand-ins hand out).
package com.google.android.gms.tasks

/**
 * An already finished task, successful or failed; listeners run at once on the calling thread.
 */
class Task<T> private constructor(private val value: T?, val exception: Exception?) {

    val isSuccessful: Boolean get() = exception == null

    @Suppress("UNCHECKED_CAST")
    val result: T
        get() {
            if (exception != null) throw RuntimeException(exception)
            return value as T
        }

    // throws the task's failure as-is when it is of the given type
    fun <X : Throwable> getResult(exceptionType: Class<X>): T {
        if (exceptionType.isInstance(exception)) throw exceptionType.cast(exception)!!
        return result
    }

    fun addOnCompleteListener(listener: (Task<T>) -> Unit): Task<T> {
        listener(this)
        return this
    }

    companion object {
        fun <T> forResult(value: T): Task<T> = Task(value, null)

        fun <T> forException(exception: Exception): Task<T> = Task(null, exception)
    }
}
