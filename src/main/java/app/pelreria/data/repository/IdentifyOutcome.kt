/*
 * Models the three results of an identify step; only Success carries the record id and the
 * calculation process.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.dto.CalculationProcessDto

sealed class IdentifyOutcome {
    data class Success(
        val imagedivId: String,
        val calculationProcess: CalculationProcessDto,
    ) : IdentifyOutcome()

    /** 业务失败,isNsfw 表示是否因内容不合规被拒。 */
    data class BusinessFailure(val isNsfw: Boolean) : IdentifyOutcome()

    /** 网络异常或其他意外。 */
    data class NetworkFailure(val message: String) : IdentifyOutcome()
}
