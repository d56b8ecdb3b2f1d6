package app.pelreria.ui.oracle

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.repository.DivineOutcome
import app.pelreria.data.repository.IdentifyOutcome
import app.pelreria.data.repository.ImageDivinationRepository
import app.pelreria.data.repository.OracleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

class OracleChatViewModel(
    private val app: PelreriaApplication,
) : ViewModel() {

    private val repository: OracleRepository = app.container.oracleRepository
    private val imageDivinationRepository: ImageDivinationRepository = app.container.imageDivinationRepository
    private val _state = MutableStateFlow(OracleChatUiState())

    companion object {
        fun factory(application: PelreriaApplication): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only OracleChatViewModel or one of its supertypes can be requested. Any
                    // other class throws.
                    if (modelClass.isAssignableFrom(OracleChatViewModel::class.java)) {
                        return OracleChatViewModel(application) as T
                    }
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
    }

    fun onPictureDivinationCaptureComplete(
        imageBase64: String,
        timestampMs: Long,
        timezoneOffsetMinutes: Int,
        preview: Bitmap,
    ) {
        // This snapshot is read again inside the coroutine after the reset below has cleared
        // pictureDivinationCreateSessionOnCommit, so the session check must use it rather than the
        // live state.
        val composer = _state.value
        val entry = composer.pictureDivinationEntrySource
        val payload = composer.pictureDivinationPayload
        // The default intent applies only to QuickTag entries or commits that create a session.
        // Any other capture with no payload question returns here with the composer state left
        // unchanged.
        val intent =
            payload?.inquiryQuestion ?: run {
                if (
                    entry != PictureDivinationEntrySource.QuickTag &&
                    !composer.pictureDivinationCreateSessionOnCommit
                ) {
                    return
                }
                app.getString(R.string.chat_picture_divination_default_intent)
            }
        val userAsk = app.getString(R.string.chat_picture_divination_ask_format, intent)
        // Every later state update finds the placeholder row by this id, so it must be unique for
        // each capture.
        val loadingId = "image_div_loading_${UUID.randomUUID()}"

        // The composer is reset before any network work, so the capture UI closes and the entry
        // source returns to ModelTool even if the request fails later.
        _state.update {
            it.copy(
                pictureDivinationPayload = null,
                showPictureDivinationCapture = false,
                pictureDivinationEntrySource = PictureDivinationEntrySource.ModelTool,
                pictureDivinationCreateSessionOnCommit = false,
                pictureDivinationPendingImage = null,
            )
        }

        viewModelScope.launch {
            var convId = _state.value.conversationId.orEmpty()
            // A conversation is created only when the snapshot asked for one and no conversation
            // exists yet.
            if (convId.isEmpty() && composer.pictureDivinationCreateSessionOnCommit) {
                val created = ensureConversationId()
                if (created == null) {
                    _state.update {
                        it.copy(errorMessage = app.getString(R.string.oracle_chat_error_create_conv_failed))
                    }
                    return@launch
                }
                convId = created
            }
            // With no conversation the capture is dropped silently: no rows are added and no
            // request is made.
            if (convId.isEmpty()) return@launch

            // The user's picture, the question and a loading placeholder for the reply.
            val rows =
                _state.value.rows +
                    OracleChatRow(
                        id = newOracleChatRowId(),
                        role = OracleChatRowRole.User,
                        content = "",
                        messageType = OracleChatMessageType.ImageDivUserImage(preview, null),
                    ) +
                    OracleChatRow(
                        id = newOracleChatRowId(),
                        role = OracleChatRowRole.User,
                        content = userAsk,
                    ) +
                    OracleChatRow(
                        id = loadingId,
                        role = OracleChatRowRole.Assistant,
                        content = "",
                        messageType = OracleChatMessageType.ImageDivinationLoading,
                    )
            _state.update { it.copy(rows = rows) }

            try {
                when (val out = imageDivinationRepository.identifyImage(imageBase64, timestampMs, timezoneOffsetMinutes)) {
                    is IdentifyOutcome.Success -> {
                        val divId = out.imagedivId
                        val dto = out.calculationProcess
                        // This partial line fills the placeholder while divination is still
                        // running, so the user sees progress after identification.
                        val earlyCore = buildOraclePictureEarlyAssistantLine(dto)
                        withContext(Dispatchers.Main.immediate) {
                            _state.update { s ->
                                s.copy(
                                    rows =
                                        s.rows.map { row ->
                                            if (row.id != loadingId) row else row.copy(content = earlyCore)
                                        },
                                )
                            }
                        }

                        // Both values are assigned inside coroutineScope, which returns only after
                        // both calls finish. If either call throws, the other is cancelled and the
                        // exception reaches the catch below.
                        lateinit var divineOutcome: DivineOutcome
                        var userImageUrl: String? = null
                        // Divination and the uploaded image's URL are fetched side by side.
                        coroutineScope {
                            val divine = async { imageDivinationRepository.divine(divId, intent) }
                            val imageUrl = async { imageDivinationRepository.fetchImageUrl(divId) }
                            divineOutcome = divine.await()
                            userImageUrl = imageUrl.await()
                        }

                        // When credits are insufficient, the placeholder is removed without any
                        // message, and the two user rows stay visible.
                        when (val divined = divineOutcome) {
                            is DivineOutcome.InsufficientCredits -> {
                                withContext(Dispatchers.Main.immediate) {
                                    _state.update { s -> s.copy(rows = s.rows.filter { it.id != loadingId }) }
                                }
                                return@launch
                            }
                            is DivineOutcome.Error -> throw IllegalStateException(divined.message)
                            is DivineOutcome.Success -> {
                                // A null or blank answer is treated as a failure, and the catch
                                // block shows the interpret-failed text.
                                val simpleAnswer = divined.data.simple_answer ?: ""
                                if (simpleAnswer.isBlank()) {
                                    throw IllegalStateException(app.getString(R.string.chat_divination_interpret_failed))
                                }
                                // The date is taken when the answer arrives, in the device's
                                // default zone, not from timestampMs or timezoneOffsetMinutes. It
                                // shows month and day without leading zeros and 24-hour time.
                                val date =
                                    ZonedDateTime.now()
                                        .format(DateTimeFormatter.ofPattern("M\u6708d\u65e5  HH:mm", Locale.CHINA))
                                val yaoName = dto.moving_yao_name ?: ""
                                val yaoFrontUrl = dto.moving_yao_front_url ?: ""
                                val fullLine = buildOraclePictureFullAssistantLine(dto.ben_gua_name ?: "", yaoName)
                                withContext(Dispatchers.Main.immediate) {
                                    _state.update { s ->
                                        s.copy(
                                            rows =
                                                s.rows.map { row ->
                                                    if (row.id != loadingId) {
                                                        row
                                                    } else {
                                                        row.copy(
                                                            messageType =
                                                                OracleChatMessageType.ImageDivCard(
                                                                    divId,
                                                                    simpleAnswer,
                                                                    date,
                                                                    yaoName,
                                                                    yaoFrontUrl,
                                                                ),
                                                        )
                                                    }
                                                },
                                        )
                                    }
                                }

                                // Persist the exchange so the conversation can be restored later.
                                val imageUrl = userImageUrl
                                // The image row is stored only when a URL came back, so a restored
                                // conversation may lack the picture.
                                if (!imageUrl.isNullOrBlank()) {
                                    val userImage =
                                        JsonObject(
                                            mutableMapOf<String, JsonElement>().apply {
                                                put("__type", JsonPrimitive("image_div_user_image"))
                                                put("image_url", JsonPrimitive(imageUrl))
                                            },
                                        )
                                    val userImageJson =
                                        app.container.json.encodeToString(JsonElement.serializer(), userImage)
                                    // The append order is image, question, assistant text, then
                                    // card, which matches the order the rows appear on screen.
                                    repository.appendOracleMessage(convId, "system", userImageJson)
                                }
                                repository.appendOracleMessage(convId, "user", userAsk)
                                // The stored assistant text is the full line built from the gua
                                // and yao names, not the early line shown on screen.
                                repository.appendOracleMessage(convId, "assistant", fullLine)
                                val card =
                                    buildJsonObject {
                                        put("__type", "image_div_card")
                                        put("imagediv_id", divId)
                                        put("simple_answer", simpleAnswer)
                                        put("date", date)
                                        put("yao_name", yaoName)
                                        put("yao_front_url", yaoFrontUrl)
                                    }
                                val cardJson = app.container.json.encodeToString(JsonElement.serializer(), card)
                                repository.appendOracleMessage(convId, "system", cardJson)

                                sendOracleReportFollowUpStream(
                                    convId,
                                    app.getString(R.string.chat_picture_divination_result_short),
                                )
                                // The imagediv is linked only after the follow-up stream returns,
                                // and the context reload runs after that.
                                repository.linkOracleImagediv(convId, divId)
                                loadConversationContextAndFacts(convId, true)
                            }
                        }
                    }
                    is IdentifyOutcome.BusinessFailure ->
                        throw IllegalStateException(
                            if (out.isNsfw) {
                                app.getString(R.string.image_div_error_nsfw)
                            } else {
                                app.getString(R.string.chat_image_identify_failed, "")
                            },
                        )
                    is IdentifyOutcome.NetworkFailure -> throw IllegalStateException(out.message)
                }
            } catch (e: Exception) {
                // Any exception, including one thrown after the card was shown (for example during
                // persistence), replaces that row's content with the error text and clears its
                // type. A null message leaves an empty bubble.
                withContext(Dispatchers.Main.immediate) {
                    // The loading placeholder turns into the failure message.
                    _state.update { s ->
                        s.copy(
                            rows =
                                s.rows.map { row ->
                                    if (row.id != loadingId) {
                                        row
                                    } else {
                                        row.copy(content = e.message.orEmpty(), messageType = null)
                                    }
                                },
                        )
                    }
                }
            }
        }
    }
}
