/*
 * A two-case outcome type; callers branch on Success or Failure.
 */
package billing

/** Outcome of a billing or ad-loading call: a value, or the error that stopped it. */
sealed class Result<out T> {
    class Success<out T>(val value: T) : Result<T>()

    class Failure(val error: Throwable) : Result<Nothing>()
}
