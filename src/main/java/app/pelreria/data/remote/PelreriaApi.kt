/*
 * Declares every HTTP call the app makes to its backend as a Retrofit suspend method, where the
 * decoded response body is the return value. Each relative path is resolved against the Retrofit
 * base URL, except getHealth, which takes its whole address per call. Requests carry data in three
 * ways: JSON bodies built from request DTOs, ids placed into path segments (records, profiles,
 * conversations, messages and facts), or optional query values. The interface keeps no state, and
 * no method here calls another, so the order in which they are used is left to callers.
 */
package app.pelreria.data.remote

import app.pelreria.data.remote.dto.AnswerReportResponseDto
import app.pelreria.data.remote.dto.AskFollowUpRequestDto
import app.pelreria.data.remote.dto.AskFollowUpResponseDto
import app.pelreria.data.remote.dto.AuthMeResponseDto
import app.pelreria.data.remote.dto.AuthResponseDto
import app.pelreria.data.remote.dto.BindInvitationBodyDto
import app.pelreria.data.remote.dto.BindInvitationResponseDto
import app.pelreria.data.remote.dto.CollectionResponseDto
import app.pelreria.data.remote.dto.CreateRelationshipProfileRequestDto
import app.pelreria.data.remote.dto.CreditBalanceResponseDto
import app.pelreria.data.remote.dto.DailyGuidanceDrawRequestDto
import app.pelreria.data.remote.dto.DailyGuidanceDrawResponseDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupHistoryResponseDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupRequestDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupResponseDto
import app.pelreria.data.remote.dto.DailyGuidanceRecordsResponseDto
import app.pelreria.data.remote.dto.DeleteImageDivinationResponseDto
import app.pelreria.data.remote.dto.DeleteQuestionRecordResponseDto
import app.pelreria.data.remote.dto.DeleteRelationshipProfileResponseDto
import app.pelreria.data.remote.dto.DestinyGuaCalculateRequestDto
import app.pelreria.data.remote.dto.DestinyGuaCalculateResponseDto
import app.pelreria.data.remote.dto.DestinyGuaUpdateBirthInfoRequestDto
import app.pelreria.data.remote.dto.DestinyGuaUpdateBirthInfoResponseDto
import app.pelreria.data.remote.dto.DivinationCalculateRequestDto
import app.pelreria.data.remote.dto.DivinationCalculateResponseDto
import app.pelreria.data.remote.dto.DivinationCompleteRequestDto
import app.pelreria.data.remote.dto.DivinationCompleteResponseDto
import app.pelreria.data.remote.dto.DivineImageDivinationRequestDto
import app.pelreria.data.remote.dto.DivineImageDivinationResponseDto
import app.pelreria.data.remote.dto.GenerateAnswerReportRequestDto
import app.pelreria.data.remote.dto.GetAnswerReportRequestDto
import app.pelreria.data.remote.dto.GetFollowUpHistoryRequestDto
import app.pelreria.data.remote.dto.GetFollowUpHistoryResponseDto
import app.pelreria.data.remote.dto.GetImageDivinationDetailResponseDto
import app.pelreria.data.remote.dto.GetImageDivinationRecordsListResponseDto
import app.pelreria.data.remote.dto.GetQuestionRecordsResponseDto
import app.pelreria.data.remote.dto.GoogleLoginBodyDto
import app.pelreria.data.remote.dto.HealthResponseDto
import app.pelreria.data.remote.dto.HeluoLishuCalculateRequestDto
import app.pelreria.data.remote.dto.HeluoLishuCalculateResponseDto
import app.pelreria.data.remote.dto.HeluoLishuUpdateResponseDto
import app.pelreria.data.remote.dto.IdentifyImageDivinationRequestDto
import app.pelreria.data.remote.dto.IdentifyImageDivinationResponseDto
import app.pelreria.data.remote.dto.InvitationStatsResponseDto
import app.pelreria.data.remote.dto.LogoutResponseDto
import app.pelreria.data.remote.dto.OracleAppendMessageRequestDto
import app.pelreria.data.remote.dto.OracleAppendMessageResponseDto
import app.pelreria.data.remote.dto.OracleAttachBaziProfileRequestDto
import app.pelreria.data.remote.dto.OracleAttachBaziProfileResponseDto
import app.pelreria.data.remote.dto.OracleCreateConversationRequestDto
import app.pelreria.data.remote.dto.OracleCreateConversationResponseDto
import app.pelreria.data.remote.dto.OracleCreateDivinationReadingRequestDto
import app.pelreria.data.remote.dto.OracleCreateDivinationReadingResponseDto
import app.pelreria.data.remote.dto.OracleDeleteConversationResponseDto
import app.pelreria.data.remote.dto.OracleDeleteFactResponseDto
import app.pelreria.data.remote.dto.OracleFactsListResponseDto
import app.pelreria.data.remote.dto.OracleLinkImagedivRequestDto
import app.pelreria.data.remote.dto.OracleLinkImagedivResponseDto
import app.pelreria.data.remote.dto.OracleListConversationsResponseDto
import app.pelreria.data.remote.dto.OracleListMessagesResponseDto
import app.pelreria.data.remote.dto.OraclePatchToolContentResponseDto
import app.pelreria.data.remote.dto.OracleUpdateContextRefsRequestDto
import app.pelreria.data.remote.dto.OracleUpdateContextRefsResponseDto
import app.pelreria.data.remote.dto.PaymentProductsResponseDto
import app.pelreria.data.remote.dto.PhoneSendOtpBodyDto
import app.pelreria.data.remote.dto.PhoneSendOtpResponseDto
import app.pelreria.data.remote.dto.PhoneVerifyOtpBodyDto
import app.pelreria.data.remote.dto.QuestionVerifyRequestDto
import app.pelreria.data.remote.dto.QuestionVerifyResponseDto
import app.pelreria.data.remote.dto.QuickLotDrawResponseDto
import app.pelreria.data.remote.dto.RefreshTokenRequestDto
import app.pelreria.data.remote.dto.RelationshipProfileBindToReadingRequestDto
import app.pelreria.data.remote.dto.RelationshipProfileMutationResponseDto
import app.pelreria.data.remote.dto.RelationshipProfilesListResponseDto
import app.pelreria.data.remote.dto.SelectFinalQuestionRequestDto
import app.pelreria.data.remote.dto.SelectFinalQuestionResponseDto
import app.pelreria.data.remote.dto.SituationAnalysisResponseDto
import app.pelreria.data.remote.dto.SituationAnalyzeRequestDto
import app.pelreria.data.remote.dto.SituationSupplementRequestDto
import app.pelreria.data.remote.dto.SituationSupplementResponseDto
import app.pelreria.data.remote.dto.SocialShareStatusResponseDto
import app.pelreria.data.remote.dto.SocialShareUploadBodyDto
import app.pelreria.data.remote.dto.SocialShareUploadResponseDto
import app.pelreria.data.remote.dto.SubscriptionStatusResponseDto
import app.pelreria.data.remote.dto.SuggestedQuestionsResponseDto
import app.pelreria.data.remote.dto.UpdateRelationshipProfileRequestDto
import app.pelreria.data.remote.dto.UpdateUserProfileRequestDto
import app.pelreria.data.remote.dto.UpdateUserProfileResponseDto
import app.pelreria.data.remote.dto.WechatAndroidPrepayRequestDto
import app.pelreria.data.remote.dto.WechatAndroidPrepayResponseDto
import app.pelreria.data.remote.dto.WechatAndroidSyncRequestDto
import app.pelreria.data.remote.dto.WechatAndroidSyncResponseDto

import kotlinx.serialization.json.JsonObject

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each method returns the body type directly rather than a Response wrapper. A non-2xx status
 * therefore surfaces as a thrown HttpException and a network failure as an IOException, so callers
 * must catch these. Paths have no leading slash, so they are appended to the base URL's path,
 * which must end in "/".
 */
interface PelreriaApi {

    @GET
    suspend fun getHealth(@Url url: String): HealthResponseDto

    /**
     * Google login, OTP verification and token refresh all decode into AuthResponseDto, so one
     * handler can store the result of any of them. Sending the OTP returns its own type instead.
     */
    @POST("auth/google-login")
    suspend fun googleLogin(@Body body: GoogleLoginBodyDto): AuthResponseDto

    @POST("auth/phone/send-otp")
    suspend fun sendPhoneOtp(@Body body: PhoneSendOtpBodyDto): PhoneSendOtpResponseDto

    @POST("auth/phone/verify-otp")
    suspend fun verifyPhoneOtp(@Body body: PhoneVerifyOtpBodyDto): AuthResponseDto

    @POST("auth/refresh-token")
    suspend fun refreshToken(@Body body: RefreshTokenRequestDto): AuthResponseDto

    @POST("auth/logout")
    suspend fun logout(): LogoutResponseDto

    @GET("auth/me")
    suspend fun getAuthMe(): AuthMeResponseDto

    @PATCH("auth/me")
    suspend fun updateUserProfile(@Body body: UpdateUserProfileRequestDto): UpdateUserProfileResponseDto

    /**
     * Decodes into the same AuthMeResponseDto as getAuthMe, so the reply to an account deletion is
     * read with the profile type rather than a dedicated result type.
     */
    @DELETE("auth/delete-account")
    suspend fun deleteAccount(): AuthMeResponseDto

    @POST("question/verify")
    suspend fun questionVerify(@Body body: QuestionVerifyRequestDto): QuestionVerifyResponseDto

    @POST("question/select-final-question")
    suspend fun selectFinalQuestion(
        @Body body: SelectFinalQuestionRequestDto,
    ): SelectFinalQuestionResponseDto

    @DELETE("question-records/{readingId}")
    suspend fun deleteQuestionRecord(@Path("readingId") readingId: String): DeleteQuestionRecordResponseDto

    @GET("questions/suggested")
    suspend fun getSuggestedQuestions(): SuggestedQuestionsResponseDto

    /**
     * A null status omits the query parameter entirely, giving plain GET question-records. Passing
     * "done" yields question-records?status=done.
     */
    @GET("question-records")
    suspend fun getQuestionRecords(@Query("status") status: String?): GetQuestionRecordsResponseDto

    /**
     * Calculation and birth-info update use separate request and response DTOs, so a value built
     * for one cannot be passed to the other.
     */
    @POST("divination/calculate-destiny-gua")
    suspend fun calculateDestinyGua(@Body body: DestinyGuaCalculateRequestDto): DestinyGuaCalculateResponseDto

    @POST("divination/update-birth-info")
    suspend fun updateBirthInfo(@Body body: DestinyGuaUpdateBirthInfoRequestDto): DestinyGuaUpdateBirthInfoResponseDto

    @POST("heluo-lishu/calculate")
    suspend fun calculateHeluoLishu(@Body body: HeluoLishuCalculateRequestDto): HeluoLishuCalculateResponseDto

    /**
     * Takes the same request DTO as calculateHeluoLishu, so one built request can be sent to
     * either endpoint; only the path and the response type differ.
     */
    @POST("heluo-lishu/update")
    suspend fun updateHeluoLishu(@Body body: HeluoLishuCalculateRequestDto): HeluoLishuUpdateResponseDto

    /**
     * Identification and divination are two separate POSTs with their own DTOs. The list, detail
     * and delete calls that follow address a record only by imagedivId.
     */
    @POST("image-divination/identify")
    suspend fun identifyImageDivination(
        @Body body: IdentifyImageDivinationRequestDto,
    ): IdentifyImageDivinationResponseDto

    @POST("image-divination/divine")
    suspend fun divineImageDivination(@Body body: DivineImageDivinationRequestDto): DivineImageDivinationResponseDto

    @GET("image-divination")
    suspend fun getImageDivinationRecordList(): GetImageDivinationRecordsListResponseDto

    @GET("image-divination/{imagedivId}")
    suspend fun getImageDivinationDetail(
        @Path("imagedivId") imagedivId: String,
    ): GetImageDivinationDetailResponseDto

    @DELETE("image-divination/{imagedivId}")
    suspend fun deleteImageDivinationRecord(
        @Path("imagedivId") imagedivId: String,
    ): DeleteImageDivinationResponseDto

    @POST("divination/calculate")
    suspend fun calculateDivination(@Body body: DivinationCalculateRequestDto): DivinationCalculateResponseDto

    /**
     * Decodes into the same DTO as calculateDivination. A result fetched later by readingId can
     * therefore go through the code that handles a fresh calculation.
     */
    @GET("divination/{readingId}/result")
    suspend fun getDivinationResult(@Path("readingId") readingId: String): DivinationCalculateResponseDto

    @POST("divination/complete")
    suspend fun completeDivination(@Body body: DivinationCompleteRequestDto): DivinationCompleteResponseDto

    @POST("answer/generate")
    suspend fun generateAnswerReport(@Body body: GenerateAnswerReportRequestDto): AnswerReportResponseDto

    /**
     * Reads an existing report with POST and a JSON body rather than GET with a path id. It shares
     * AnswerReportResponseDto with generateAnswerReport, so both replies have one shape.
     */
    @POST("answer/get")
    suspend fun getAnswerReport(@Body body: GetAnswerReportRequestDto): AnswerReportResponseDto

    @GET("situation/{readingId}")
    suspend fun getSituationAnalysis(@Path("readingId") readingId: String): SituationAnalysisResponseDto

    /**
     * Shares SituationAnalysisResponseDto with getSituationAnalysis. Running a new analysis and
     * fetching a stored one by readingId yield the same structure.
     */
    @POST("situation/analyze")
    suspend fun analyzeSituation(@Body body: SituationAnalyzeRequestDto): SituationAnalysisResponseDto

    @POST("situation/supplement")
    suspend fun saveSituationSupplement(@Body body: SituationSupplementRequestDto): SituationSupplementResponseDto

    @POST("followup/ask")
    suspend fun askFollowUp(@Body body: AskFollowUpRequestDto): AskFollowUpResponseDto

    /**
     * History is requested with POST and a JSON body. By contrast, dailyGuidanceFollowupHistory
     * uses GET and passes its id as the record_id query.
     */
    @POST("followup/history")
    suspend fun getFollowUpHistory(@Body body: GetFollowUpHistoryRequestDto): GetFollowUpHistoryResponseDto

    @GET("collection")
    suspend fun getCollection(): CollectionResponseDto

    @POST("relationship-profiles/bind-to-reading")
    suspend fun bindRelationshipProfileToReading(
        @Body body: RelationshipProfileBindToReadingRequestDto,
    ): RelationshipProfileMutationResponseDto

    @GET("relationship-profiles")
    suspend fun getRelationshipProfiles(): RelationshipProfilesListResponseDto

    @POST("relationship-profiles")
    suspend fun createRelationshipProfile(
        @Body body: CreateRelationshipProfileRequestDto,
    ): RelationshipProfileMutationResponseDto

    /**
     * Uses PUT with the id in the path and the new values in the body. Create, update and bind all
     * decode into RelationshipProfileMutationResponseDto, while delete has its own response type.
     */
    @PUT("relationship-profiles/{id}")
    suspend fun updateRelationshipProfile(
        @Path("id") id: String,
        @Body body: UpdateRelationshipProfileRequestDto,
    ): RelationshipProfileMutationResponseDto

    @DELETE("relationship-profiles/{id}")
    suspend fun deleteRelationshipProfile(@Path("id") id: String): DeleteRelationshipProfileResponseDto

    /**
     * Posts under the oracle prefix but takes no conversation id. Most oracle calls below are
     * scoped to one conversation through {conversationId} in the path.
     */
    @POST("oracle/create-divination-reading")
    suspend fun oracleCreateDivinationReading(
        @Body body: OracleCreateDivinationReadingRequestDto,
    ): OracleCreateDivinationReadingResponseDto

    @POST("oracle/conversations")
    suspend fun oracleCreateConversation(
        @Body body: OracleCreateConversationRequestDto,
    ): OracleCreateConversationResponseDto

    /**
     * The Kotlin default of null lets callers write quickLotDraw(), which omits gua_position.
     * quickLotDraw(3) sends POST oracle/quick-lot/draw?gua_position=3 with no request body.
     */
    @POST("oracle/quick-lot/draw")
    suspend fun quickLotDraw(
        @Query("gua_position") position: Int? = null,
    ): QuickLotDrawResponseDto

    @GET("oracle/conversations")
    suspend fun oracleListConversations(): OracleListConversationsResponseDto

    @GET("oracle/conversations/{conversationId}/messages")
    suspend fun oracleGetMessages(
        @Path("conversationId") conversationId: String,
    ): OracleListMessagesResponseDto

    /**
     * Sent as PATCH with the new references in the body and the conversation in the path. It
     * returns its own DTO rather than the full conversation or message list.
     */
    @PATCH("oracle/conversations/{conversationId}/context_refs")
    suspend fun oracleUpdateContextRefs(
        @Path("conversationId") conversationId: String,
        @Body body: OracleUpdateContextRefsRequestDto,
    ): OracleUpdateContextRefsResponseDto

    /**
     * New messages are added by POST to a messages/append sub-path. This is distinct from
     * oracleGetMessages, which reads the same conversation's messages with GET.
     */
    @POST("oracle/conversations/{conversationId}/messages/append")
    suspend fun oracleAppendMessage(
        @Path("conversationId") conversationId: String,
        @Body body: OracleAppendMessageRequestDto,
    ): OracleAppendMessageResponseDto

    /**
     * The body is a kotlinx JsonObject rather than a DTO, so whatever fields the caller builds are
     * sent unchanged. The converter registered with Retrofit has to be able to encode JsonObject.
     * Both conversationId and messageId are substituted into the path.
     */
    @PATCH("oracle/conversations/{conversationId}/messages/{messageId}/tool-content")
    suspend fun oraclePatchToolMessageContent(
        @Path("conversationId") conversationId: String,
        @Path("messageId") messageId: String,
        @Body body: JsonObject,
    ): OraclePatchToolContentResponseDto

    @GET("oracle/conversations/{conversationId}/facts")
    suspend fun oracleGetConversationFacts(
        @Path("conversationId") conversationId: String,
    ): OracleFactsListResponseDto

    /**
     * Both ids are required, non-null path segments. A fact is therefore addressed only beneath a
     * conversation id, matching the list returned by oracleGetConversationFacts for that
     * conversation.
     */
    @DELETE("oracle/conversations/{conversationId}/facts/{factId}")
    suspend fun oracleDeleteConversationFact(
        @Path("conversationId") conversationId: String,
        @Path("factId") factId: String,
    ): OracleDeleteFactResponseDto

    /**
     * Attaching a profile and linking an image-divination record are separate POSTs on the same
     * conversation path. Each takes its own request DTO and returns its own response type.
     */
    @POST("oracle/conversations/{conversationId}/attach-bazi-profile")
    suspend fun oracleAttachBaziProfile(
        @Path("conversationId") conversationId: String,
        @Body body: OracleAttachBaziProfileRequestDto,
    ): OracleAttachBaziProfileResponseDto

    @POST("oracle/conversations/{conversationId}/link-imagediv")
    suspend fun oracleLinkImagediv(
        @Path("conversationId") conversationId: String,
        @Body body: OracleLinkImagedivRequestDto,
    ): OracleLinkImagedivResponseDto

    /**
     * Removes a conversation by id alone. Facts and messages are addressed beneath this same
     * conversation path by the calls above.
     */
    @DELETE("oracle/conversations/{conversationId}")
    suspend fun oracleDeleteConversation(
        @Path("conversationId") conversationId: String,
    ): OracleDeleteConversationResponseDto

    /**
     * Draw and follow-up send JSON bodies, the history call takes one query value, and the records
     * list takes no parameters at all.
     */
    @POST("daily-guidance/draw")
    suspend fun dailyGuidanceDraw(@Body body: DailyGuidanceDrawRequestDto): DailyGuidanceDrawResponseDto

    @POST("daily-guidance/followup")
    suspend fun dailyGuidanceFollowup(@Body body: DailyGuidanceFollowupRequestDto): DailyGuidanceFollowupResponseDto

    /**
     * recordId is a non-null String, so the record_id query is always present. An empty string
     * would still be sent as record_id= with no value.
     */
    @GET("daily-guidance/followup/history")
    suspend fun dailyGuidanceFollowupHistory(@Query("record_id") recordId: String): DailyGuidanceFollowupHistoryResponseDto

    @GET("daily-guidance/records")
    suspend fun dailyGuidanceRecords(): DailyGuidanceRecordsResponseDto

    /**
     * Products, credit balance and subscription status are plain GETs with no parameters. The
     * account they describe is not chosen by any argument here.
     */
    @GET("payment/products")
    suspend fun getPaymentProducts(): PaymentProductsResponseDto

    @GET("credits/balance")
    suspend fun getCreditBalance(): CreditBalanceResponseDto

    @GET("subscription/status")
    suspend fun getSubscriptionStatus(): SubscriptionStatusResponseDto

    /**
     * Prepay and sync are separate POSTs with their own request and response DTOs. Nothing in this
     * interface links the two, so any ordering between them is up to the caller.
     */
    @POST("payment/wechat/android-prepay")
    suspend fun wechatAndroidPrepay(@Body body: WechatAndroidPrepayRequestDto): WechatAndroidPrepayResponseDto

    @POST("payment/wechat/android-sync")
    suspend fun wechatAndroidSync(@Body body: WechatAndroidSyncRequestDto): WechatAndroidSyncResponseDto

    @GET("invitation/stats")
    suspend fun getInvitationStats(): InvitationStatsResponseDto

    /**
     * Stats are a parameterless GET, while binding sends its data only through
     * BindInvitationBodyDto.
     */
    @POST("invitation/bind")
    suspend fun bindInvitation(@Body body: BindInvitationBodyDto): BindInvitationResponseDto

    @GET("social-share/status")
    suspend fun getSocialShareStatus(): SocialShareStatusResponseDto

    @POST("social-share/upload")
    suspend fun uploadSocialShare(@Body body: SocialShareUploadBodyDto): SocialShareUploadResponseDto
}
