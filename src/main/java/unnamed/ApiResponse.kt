package unnamed

/**
 * Result of a repository call: the payload, or a message with the HTTP status when there was one.
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>()

    data class Error(val message: String, val code: Int? = null) : ApiResponse<Nothing>()
}

typealias ApiSuccess<T> = ApiResponse.Success<T>

typealias ApiError = ApiResponse.Error
