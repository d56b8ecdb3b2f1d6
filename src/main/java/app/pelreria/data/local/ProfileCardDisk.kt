package app.pelreria.data.local

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.ProfileCard

@Serializable
internal data class ProfileCardDisk(
    val userName: String? = null,
    val baziColumns: List<String>? = null,
    // Stored as the LocalDate's ISO text.
    val birthDate: String? = null,
    val birthplace: String? = null,
    val yuanTangYaoImageUrl: String? = null,
    val yuanTangYaoName: String? = null,
    val rizhuImageUrl: String? = null,
    val rizhuPillar: String? = null,
    val destinyGuaName: String? = null,
    val destinyGuaFrontUrl: String? = null,
) {
    fun toDomain(): ProfileCard {
        // A null birthDate maps straight to a null date; only non-null text reaches
        // parseLocalDate.
        val date = birthDate?.let { AccountSnapshotStoreKt.parseLocalDate(it) }
        // Most fields copy across by the same name, but destinyGuaName and destinyGuaFrontUrl
        // become destinyHexagramName and destinyHexagramImageUrl.
        return ProfileCard(
            userName = userName,
            baziColumns = baziColumns,
            birthDate = date,
            birthplace = birthplace,
            yuanTangYaoImageUrl = yuanTangYaoImageUrl,
            yuanTangYaoName = yuanTangYaoName,
            rizhuImageUrl = rizhuImageUrl,
            rizhuPillar = rizhuPillar,
            destinyHexagramName = destinyGuaName,
            destinyHexagramImageUrl = destinyGuaFrontUrl,
        )
    }

    companion object {
        /** The serializer of baziColumns, which EnvelopeSupplier hands out for kind 1. */
        @JvmStatic
        fun create(): KSerializer<List<String>> = ListSerializer(String.serializer())

        fun fromDomain(domain: ProfileCard): ProfileCardDisk =
            ProfileCardDisk(
                userName = domain.userName,
                baziColumns = domain.baziColumns,
                birthDate = domain.birthDate?.toString(),
                birthplace = domain.birthplace,
                yuanTangYaoImageUrl = domain.yuanTangYaoImageUrl,
                yuanTangYaoName = domain.yuanTangYaoName,
                rizhuImageUrl = domain.rizhuImageUrl,
                rizhuPillar = domain.rizhuPillar,
                destinyGuaName = domain.destinyHexagramName,
                destinyGuaFrontUrl = domain.destinyHexagramImageUrl,
            )
    }
}
