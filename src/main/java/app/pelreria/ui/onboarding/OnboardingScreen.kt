/*
 * Runs onboarding as one composable that collects OnboardingViewModel's state and shows one of
 * five step bodies chosen by its stage. Each step writes to the view model through action objects
 * remembered per view model. The location step debounces its search text into suggestions and
 * starts the calculation on a held press, then lets the result page open once heluo data or a
 * destiny arrives. The result step saves a draft and opens a sheet where a LoginViewModel, primed
 * with the birth fields, runs a phone-code sign-in. Some top-level functions take Java-facing
 * callback types and return Unit as an object.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.pelreria.ui.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pelreria.PelreriaApplication
import app.pelreria.R
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.LoginViewModel
import unnamed.ScreenCallbacks
import unnamed.ScreenStyle
import unnamed.itemListScope
import unnamed.observableValue
import unnamed.screenSettings
import unnamed.screenSupport
import unnamed.ScreenViewModelFactory
import java.time.LocalTime

/**
 * Also the text colour on the ink-filled buttons, so their labels read inverted against Ink.
 */
private val ScreenBackground = Color(0xFFEEF3F3)
/** The first commit's onboarding text colour (its gender labels), drawn on the light surface. */
private val Ink = Color(0xFF1A1A1A)
/**
 * Ink at 30% alpha, used for unselected borders of fields, gender chips and the hold circle, so it
 * follows any change to Ink.
 */
private val FieldBorder = Ink.copy(alpha = 0.3f)
private val HintColor = Ink.copy(alpha = 0.6f)

/**
 * Onboarding: name and gender, birth date, birth time, birth place, then a long press that computes
 * the reading and shows it. From the result the user signs in (carrying the birth data) or goes
 * back. [onBack] leaves onboarding from its first step; [onLoginSuccess] follows a sign-in.
 */
@Composable
fun OnboardingScreen(
    application: PelreriaApplication,
    onLoginSuccess: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // viewModel() ties the instance to the current ViewModelStoreOwner, so the flow's state
    // survives recomposition and configuration changes.
    val vm: OnboardingViewModel = viewModel(factory = OnboardingViewModel.factory(application))
    val state by vm.state.collectAsState()
    val typography = OnboardingTypographyKt.rememberOnboardingTypography(currentComposer, 0)
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    // Held here, not in ResultStep, because ResultStep sets it true and HeluoAuthSheet, drawn
    // outside the column, sets it false on dismiss.
    val heluoAuthSheetVisible = remember { mutableStateOf(false) }
    val titleStyle = TextStyle(fontFamily = typography.titleFont, fontSize = 26.sp, color = Ink)
    val bodyStyle = TextStyle(fontFamily = typography.bodyFont, fontSize = 16.sp, color = Ink)

    // Keyed on vm, so the zone sync runs when the screen enters composition, not on every state
    // change.
    LaunchedEffect(vm) { vm.syncBirthZoneFromDeviceIfNoCity() }
    // System back mirrors the arrow button: only the first step leaves onboarding, and every later
    // step asks the view model to step back.
    BackHandler {
        if (state.stage == OnboardingStage.NameGenderSelection) onBack() else vm.goBack()
    }

    Box(modifier.fillMaxSize().background(ScreenBackground)) {
        // Drawn first in the Box, so the particles sit under the step column.
        OnboardingParticleFieldKt.OnboardingParticleField(Modifier.fillMaxSize(), currentComposer, 6, 0)
        Column(Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 24.dp)) {
            // The icons are the slot bodies of the first commit's ComposableSingletons$OnboardingScreenKt: a slot lambda
            // of this file capturing nothing would make the Compose compiler emit a class of that same name.
            val backIcon = `ComposableSingletons$OnboardingScreenKt`.INSTANCE.`getLambda$_1570393313$app`()
            IconButton(onClick = { if (state.stage == OnboardingStage.NameGenderSelection) onBack() else vm.goBack() }) {
                backIcon.invoke(currentComposer, 0)
            }
            // The live bazi line follows every change of the birth data; the English UI hides it.
            if (vm.showBaziBar && state.stage != OnboardingStage.ResultDisplay) {
                // A null formatted string still draws an empty Text rather than none.
                Text(state.formatted.orEmpty(), style = bodyStyle.copy(color = HintColor, letterSpacing = 4.sp), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            }
            Spacer(Modifier.height(24.dp))
            // The weighted box takes the height left under the header; each step's weighted Spacer
            // then pushes its button to the bottom.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                when (state.stage) {
                    OnboardingStage.NameGenderSelection -> NameGenderStep(vm, state, titleStyle, bodyStyle, focusManager, keyboard)
                    OnboardingStage.DateSelection -> DateStep(vm, state, titleStyle, bodyStyle)
                    OnboardingStage.TimeSelection -> TimeStep(vm, state, titleStyle, bodyStyle)
                    OnboardingStage.LocationSelection -> LocationStep(vm, state, titleStyle, bodyStyle, focusManager, keyboard)
                    OnboardingStage.ResultDisplay -> ResultStep(vm, state, typography, bodyStyle, heluoAuthSheetVisible)
                }
            }
        }
        // While false the sheet is out of composition, which cancels its LaunchedEffect and the
        // login event collection with it.
        if (heluoAuthSheetVisible.value) {
            HeluoAuthSheet(application, vm, bodyStyle, onLoginSuccess, heluoAuthSheetVisible)
        }
    }
}

@Composable
private fun NameGenderStep(
    vm: OnboardingViewModel,
    state: OnboardingUiState,
    titleStyle: TextStyle,
    bodyStyle: TextStyle,
    focusManager: FocusManager,
    keyboard: SoftwareKeyboardController?,
) {
    // Remembered per view model, so the callbacks handed down keep the same instance across
    // recompositions.
    val onName = remember(vm) { UpdateUserNameAction(vm) }
    val onGender = remember(vm) { UpdateGenderAction(vm) }
    // The gesture loop restarts whenever the focus manager or keyboard controller changes, so the
    // handler never holds stale ones.
    Column(
        Modifier.fillMaxSize().pointerInput(focusManager, keyboard) { with(NameGenderDismissHandler(focusManager, keyboard)) { invoke() } },
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Text(stringResource(R.string.personal_info_name), style = titleStyle)
        OnboardingTextField(state.userName, onName, bodyStyle)
        Text(stringResource(R.string.personal_info_gender), style = titleStyle)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Gender is kept as the strings "male" and "female". A chip is selected by string
            // equality, so any other stored value selects neither.
            GenderChip(stringResource(R.string.onboarding_gender_male), state.gender == "male", bodyStyle) { onGender("male") }
            GenderChip(stringResource(R.string.onboarding_gender_female), state.gender == "female", bodyStyle) { onGender("female") }
        }
        Spacer(Modifier.weight(1f))
        // canProceedNameStage() is re-read on each recomposition, and every state change causes
        // one through collectAsState.
        NextButton(enabled = vm.canProceedNameStage(), bodyStyle = bodyStyle, onClick = remember(vm) { MoveNextAction(vm) })
    }
}

@Composable
private fun DateStep(vm: OnboardingViewModel, state: OnboardingUiState, titleStyle: TextStyle, bodyStyle: TextStyle) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        Text(stringResource(R.string.personal_info_birth_date), style = titleStyle)
        OnboardingDateWheel(
            date = state.birthDate,
            onDateChanged = remember(vm) { UpdateBirthDateAction(vm) },
            modifier = Modifier.fillMaxWidth(),
            fontFamily = bodyStyle.fontFamily,
        )
        Spacer(Modifier.weight(1f))
        // The date step uses MoveNextStepAction, while the name and time steps use MoveNextAction.
        NextButton(enabled = true, bodyStyle = bodyStyle, onClick = remember(vm) { MoveNextStepAction(vm) })
    }
}

@Composable
private fun TimeStep(vm: OnboardingViewModel, state: OnboardingUiState, titleStyle: TextStyle, bodyStyle: TextStyle) {
    // rememberTimePickerState only uses these initial values on first composition. Later changes
    // to state.birthTime do not move the picker.
    val initial = state.birthTime ?: LocalTime.NOON
    val picker = rememberTimePickerState(initial.hour, initial.minute, is24Hour = true)
    val onTime = remember(vm) { UpdateBirthTimeAction(vm) }
    LaunchedEffect(picker) {
        // snapshotFlow emits the current pair first. With no stored time, entering this step
        // writes noon at once: null gives a 12:00 picker, the first emission is (12, 0), and
        // onTime stores 12:00.
        snapshotFlow { picker.hour to picker.minute }.distinctUntilChanged().collect { (h, m) -> onTime(LocalTime.of(h, m)) }
    }
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        Text(stringResource(R.string.personal_info_birth_time), style = titleStyle)
        TimeInput(state = picker, modifier = Modifier.align(Alignment.CenterHorizontally))
        Spacer(Modifier.weight(1f))
        NextButton(enabled = true, bodyStyle = bodyStyle, onClick = remember(vm) { MoveNextAction(vm) })
    }
}

@Composable
private fun LocationStep(
    vm: OnboardingViewModel,
    state: OnboardingUiState,
    titleStyle: TextStyle,
    bodyStyle: TextStyle,
    focusManager: FocusManager,
    keyboard: SoftwareKeyboardController?,
) {
    val context = LocalContext.current
    val view = LocalView.current
    // Local to this step, so suggestions are dropped when the step leaves composition.
    val filtered = remember { mutableStateOf<List<OnboardingCity>>(emptyList()) }
    // Holds the stop callback that holdLongPressRumble fills in; pressing drives the hold circle's
    // border colour.
    val stopRumble = remember { mutableStateOf<(() -> Unit)?>(null) }
    val pressing = remember { mutableStateOf(false) }
    // Suggestions follow the search text: the preset cities that match, then the system geocoder's.
    LaunchedEffect(vm) {
        // Trimming before distinctUntilChanged means whitespace-only edits start no search.
        // Debounce then keeps only the last text after 300 ms of quiet, so typing "Bei" then
        // "Beij" within that time searches once, for "Beij".
        vm.state.map { it.citySearchText.trim() }.distinctUntilChanged().debounce(300L).collect { query ->
            if (query.isEmpty() || query == vm.state.value.selectedCity?.displayName) {
                filtered.value = emptyList()
                return@collect
            }
            // contains is a case-sensitive substring match on the display name.
            val presets = OnboardingPresetCities.INSTANCE.all.filter { it.displayName.contains(query) }
            // The search runs inside collect, so the next debounced query waits until this one
            // returns.
            val found = if (OnboardingGeocoder.isGeocoderAvailable) OnboardingGeocoder.search(context, query) else emptyList()
            // Presets come first and distinctBy keeps the first of each key, so a preset wins over
            // a geocoder hit with the same dedupeKey.
            filtered.value = (presets + found).distinctBy { it.dedupeKey }
        }
    }
    // Once the backend answered, the result page may open (loading stays set until it does).
    LaunchedEffect(state.heluoData, state.destiny) {
        // Reruns when either value changes; while both are null nothing is allowed.
        if (state.heluoData != null || state.destiny != null) vm.allowNavigateToResult()
    }
    Column(
        Modifier.fillMaxSize().pointerInput(focusManager, keyboard) { with(LocationLongPressDismissHandler(focusManager, keyboard)) { invoke() } },
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.personal_info_birth_city), style = titleStyle)
        OnboardingTextField(
            value = state.citySearchText,
            // Typing after a pick drops the picked city, so the text has to match a city again.
            onValueChange = { text -> if (state.selectedCity != null) vm.selectCity(null); vm.updateCitySearchText(text) },
            style = bodyStyle,
            trailing = if (state.citySearchText.isNotEmpty()) {
                {
                    val clearIcon = `ComposableSingletons$OnboardingScreenKt`.INSTANCE.`getLambda$1948582310$app`()
                    IconButton(onClick = { vm.selectCity(null) }) {
                        clearIcon.invoke(currentComposer, 0)
                    }
                }
            } else null,
        )
        val query = state.citySearchText.trim()
        // The hint shows only while text is typed and no city is picked, the same condition as the
        // no-results line below.
        if (!OnboardingGeocoder.isGeocoderAvailable && query.isNotEmpty() && state.selectedCity == null) {
            Text(stringResource(R.string.onboarding_location_geocoder_unavailable), style = bodyStyle.copy(color = HintColor, fontSize = 13.sp))
        }
        if (filtered.value.isNotEmpty()) {
            LazyColumn(Modifier.heightIn(max = 240.dp).fillMaxWidth()) {
                // The filtered state object itself is wrapped, not its current list; the keyboard
                // controller is wrapped only when present and passed as null otherwise.
                ScreenCallbacks(observableValue(filtered), vm, screenSupport(focusManager), keyboard?.let(::screenSettings), ScreenStyle(bodyStyle), 4)
                    .invoke(itemListScope(this))
            }
        } else if (query.isNotEmpty() && state.selectedCity == null) {
            Text(stringResource(R.string.onboarding_location_no_results), style = bodyStyle.copy(color = HintColor, fontSize = 13.sp))
        }
        Spacer(Modifier.weight(1f))
        state.errorMessage?.let { Text(it, style = bodyStyle.copy(color = Color(0xFFC0392B), fontSize = 13.sp)) }
        // Holding for a full second starts the calculation; the rumble runs while the press lasts.
        val canHold = vm.canSubmitLocationLongPress() && !state.loading
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 32.dp)
                .size(96.dp)
                .border(2.dp, if (pressing.value) Ink else FieldBorder, CircleShape)
                .pointerInput(vm, canHold) {
                    if (canHold) detectTapGestures(onPress = { holdLongPressRumble(vm, view, context, stopRumble, pressing) })
                },
            contentAlignment = Alignment.Center,
        ) {
            // While loading, the spinner replaces the hint inside the same 96 dp circle.
            if (state.loading) CircularProgressIndicator(color = Ink) else Text(stringResource(R.string.onboarding_hold_hint), style = bodyStyle, textAlign = TextAlign.Center)
        }
    }
}

/**
 * The reading: the first commit's result view (streaming first, then the cards) over the server's heluo
 * data; in the simple mode (English, Korean) only the destiny gua is computed, so its card shows alone.
 * Either way the primary action keeps the draft and opens the sign-in sheet.
 */
@Composable
private fun ResultStep(
    vm: OnboardingViewModel,
    state: OnboardingUiState,
    typography: OnboardingTypography,
    bodyStyle: TextStyle,
    heluoAuthSheetVisible: MutableState<Boolean>,
) {
    // The draft is saved before the sheet opens, so it is already stored if the sheet is dismissed
    // without signing in.
    val onSignIn = { vm.saveDraftNow(); heluoAuthSheetVisible.value = true }
    val heluoData = state.heluoData
    // heluoData takes priority: with it, the full view is shown and the destiny-only column below
    // is skipped. Without a destiny_gua either, the column holds only the button.
    if (heluoData != null) {
        HeluoLishuResultView(heluoData, state.destiny, state.heluo, state.ziWeiAstrolabe, typography, onSignIn)
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        state.destiny?.destiny_gua?.let { HeluoDestinyGuaCardPersonal(it, typography) }
        Button(
            onClick = onSignIn,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = Ink, contentColor = ScreenBackground),
        ) { Text(stringResource(R.string.heluo_login_button_text), style = bodyStyle.copy(color = ScreenBackground)) }
    }
}

/** Phone sign-in over the result; the birth data goes with the login so the account keeps it. */
@Composable
private fun HeluoAuthSheet(
    application: PelreriaApplication,
    vm: OnboardingViewModel,
    bodyStyle: TextStyle,
    onLoginSuccess: () -> Unit,
    heluoAuthSheetVisible: MutableState<Boolean>,
) {
    // Taken from the same view-model store owner as the screen's view model, so its phone, code
    // and countdown outlive the sheet closing.
    val login: LoginViewModel = viewModel(factory = ScreenViewModelFactory(application, 2))
    val loginState by login.uiState.collectAsState()
    LaunchedEffect(login) {
        // The fields are set before events are collected. Because the sheet leaves composition
        // when hidden, each reopening reruns this and picks up the latest birth data.
        login.pendingDestinyFields = vm.buildAuthLoginDestinyFields()
        // collect does not return; it ends only when the effect is cancelled as the sheet leaves
        // composition.
        login.events.collect(HeluoAuthLoginCollector(vm, onLoginSuccess, heluoAuthSheetVisible))
    }
    // Dismissing only hides the sheet; the login view model and its state remain.
    ModalBottomSheet(onDismissRequest = { heluoAuthSheetVisible.value = false }, containerColor = ScreenBackground) {
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.login_with_phone), style = bodyStyle.copy(fontSize = 20.sp))
            OnboardingTextField(loginState.phone, login::onPhoneDigitsChange, bodyStyle, KeyboardType.Phone, stringResource(R.string.onboarding_phone_hint))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    OnboardingTextField(loginState.code, login::onOtpChange, bodyStyle, KeyboardType.Number, stringResource(R.string.onboarding_code_hint))
                }
                TextButton(
                    onClick = login::sendOtp,
                    enabled = loginState.phone.length == 11 && loginState.phone.startsWith("1") && loginState.countdownSeconds == 0 && !loginState.isSendingCode,
                ) {
                    Text(
                        if (loginState.countdownSeconds > 0) "${loginState.countdownSeconds}s" else stringResource(R.string.onboarding_send_code),
                        style = bodyStyle,
                    )
                }
            }
            loginState.errorMessage?.let { Text(it, style = bodyStyle.copy(color = Color(0xFFC0392B), fontSize = 13.sp)) }
            Button(
                onClick = login::verifyOtp,
                enabled = loginState.code.length == 6 && !loginState.isSubmitting,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = Ink, contentColor = ScreenBackground),
            ) {
                Text(
                    stringResource(if (loginState.isSubmitting) R.string.login_in_progress else R.string.onboarding_result_done),
                    style = bodyStyle.copy(color = ScreenBackground),
                )
            }
        }
    }
}

@Composable
private fun OnboardingTextField(
    value: String,
    onValueChange: (String) -> Unit,
    style: TextStyle,
    keyboardType: KeyboardType = KeyboardType.Text,
    placeholder: String? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    // Shared by the name, city, phone and code fields: single line, with Ink when focused and
    // FieldBorder when not.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        textStyle = style,
        singleLine = true,
        placeholder = placeholder?.let { { Text(it, style = style.copy(color = HintColor)) } },
        trailingIcon = trailing,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Ink,
            unfocusedBorderColor = FieldBorder,
            cursorColor = Ink,
        ),
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun GenderChip(label: String, selected: Boolean, style: TextStyle, onClick: () -> Unit) {
    Box(
        Modifier
            .border(1.dp, if (selected) Ink else FieldBorder, RoundedCornerShape(20.dp))
            .background(if (selected) Ink.copy(alpha = 0.15f) else Color.Transparent, RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 28.dp, vertical = 10.dp),
    ) { Text(label, style = style) }
}

@Composable
private fun NextButton(enabled: Boolean, bodyStyle: TextStyle, onClick: () -> Unit) {
    val view = LocalView.current
    Button(
        onClick = { performOnboardingNextTap(view); onClick() },
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Ink, contentColor = ScreenBackground),
    ) { Text(stringResource(R.string.onboarding_next), style = bodyStyle.copy(color = ScreenBackground)) }
}

/** The onboarding start page inside an animated page switch (MultiLambdaDispatcher case 9): the "next" button, which runs [action]. */
@Composable
fun startPageContent(action: unnamed.OnboardingStartAction, scope: androidx.compose.animation.AnimatedContentScope): Any {
    // No typography is available here, so the button uses a fixed 16 sp Ink style.
    NextButton(enabled = true, bodyStyle = TextStyle(fontSize = 16.sp, color = Ink), onClick = action::start)
    return Unit
}

/** The date step's next tap (HapticClickHandler kind 20): the onboarding next-tap haptic, then the action. */
@JvmName("dateStep\$hapticTap")
fun dateStepHapticTap(view: android.view.View, action: unnamed.Function0Callback): Any {
    // Haptic first, then the action, the same order as NextButton.
    performOnboardingNextTap(view)
    action.invoke()
    return Unit
}

/** The time step's next tap (HapticClickHandler kind 21): the onboarding next-tap haptic, then the action. */
@JvmName("timeStepNextTap\$lambda\$56\$lambda\$2")
fun timeStepNextTap(view: android.view.View, action: unnamed.Function0Callback): Any {
    // Same order as the date step: haptic, then the action.
    performOnboardingNextTap(view)
    action.invoke()
    return Unit
}

/** The city suggestions' list body: one row per city of [items], keyed by its dedupe key. */
private fun LazyListScope.cityListItems(
    items: List<OnboardingCity>,
    vm: OnboardingViewModel,
    focusManager: FocusManager,
    keyboard: SoftwareKeyboardController?,
    filtered: MutableState<List<OnboardingCity>>,
    bodyStyle: TextStyle,
) {
    // Lazy list keys must be unique. The location step already de-duplicates suggestions by
    // dedupeKey, so each key appears once.
    items(items.size, key = CityListKeyAdapter({ it.dedupeKey }, items), contentType = CityListContentTypeAdapter(CityListDefaultContentType, items)) { index ->
        CityListItemContent(items, index, vm, focusManager, keyboard, filtered, bodyStyle)
    }
}

/** The city suggestions' list body as Java callers build it (ScreenCallbacks tag 4): the cities are [filtered]'s value. */
fun n(
    filtered: unnamed.ObservableValue,
    vm: OnboardingViewModel,
    focusManager: unnamed.ScreenSupport,
    keyboard: unnamed.ScreenSettings?,
    bodyStyle: unnamed.ScreenStyle,
    scope: unnamed.ItemListScope,
): Any {
    @Suppress("UNCHECKED_CAST")
    val cities = filtered as MutableState<List<OnboardingCity>>
    // The current list is read once here, and the state object is passed on too, so each row
    // receives it.
    scope.cityListItems(cities.value, vm, focusManager, keyboard, cities, bodyStyle.style)
    return Unit
}
