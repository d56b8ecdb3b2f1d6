/*
 * Draws the profile hub screen and wires it to three view models, each built through a factory
 * that takes the application. It collects their state flows, so any new state redraws the screen.
 * Account state drives the account card, the error row, the profile card and the centre spinner.
 * Invitation state drives the invitation card, and share state drives the screenshot review status
 * and the reward notice. Two local flags open overlays: a purchase reason opens the payment sheet,
 * and a boolean opens the feedback dialog.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pelreria.PelreriaApplication
import app.pelreria.R
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

/** The profile hub's colours, as the settings screen beside it draws them. */
private val HubSurface = Color(0xFFEEF3F3)
/**
 * HubText colours body text, icons, the recharge button and both spinners. HubAccent marks error
 * and rejection texts, the reward notice and the membership button.
 */
private val HubText = Color(0xFF1A1A1A)
private val HubAccent = Color(0xFFE83434)

/** The profile hub: account, credits and membership, profile card, invitation, share reward and the way to every setting. */
object MainScreenHost {

    /**
     * The six callbacks, in order (ScreenLambda passes ViewScopeAction codes 9 to 14): back, personal
     * info settings, memory management, relationship profiles, card collection, app settings.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MainScreen(
        application: PelreriaApplication,
        onBack: () -> Any?,
        onOpenPersonalInfo: () -> Any?,
        onOpenMemory: () -> Any?,
        onOpenRelationships: () -> Any?,
        onOpenCollection: () -> Any?,
        onOpenSettings: () -> Any?,
        modifier: Modifier,
    ) {
        // viewModel keeps one instance per class in the owner's scope, so recomposition reuses
        // these objects. InvitationBinder acts as the account source: its uiState fills the
        // account and profile cards, and its refresh and complete reload them.
        val account: InvitationBinder = viewModel(factory = InvitationBinder.factory(application))
        val invitation: AccountEngagementHolder = viewModel(factory = AccountEngagementHolder.factory(application))
        val shareReward: ShareRewardViewModel = viewModel(factory = ShareRewardViewModel.factory(application))
        // The by delegates read the current value of each StateFlow during composition, so a new
        // emission recomposes whatever reads it.
        val state by account.uiState.collectAsState()
        val invitationState by invitation.uiState.collectAsState()
        val shareState by shareReward.uiState.collectAsState()
        val context = LocalContext.current
        // The font family is built once and kept across recompositions; every composable below
        // takes it as a parameter.
        val font = remember { FontFamily(Font(R.font.cooper_zhengkai)) }
        // Null means no payment sheet. Any non-null reason opens the sheet for that reason, and
        // both of the sheet's dismiss paths reset it to null.
        var purchaseReason by remember { mutableStateOf<PurchaseReason?>(null) }
        // Set only by the feedback entry and cleared by the dialog's dismiss callback.
        var showCustomerService by remember { mutableStateOf(false) }
        // Each time the hub shows (first, and back from personal info or another screen) the account is read again.
        LifecycleResumeEffect(account) {
            account.refresh()
            // LifecycleResumeEffect requires this block, and nothing needs undoing on pause.
            onPauseOrDispose {}
        }

        // The Box stacks in drawing order: the faded background image, the content column, then
        // the loading spinner on top.
        Box(modifier = modifier.fillMaxSize().background(HubSurface)) {
            AsyncImage(
                model = remember(context) {
                    // Keyed on context, so the SVG request is built again only when the context
                    // changes. SvgDecoder is needed because the asset is vector, not bitmap.
                    ImageRequest.Builder(context).data("file:///android_asset/flow/div_bg.svg").decoderFactory(SvgDecoder.Factory()).build()
                },
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize().alpha(0.25f),
            )
            // systemBarsPadding keeps the back row and the cards clear of the status and
            // navigation bars.
            Column(modifier = Modifier.fillMaxSize().systemBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { onBack() }, modifier = Modifier.size(44.dp)) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = HubText)
                    }
                }
                // widthIn(max = 400.dp) comes before fillMaxWidth, so the column fills a 360dp
                // phone but stays 400dp wide and centred on a wider screen.
                Column(
                    modifier = Modifier.widthIn(max = 400.dp).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 30.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Both buttons only store a reason; the sheet appears on the next
                    // recomposition through the purchaseReason block below.
                    AccountCard(state, font, onRecharge = { purchaseReason = PurchaseReason.RECHARGE }, onMember = { purchaseReason = PurchaseReason.MEMBER_EXCLUSIVE })
                    // Shown only while the account state carries an error. Retry calls the same
                    // refresh the resume effect uses.
                    state.errorMessage?.let { message ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(message, color = HubAccent, fontSize = 13.sp, modifier = Modifier.weight(1f))
                            TextButton(onClick = account::refresh) { Text(stringResource(R.string.divination_retry), fontFamily = font) }
                        }
                    }
                    // The profile card is left out entirely while the profile still equals
                    // ProfileCard.EMPTY.
                    if (state.profile != ProfileCard.EMPTY) ProfileSection(state.profile, font)
                    // The bind result comes back through a callback. Only a true result shows the
                    // toast and calls account.complete(); a false result does nothing here.
                    InvitationSection(invitationState, font) { code ->
                        invitation.bindInvitationCode(code) { bound ->
                            if (bound) {
                                Toast.makeText(context, context.getString(R.string.invitation_bind_done), Toast.LENGTH_SHORT).show()
                                account.complete()
                            }
                        }
                    }
                    // Shown only when a status exists and has_submission is true, so a user with
                    // no screenshot sees no card.
                    shareState.socialShareStatus?.takeIf { it.has_submission }?.let { status ->
                        HubCard {
                            // Maps status codes to labels: pending reads as under review, approved
                            // as passed, rejected as not passed. Any other code is shown raw, and
                            // a null code as "-".
                            Text("分享截图：${when (status.status) { "pending" -> "审核中"; "approved" -> "已通过"; "rejected" -> "未通过"; else -> status.status ?: "-" }}", color = HubText, fontSize = 15.sp, fontFamily = font)
                            status.rejection_reason?.let { Text(it, color = HubAccent, fontSize = 13.sp) }
                        }
                    }
                    // The reward notice depends only on the share state's flag and has no dismiss
                    // action here.
                    if (shareState.showRewardNotice) Text("分享奖励已到账", color = HubAccent, fontSize = 15.sp, fontFamily = font)
                    // Entries run personal info, relationships, memory, collection, feedback,
                    // settings, which differs from the callback order. Feedback opens a local
                    // dialog instead of calling a callback.
                    HubCard {
                        HubEntry(stringResource(R.string.personal_info_settings_title), font, onOpenPersonalInfo)
                        HubEntry(stringResource(R.string.relationship_profile_title), font, onOpenRelationships)
                        HubEntry(stringResource(R.string.memory_management_title), font, onOpenMemory)
                        HubEntry(stringResource(R.string.collection_title), font, onOpenCollection)
                        HubEntry(stringResource(R.string.account_feedback), font) { showCustomerService = true }
                        HubEntry(stringResource(R.string.account_language_settings), font, onOpenSettings)
                    }
                    // Leaves room at the bottom so the last card can scroll clear of the screen
                    // edge.
                    Spacer(Modifier.height(40.dp))
                }
            }
            // Overlays the centre while loading; the cards stay visible and clickable underneath.
            if (state.isLoading) CircularProgressIndicator(color = HubText, modifier = Modifier.align(Alignment.Center))
        }
        // Composed outside the Box, so the dialog is not clipped by or laid out with the hub
        // content.
        if (showCustomerService) FeedbackDialogs.feedbackDialog { showCustomerService = false }
        // The sheet exists only while a reason is set; swiping it away and the sheet's own
        // onDismiss both clear the reason.
        purchaseReason?.let { reason ->
            ModalBottomSheet(onDismissRequest = { purchaseReason = null }, containerColor = Color(0xFF1A1A1A)) {
                // onPaid re-reads the account so the balance and membership shown update after a
                // payment.
                PurchaseSheet(application, reason, onDismiss = { purchaseReason = null }, onPaid = account::refresh, modifier = Modifier)
            }
        }
    }

    @Composable
    private fun HubCard(content: @Composable () -> Unit) {
        // Each card is a white panel at 80% opacity with 16dp rounded corners, and its children
        // are spaced 6dp apart.
        Column(
            modifier = Modifier.fillMaxWidth().background(Color.White.copy(alpha = 0.8f), RoundedCornerShape(16.dp)).padding(vertical = 8.dp, horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) { content() }
    }

    @Composable
    private fun HubEntry(title: String, font: FontFamily, onClick: () -> Any?) {
        // clickable comes before padding, so the 14dp vertical padding belongs to the touch area.
        Row(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            // The weighted title takes the remaining width, which pushes the chevron to the row's
            // end.
            Text(title, color = HubText, fontSize = 17.sp, fontFamily = font, modifier = Modifier.weight(1f))
            Icon(painterResource(R.drawable.ic_chevron_right), contentDescription = null, tint = Color.Black.copy(alpha = 0.2f), modifier = Modifier.size(14.dp))
        }
    }

    @Composable
    private fun AccountCard(state: AccountUiState, font: FontFamily, onRecharge: () -> Unit, onMember: () -> Unit) {
        HubCard {
            // Logged-in users see their display id; otherwise the text reads "not logged in".
            Text(if (state.isLoggedIn) "ID ${state.displayUserId}" else "未登录", color = HubText, fontSize = 20.sp, fontFamily = font, modifier = Modifier.padding(top = 8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The balance goes through a string resource with the balance converted to text,
                // so its wording can change per locale.
                Text(stringResource(R.string.purchase_current_balance, state.balance.toString()), color = HubText, fontSize = 15.sp, fontFamily = font, modifier = Modifier.weight(1f))
                Button(onClick = onRecharge, colors = ButtonDefaults.buttonColors(containerColor = HubText)) { Text("充值", color = Color.White, fontFamily = font) }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The expiry keeps only its first 10 characters, so a timestamp such as
                // YYYY-MM-DDThh:mm:ss shows as YYYY-MM-DD. A member with no expiry shows the
                // member label alone.
                val member = if (state.isMember) "会员" + (state.expiresAt?.let { "，有效期至 ${it.take(10)}" } ?: "") else "尚未开通会员"
                Text(member, color = HubText.copy(alpha = 0.7f), fontSize = 14.sp, modifier = Modifier.weight(1f))
                // Only non-members get the button, and it opens the sheet with the
                // MEMBER_EXCLUSIVE reason.
                if (!state.isMember) TextButton(onClick = onMember) { Text("开通会员", color = HubAccent, fontFamily = font) }
            }
            // The destiny-hexagram hint appears only for a logged-in user who has none, so a
            // logged-out user never sees it.
            if (!state.hasDestinyGua && state.isLoggedIn) Text("尚未生成命卦", color = HubText.copy(alpha = 0.6f), fontSize = 13.sp)
        }
    }

    @Composable
    private fun ProfileSection(profile: ProfileCard, font: FontFamily) {
        HubCard {
            profile.userName?.let { Text(it, color = HubText, fontSize = 18.sp, fontFamily = font, modifier = Modifier.padding(top = 8.dp)) }
            // Columns are joined by two spaces, so ["A", "B"] reads "A  B"; a null list drops the
            // line.
            profile.baziColumns?.let { Text(it.joinToString("  "), color = HubText, fontSize = 16.sp, fontFamily = font) }
            profile.birthDate?.let { Text("${stringResource(R.string.personal_info_birth_date)}：$it", color = HubText.copy(alpha = 0.7f), fontSize = 14.sp) }
            profile.birthplace?.let { Text("${stringResource(R.string.personal_info_birth_city)}：$it", color = HubText.copy(alpha = 0.7f), fontSize = 14.sp) }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // Each image appears only if its URL is set, is 56dp square and uses the matching
                // name as its content description; any mix of the three may show.
                profile.destinyHexagramImageUrl?.let { AsyncImage(model = it, contentDescription = profile.destinyHexagramName, modifier = Modifier.size(56.dp)) }
                profile.yuanTangYaoImageUrl?.let { AsyncImage(model = it, contentDescription = profile.yuanTangYaoName, modifier = Modifier.size(56.dp)) }
                profile.rizhuImageUrl?.let { AsyncImage(model = it, contentDescription = profile.rizhuPillar, modifier = Modifier.size(56.dp)) }
            }
            profile.destinyHexagramName?.let { Text(it, color = HubText, fontSize = 15.sp, fontFamily = font, modifier = Modifier.padding(bottom = 8.dp)) }
        }
    }

    @Composable
    private fun InvitationSection(state: InvitationState, font: FontFamily, onBind: (String) -> Unit) {
        // The typed code survives recomposition but not leaving the screen. A successful bind does
        // not clear it.
        var code by remember { mutableStateOf("") }
        HubCard {
            val stats = state.invitationStats
            // Stats take priority over loading. With neither, nothing shows above the error line.
            when {
                stats != null -> {
                    Text("我的邀请码：${stats.invitation_code}", color = HubText, fontSize = 17.sp, fontFamily = font, modifier = Modifier.padding(top = 8.dp))
                    // For example, invited_count 2, max_invitations 5 and total_invitation_rewards
                    // 100 read "已邀请 2/5，获得 100 积分".
                    Text("已邀请 ${stats.invited_count}/${stats.max_invitations}，获得 ${stats.total_invitation_rewards} 积分", color = HubText.copy(alpha = 0.7f), fontSize = 14.sp)
                }
                state.invitationStatsIsLoading -> CircularProgressIndicator(color = HubText, modifier = Modifier.size(20.dp))
            }
            state.invitationStatsErrorMessage?.let { Text(it, color = HubAccent, fontSize = 13.sp) }
            // The input hides only when the stats say a code was used, so it also shows while the
            // stats are null during loading or after a failure.
            if (stats?.has_used_code != true) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(value = code, onValueChange = { code = it }, singleLine = true, label = { Text("邀请码") }, modifier = Modifier.weight(1f))
                    // The code goes out exactly as typed, untrimmed. Whitespace-only input keeps
                    // the button disabled, as does a bind already in progress.
                    TextButton(onClick = { onBind(code) }, enabled = code.isNotBlank() && !state.binding) { Text("绑定", fontFamily = font) }
                }
                // The bind error shows only while the input row is shown.
                state.bindErrorMessage?.let { Text(it, color = HubAccent, fontSize = 13.sp, modifier = Modifier.padding(bottom = 8.dp)) }
            }
        }
    }

    /** The int static that ActionLambda's case 0 reads and drops. */
    @JvmField val value: Int = 0
}
