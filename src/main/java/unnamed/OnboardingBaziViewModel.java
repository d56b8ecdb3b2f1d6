/*
 * Holds the onboarding bazi screen state in a MutableStateFlow and exposes it through a
 * UiStateHolder. The constructor starts a coroutine in the view model scope. applyProfileJson
 * reads a profile JSON object, with fallback keys, lenient parsing and nested DTO decoding, then
 * writes the result into state with a compare-and-set loop. buildCarouselData recomputes carousel
 * data from an existing state snapshot. Both methods pick the time zone, birth time and longitude
 * the same way and pass them to OnboardingBaziHeluoCalculator.compute.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.Result.Failure;
import app.pelreria.data.remote.dto.DestinyGuaDto;
import app.pelreria.data.remote.dto.RizhuInfoDto;
import app.pelreria.data.remote.dto.YuanTangDto;
import app.pelreria.data.repository.AuthRepository;
import app.pelreria.data.repository.OnboardingRepository;
import app.pelreria.ui.onboarding.HeluoBaziCarouselData;
import app.pelreria.ui.onboarding.OnboardingBaziHeluoCalculator;
import app.pelreria.ui.onboarding.OnboardingCity;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class OnboardingBaziViewModel extends ViewModel {
    public final AuthRepository authRepository;
    public final OnboardingRepository onboardingRepository;
    public final MutableStateFlow<PersonalInfoSettingsUiState> state;
    public final UiStateHolder stateFlow;

    /**
     * getClass serves as a null check, so a null repository fails here.
     */
    public OnboardingBaziViewModel(AuthRepository authRepository, OnboardingRepository onboardingRepository) {
        super();
        authRepository.getClass();
        onboardingRepository.getClass();
        this.authRepository = authRepository;
        this.onboardingRepository = onboardingRepository;
        // The initial state has its first boolean true, and every other field false or null.
        MutableStateFlow stateFlowActiveStateFlow = GuidanceComposeUtils
                .createNullSafeWrapper(new PersonalInfoSettingsUiState(true, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, false, null, null, null, null, false, null, null, null, null, null));
        this.state = stateFlowActiveStateFlow;
        this.stateFlow = new UiStateHolder(stateFlowActiveStateFlow);
        // The coroutine starts as soon as the model is built, in the view model scope, so it ends
        // when that scope is cancelled.
        BuildersKt.launch(OnboardingUtils.getViewModelScope(this), null, new CoroutineStateMachine(this, null, 21), 3);
    }

    /**
     * Takes the model explicitly and accepts a null object. With null, every field is null or
     * false, the carousel is null, and the state is still updated.
     */
    public static final void applyProfileJson(OnboardingBaziViewModel onboardingBaziViewModel, JsonObject jsonObject) {
        // The name is read from user_name first and then bazi_user_name. Gender is read in the
        // opposite order: bazi_gender first, then gender.
        String strD = jsonObject != null ? JsonFormat.getString(jsonObject, "user_name") : null;
        if (strD == null && jsonObject != null) {
            strD = JsonFormat.getString(jsonObject, "bazi_user_name");
        }
        String strD2 = jsonObject != null ? JsonFormat.getString(jsonObject, "bazi_gender") : null;
        if (strD2 == null && jsonObject != null) {
            strD2 = JsonFormat.getString(jsonObject, "gender");
        }
        LocalDate localDateParse = null;
        String strD3 = jsonObject != null ? JsonFormat.getString(jsonObject, "birth_date") : null;
        if (strD3 != null) {
            try {
                // Only the first 10 characters are parsed, so a timestamp such as
                // 1990-05-17T08:00:00Z yields 1990-05-17.
                localDateParse = LocalDate.parse(TextUtil.takePrefix(10, strD3));
            } catch (DateTimeParseException e) {
                // an unparseable date leaves the birth date unset
            }
        }
        LocalDate localDate = localDateParse;
        // Hour and minute are read independently. A minute without an hour is later ignored.
        Integer numB = jsonObject != null ? JsonFormat.getInt(jsonObject, "birth_hour") : null;
        Integer numB2 = jsonObject != null ? JsonFormat.getInt(jsonObject, "birth_minute") : null;
        String strD4 = jsonObject != null ? JsonFormat.getString(jsonObject, "birthplace") : null;
        // A blank birthplace counts as missing, so the bazi_birthplace fallback applies. The
        // timezone below is handled the same way.
        if (strD4 != null && TextUtil.isBlank(strD4)) {
            strD4 = null;
        }
        if ((strD4 == null) && jsonObject != null) {
            strD4 = JsonFormat.getString(jsonObject, "bazi_birthplace");
        }
        String str = strD4;
        // The coordinates fall back to the bazi_ keys only when they are absent or not numeric,
        // because a number cannot be blank.
        Double dA = jsonObject != null ? JsonFormat.getDouble(jsonObject, "birthplace_longitude") : null;
        if (dA == null && jsonObject != null) {
            dA = JsonFormat.getDouble(jsonObject, "bazi_birthplace_longitude");
        }
        Double dA2 = dA;
        Double dA3 = jsonObject != null ? JsonFormat.getDouble(jsonObject, "birthplace_latitude") : null;
        if (dA3 == null && jsonObject != null) {
            dA3 = JsonFormat.getDouble(jsonObject, "bazi_birthplace_latitude");
        }
        Double d = dA3;
        String strD5 = jsonObject != null ? JsonFormat.getString(jsonObject, "birth_timezone") : null;
        if (strD5 != null && TextUtil.isBlank(strD5)) {
            strD5 = null;
        }
        if ((strD5 == null) && jsonObject != null) {
            strD5 = JsonFormat.getString(jsonObject, "bazi_birth_timezone");
        }
        String str2 = strD5;
        boolean zBooleanValue;
        if (jsonObject != null) {
            Json json = JsonFormat.json;
            JsonElement element = (JsonElement) ((Map) jsonObject).get((Object) "use_true_solar_time");
            Boolean flag = null;
            // A missing key, JSON null, a non-primitive value or text that is not a boolean all
            // give false.
            if (element != null && element != JsonNull.INSTANCE) {
                JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                if (primitive != null) {
                    String content = primitive.getContent();
                    flag = content != null ? TextUtil.toBooleanOrNull(content) : null;
                }
            }
            zBooleanValue = flag != null ? flag : false;
        } else {
            zBooleanValue = false;
        }
        // true solar time needs both coordinates
        if (dA2 == null || d == null) {
            zBooleanValue = false;
        }
        // yuan_tang and rizhu are read from inside heluo_lishu_data, while destiny_gua is read
        // from the top level.
        JsonObject jsonObjectC = jsonObject != null ? JsonFormat.getObject(jsonObject, "heluo_lishu_data") : null;
        JsonObject yuanTangJson;
        YuanTangDto yuanTangDto;
        if (jsonObjectC != null && (yuanTangJson = JsonFormat.getObject(jsonObjectC, "yuan_tang")) != null) {
            Object objB;
            try {
                Json json = JsonFormat.json;
                json.getClass();
                objB = (YuanTangDto) json.decodeFromJsonElement((DeserializationStrategy) YuanTangDto.Companion.serializer(), yuanTangJson);
            } catch (Throwable e) {
                objB = new Failure(e);
            }
            yuanTangDto = (YuanTangDto) (objB instanceof Failure ? null : objB);
        } else {
            yuanTangDto = null;
        }
        JsonObject rizhuJson;
        RizhuInfoDto rizhuInfoDto;
        if (jsonObjectC != null && (rizhuJson = JsonFormat.getObject(jsonObjectC, "rizhu")) != null) {
            Object objB2;
            try {
                Json json = JsonFormat.json;
                json.getClass();
                objB2 = (RizhuInfoDto) json.decodeFromJsonElement((DeserializationStrategy) RizhuInfoDto.Companion.serializer(), rizhuJson);
            } catch (Throwable e) {
                objB2 = new Failure(e);
            }
            rizhuInfoDto = (RizhuInfoDto) (objB2 instanceof Failure ? null : objB2);
        } else {
            rizhuInfoDto = null;
        }
        JsonObject destinyGuaJson;
        DestinyGuaDto destinyGuaDto;
        if (jsonObject != null && (destinyGuaJson = JsonFormat.getObject(jsonObject, "destiny_gua")) != null) {
            Object objB3;
            try {
                Json json = JsonFormat.json;
                json.getClass();
                objB3 = (DestinyGuaDto) json.decodeFromJsonElement((DeserializationStrategy) DestinyGuaDto.Companion.serializer(), destinyGuaJson);
            } catch (Throwable e) {
                objB3 = new Failure(e);
            }
            destinyGuaDto = (DestinyGuaDto) (objB3 instanceof Failure ? null : objB3);
        } else {
            destinyGuaDto = null;
        }
        HeluoBaziCarouselData heluoBaziCarouselData;
        if (localDate == null) {
            heluoBaziCarouselData = null;
        } else {
            Object zoneResult;
            try {
                // A missing or blank timezone uses the system default. An invalid id throws here
                // and also ends in the system default.
                zoneResult = (str2 != null && !TextUtil.isBlank(str2)) ? ZoneId.of(str2) : ZoneId.systemDefault();
            } catch (Throwable th) {
                zoneResult = new Failure(th);
            }
            ZoneId zoneId = (ZoneId) (ResultUtil.exceptionOrNull(zoneResult) != null ? ZoneId.systemDefault() : zoneResult);
            // An hour without a minute uses minute 0. For example, birth_hour 8 alone gives 08:00.
            LocalTime localTime = numB != null ? LocalTime.of(numB.intValue(), numB2 != null ? numB2.intValue() : 0) : null;
            OnboardingBaziHeluoCalculator calculator = OnboardingBaziHeluoCalculator.INSTANCE;
            zoneId.getClass();
            // Only longitude reaches the calculator. Latitude affects only whether true solar time
            // stays enabled.
            heluoBaziCarouselData = calculator.compute(localDate, localTime, zoneId, strD2, zBooleanValue, dA2);
        }
        MutableStateFlow stateFlowImpl = onboardingBaziViewModel.state;
        Object value;
        PersonalInfoSettingsUiState personalInfoSettingsUiState;
        // retry until the state update is applied atomically
        do {
            value = stateFlowImpl.getValue();
            // Name, gender, date, hour, minute and the solar flag are each written to two sets of
            // fields, and so are birthplace and coordinates. Each retry copies the latest value,
            // so concurrent changes to other fields are kept.
            personalInfoSettingsUiState = PersonalInfoSettingsUiState.copy((PersonalInfoSettingsUiState) value, false, false, strD, strD2, localDate, numB, numB2, str, dA2, d, str2, zBooleanValue, strD, strD2, localDate, numB, numB2, zBooleanValue, null, false, str, dA2, d, null, false, yuanTangDto, rizhuInfoDto, destinyGuaDto, heluoBaziCarouselData, 25165827);
        } while (!stateFlowImpl.compareAndSet(value, personalInfoSettingsUiState));
    }

    /**
     * Returns null when the state has no birth date.
     */
    public static HeluoBaziCarouselData buildCarouselData(PersonalInfoSettingsUiState personalInfoSettingsUiState) {
        LocalDate localDateO = personalInfoSettingsUiState.birthDate;
        OnboardingCity onboardingCityS = personalInfoSettingsUiState.selectedCity;
        boolean zT = personalInfoSettingsUiState.userClearedBirthCity;
        if (localDateO == null) {
            return null;
        }
        Object systemDefault;
        try {
            // Zone priority: a cleared birth city uses the system default; otherwise the selected
            // city's IANA zone; otherwise the stored birthTimezone; otherwise the system default.
            // An invalid id also falls back to the system default.
            systemDefault = ZoneId.of(zT ? ZoneId.systemDefault().getId() : onboardingCityS != null ? onboardingCityS.getIanaZoneId() : personalInfoSettingsUiState.birthTimezone != null ? personalInfoSettingsUiState.birthTimezone : ZoneId.systemDefault().getId());
        } catch (Throwable th) {
            systemDefault = new Failure(th);
        }
        ZoneId systemDefault2 = (ZoneId) (ResultUtil.exceptionOrNull(systemDefault) != null ? ZoneId.systemDefault() : systemDefault);
        LocalTime lc = personalInfoSettingsUiState.birthHour != null ? LocalTime.of(personalInfoSettingsUiState.birthHour.intValue(), personalInfoSettingsUiState.birthMinute != null ? personalInfoSettingsUiState.birthMinute.intValue() : 0) : null;
        OnboardingBaziHeluoCalculator onboardingBaziHeluoCalculator = OnboardingBaziHeluoCalculator.INSTANCE;
        systemDefault2.getClass();
        String strD = personalInfoSettingsUiState.gender;
        boolean zL = personalInfoSettingsUiState.useTrueSolarTime;
        Json json = JsonFormat.json;
        // Longitude follows the same priority: a cleared city gives null, a selected city gives
        // that city's longitude, and otherwise the stored birthplaceLongitude is used.
        return onboardingBaziHeluoCalculator.compute(localDateO, lc, systemDefault2, strD, zL, zT ? null : onboardingCityS != null ? Double.valueOf(onboardingCityS.getLongitude()) : personalInfoSettingsUiState.birthplaceLongitude);
    }
}
