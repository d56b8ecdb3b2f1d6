package unnamed

/**
 * Result of a repository call: the payload, or a message with the HTTP status when there was one.
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>() {
        /** The payload under the name DivinationFetcher reads. */
        val value: T get() = data
    }

    data class Error(val message: String, val code: Int? = null) : ApiResponse<Nothing>() {
        /** The message under the name DivinationFetcher reads. */
        val error: String get() = message
    }
}

typealias ApiSuccess<T> = ApiResponse.Success<T>

typealias ApiError = ApiResponse.Error

/** The failure case under the name DivinationFetcher uses. */
typealias ApiFailure = ApiResponse.Error
