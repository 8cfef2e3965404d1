package app.results

import billing.Result

/**
 * Text of a failed result's error for logs: the failure's message (its class name when it has
 * none); any other result gives "".
 */
fun errorMessage(result: Result<*>): String = when (result) {
    is Result.Failure -> result.error.message ?: result.error.javaClass.name
    else -> ""
}
