/*
 * Draws the purchase sheet from PaymentViewModel's state and routes each tap back to it: tabs
 * select the mode, cards select a pack, the main button pays, and retry and restore call their
 * view model methods. The sheet branches in order on paid status, loading, tab and membership, so
 * only one body shows at a time. The internal composables below draw its parts: link, product
 * card, plan detail and summary, paid view, tabs, payment button, renewal toggle and footers.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pelreria.PelreriaApplication
import app.pelreria.R
import kotlinx.coroutines.CoroutineScope

/** The purchase sheet's dark surface and its accent; plain readable values picked once here. */
private val SheetSurface = Color(0xFF1A1A1A)
/**
 * Used for selected tabs, borders, spinners and the pay button background; the surface colour also
 * colours the text on that button.
 */
private val SheetAccent = Color(0xFFD9A441)

/**
 * The purchase sheet: credit packs or the monthly membership, paid through WeChat Pay. The title
 * follows the reason it was opened for; once paid it shows the new balance and onPaid, until it closes.
 */
@Composable
fun PurchaseSheet(application: PelreriaApplication, reason: PurchaseReason, onDismiss: () -> Unit, onPaid: () -> Unit, modifier: Modifier) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so a sheet reopened
    // under the same owner gets the same view model and its state.
    val viewModel: PaymentViewModel = viewModel(factory = PaymentViewModel.factory(application))
    // Any new state recomposes the sheet; all the branches below read this one snapshot.
    val state by viewModel.uiState.collectAsState()
    // One ThemeColors is kept across recompositions, so the font family is built once each time
    // the sheet enters composition.
    val theme = remember { ThemeColors(FontFamily(Font(R.font.cooper_zhengkai))) }
    // Calls clearPaidStatus when the sheet leaves composition, or before re-running if a different
    // view model instance comes in.
    DisposableEffect(viewModel) { onDispose(viewModel::clearPaidStatus) }
    // The first commit's opening effect: a member-only reason opens on the membership tab.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(reason, TaskContinuation(reason, viewModel, null, 11) as suspend CoroutineScope.() -> Unit)
    // The padding comes after verticalScroll, so it scrolls with the content instead of framing
    // the viewport.
    Column(
        modifier = modifier.fillMaxWidth().background(SheetSurface).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While payStatus is a PaidState, only the paid view shows; return@Column skips everything
        // below it.
        val paid = state.payStatus as? PaidState
        if (paid != null) {
            // Continuing calls onPaid first and then onDismiss.
            GuidanceComposeUtils.PaidView(state.balance, theme, { onPaid(); onDismiss() })
            return@Column
        }
        // Mode is checked before reason. Example: reason RECHARGE with the member tab selected
        // shows 开通会员, not 充值积分; MEMBER_EXCLUSIVE on the credits tab falls through to 会员专享.
        val title = when {
            state.mode == MembershipTier.MEMBER -> if (reason == PurchaseReason.MEMBER_EXCLUSIVE) "会员专享" else "开通会员"
            reason == PurchaseReason.INSUFFICIENT_CREDITS -> "积分不足"
            reason == PurchaseReason.RECHARGE -> "充值积分"
            else -> "会员专享"
        }
        Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = theme.fontFamily)
        Spacer(Modifier.height(12.dp))
        // The tab highlight comes back only through the state, so it changes when selectMode
        // updates the view model.
        PurchaseModeTabs(state.mode, viewModel::selectMode, theme, Modifier)
        Spacer(Modifier.height(16.dp))
        // Loading takes precedence over both tabs: while isLoading is true, neither packs nor
        // plans show.
        if (state.isLoading) {
            CircularProgressIndicator(color = SheetAccent)
            Text(stringResource(R.string.purchase_loading_products), color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
        } else if (state.mode == MembershipTier.CREDITS) {
            // An error shows above whatever packs are still in the list, with a button that calls
            // retry.
            state.error?.let { error ->
                Text(error, color = Color(0xFFFFB4B4), fontSize = 13.sp)
                TextButton(onClick = viewModel::retry) { Text(stringResource(R.string.divination_retry), color = SheetAccent) }
            }
            // The monthly package is left out of the credits list and appears only in the member
            // tab's summary; a card counts as selected when its id equals selectedProductId.
            state.products.filter { it.productId != PaymentViewModel.MONTHLY_PACKAGE }.forEach { product ->
                GuidanceComposeUtils.ProductCard(product, product.productId == state.selectedProductId, theme) { viewModel.selectProduct(product.productId) }
                Spacer(Modifier.height(10.dp))
            }
        } else if (state.isMember) {
            // A member on the member tab sees the expiry instead of any offer.
            GuidanceComposeUtils.PlanDetail(state.subscriptionExpiresAt, theme)
        } else {
            // A non-member sees only the monthly package, with the fixed summary text.
            GuidanceComposeUtils.PlanSummary(state.products.filter { it.productId == PaymentViewModel.MONTHLY_PACKAGE }, "每月赠送积分，畅享专属权益", theme)
        }
        Spacer(Modifier.height(12.dp))
        // The balance shows on both tabs, put into the string resource as text.
        Text(stringResource(R.string.purchase_current_balance, state.balance.toString()), color = Color.White.copy(alpha = 0.9f), fontSize = 15.sp, fontFamily = theme.fontFamily)
        (state.payStatus as? MessageText)?.let { Text(it.message, color = Color(0xFFFFB4B4), fontSize = 13.sp, modifier = Modifier.padding(8.dp)) }
        // A spinner replaces the pay button while payStatus is PayingState or SuccessMessageState.
        // Otherwise the button shows on the credits tab, and on the member tab only for
        // non-members, so a member on the member tab gets neither.
        if (state.payStatus == PayingState || state.payStatus == SuccessMessageState) {
            CircularProgressIndicator(color = SheetAccent, modifier = Modifier.size(24.dp))
        } else if (state.mode == MembershipTier.CREDITS || !state.isMember) {
            // On the credits tab the button stays disabled until a pack is selected; on the member
            // tab it is always enabled.
            Button(
                onClick = viewModel::pay,
                enabled = state.mode == MembershipTier.MEMBER || state.selectedProductId != null,
                colors = ButtonDefaults.buttonColors(containerColor = SheetAccent),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            ) { Text("微信支付", color = SheetSurface, fontFamily = theme.fontFamily) }
        }
        // Restore, the footer and close show in every state except paid, including while loading
        // or paying.
        TextButton(onClick = viewModel::restorePurchases) {
            Text(stringResource(R.string.purchase_restore_purchases), color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
        }
        GuidanceComposeUtils.PurchaseFooter(theme)
        // Close calls only onDismiss, never onPaid.
        TextButton(onClick = onDismiss) { Text("关闭", color = Color.White.copy(alpha = 0.6f)) }
    }
}

/** One link of the purchase sheet's footer, opened in the browser. */
@Composable
internal fun PurchaseLink(text: String, url: String, theme: ThemeColors) {
    // LocalUriHandler is a composition local, so it is read during composition and the click
    // lambda reuses that handler.
    val uriHandler = LocalUriHandler.current
    TextButton(onClick = { uriHandler.openUri(url) }) {
        Text(text, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp, fontFamily = theme.fontFamily)
    }
}

/** A credit pack: credits, price and description; the selected one is outlined in the accent. */
@Composable
internal fun PurchaseProductCard(product: PaymentProductItem, selected: Boolean, theme: ThemeColors, onSelect: () -> Unit) {
    // The selected card gets a 2 dp accent border, the others 1 dp at 20% white; the whole row is
    // clickable, and the padding sits inside the border.
    Row(
        modifier = Modifier.fillMaxWidth()
            .border(if (selected) 2.dp else 1.dp, if (selected) SheetAccent else Color.White.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
            .clickable(onClick = onSelect)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the credits and description the leftover width, which pushes the badge
        // and price to the right end.
        Column(Modifier.weight(1f)) {
            Text("${product.credits} 积分", color = Color.White, fontSize = 17.sp, fontFamily = theme.fontFamily)
            // When the description is null, no line is drawn.
            product.description?.let { Text(it, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp) }
        }
        // The 推荐 badge shows only for packs marked popular.
        if (product.popular) Text("推荐", color = SheetAccent, fontSize = 12.sp, modifier = Modifier.padding(end = 8.dp))
        Text("¥${product.priceCny}", color = SheetAccent, fontSize = 17.sp, fontFamily = theme.fontFamily)
    }
}

/** A member's plan: the date the membership runs until. */
@Composable
internal fun PurchasePlanDetail(memberDetail: String?, theme: ThemeColors) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text("您已是会员", color = SheetAccent, fontSize = 18.sp, fontFamily = theme.fontFamily)
        // Only the first ten characters of memberDetail are shown: a 25-character value shows its
        // first 10, and a shorter one shows whole.
        memberDetail?.let { Text("有效期至 ${it.take(10)}", color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp) }
    }
}

/** The membership plans on offer, with the text that sums them up. */
@Composable
internal fun PurchasePlanSummary(plans: List<PaymentProductItem>, planText: String?, theme: ThemeColors) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Each plan line shows its description, or its productId when the description is null,
        // followed by its price.
        plans.forEach { plan ->
            Text("${plan.description ?: plan.productId}  ¥${plan.priceCny}", color = Color.White, fontSize = 17.sp, fontFamily = theme.fontFamily)
        }
        // The summary text adds a line under the plans only when it is non-null.
        planText?.let { Text(it, color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp, modifier = Modifier.padding(top = 6.dp)) }
    }
}

/** The footer links: privacy policy and terms of use. */
@Composable
internal fun PurchaseLinks(theme: ThemeColors) {
    // Two footer links, 20 dp apart, each opened through PurchaseLink's URI handler.
    Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
        PurchaseLink(stringResource(R.string.purchase_privacy_policy), "https://app.example/privacy.html", theme)
        PurchaseLink(stringResource(R.string.purchase_terms_of_use_eula), "https://app.example/terms.html", theme)
    }
}

/** Shown once paid: the new balance and a button to go on. */
@Composable
internal fun PurchasePaidView(balance: Int, theme: ThemeColors, onContinue: () -> Unit) {
    // The balance shown is the value passed in; the button runs whatever onContinue the caller
    // gives.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text("支付成功", color = SheetAccent, fontSize = 20.sp, fontFamily = theme.fontFamily)
        Text(stringResource(R.string.purchase_current_balance, balance.toString()), color = Color.White, fontSize = 15.sp, modifier = Modifier.padding(12.dp))
        Button(onClick = onContinue, colors = ButtonDefaults.buttonColors(containerColor = SheetAccent)) {
            Text("继续", color = SheetSurface, fontFamily = theme.fontFamily)
        }
    }
}

/** The purchase sheet's tabs: credit packs and the membership; the selected one in the accent. */
@Composable
internal fun PurchaseModeTabs(mode: MembershipTier, onSelect: (MembershipTier) -> Unit, theme: ThemeColors, modifier: Modifier) {
    // The two tabs come in a fixed order, credits then membership. A tab is accented when its tier
    // equals mode, and a tap passes that tier to onSelect.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        listOf(MembershipTier.CREDITS to "积分", MembershipTier.MEMBER to "会员").forEach { (tier, label) ->
            TextButton(onClick = { onSelect(tier) }) {
                Text(label, color = if (mode == tier) SheetAccent else Color.White.copy(alpha = 0.6f), fontSize = 16.sp, fontFamily = theme.fontFamily)
            }
        }
    }
}

/** Pays the selected credit pack through WeChat Pay (its price on the button); a spinner while paying or verifying. */
@Composable
internal fun PurchasePaymentOptions(outcome: PaymentOutcome?, selectedId: String?, products: List<PaymentProductItem>, theme: ThemeColors, onPay: () -> Unit) {
    // The same rule as the sheet: while paying or in SuccessMessageState, a spinner shows and the
    // function returns before drawing the button.
    if (outcome == PayingState || outcome == SuccessMessageState) {
        CircularProgressIndicator(color = SheetAccent, modifier = Modifier.size(24.dp))
        return
    }
    // selected is the product whose id matches selectedId; with no match the button is disabled
    // and its label has no price.
    val selected = products.firstOrNull { it.productId == selectedId }
    Button(
        onClick = onPay,
        enabled = selected != null,
        colors = ButtonDefaults.buttonColors(containerColor = SheetAccent),
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    ) { Text(if (selected == null) "微信支付" else "微信支付 ¥${selected.priceCny}", color = SheetSurface, fontFamily = theme.fontFamily) }
}

/** The membership's auto-renewal: a check mark that turns it on or off, beside the plan's text. */
@Composable
internal fun PurchaseRenewToggle(renewEnabled: Boolean, planText: String?, theme: ThemeColors, onToggle: () -> Unit) {
    // Both the row and the checkbox call onToggle, so the check mark changes only when the caller
    // changes renewEnabled.
    Row(Modifier.clickable(onClick = onToggle).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = renewEnabled, onCheckedChange = { onToggle() }, colors = CheckboxDefaults.colors(checkedColor = SheetAccent, uncheckedColor = Color.White.copy(alpha = 0.6f)))
        // A null planText is dropped by listOfNotNull, leaving just 自动续费; otherwise the two are
        // joined with two spaces.
        Text(listOfNotNull("自动续费", planText).joinToString("  "), color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp, fontFamily = theme.fontFamily)
    }
}

/** Below the credit packs: credits bought are added to the balance at once. */
@Composable
internal fun PurchaseProductFooter(theme: ThemeColors) {
    // Fixed text in 60% white, with no dependence on state.
    Text("支付成功后次数立即到账", color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp, fontFamily = theme.fontFamily)
}

/** The label of the retry button after a failed payment. */
@Composable
internal fun PurchaseRetryLabel(theme: ThemeColors) {
    // Reuses the divination screen's retry string, in the accent colour and the theme's font.
    Text(stringResource(R.string.divination_retry), color = SheetAccent, fontFamily = theme.fontFamily)
}
