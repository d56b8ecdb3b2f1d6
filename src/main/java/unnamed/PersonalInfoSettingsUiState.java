/*
 * Holds one immutable snapshot of the personal-info settings screen: the editable profile fields,
 * a second set of original fields with birthplace snapshots, save progress flags and several
 * nullable card payloads. A changed state is a new instance, and the static copy builds one from
 * an old state, one argument per field and a bit mask. The constructor, copy's mask bits, equals,
 * hashCode and toString all follow the field declaration order. A new field therefore has to be
 * added to every one of them, at the matching position.
 */
package unnamed;

import app.pelreria.data.remote.dto.DestinyGuaDto;
import app.pelreria.data.remote.dto.RizhuInfoDto;
import app.pelreria.data.remote.dto.YuanTangDto;
import app.pelreria.ui.onboarding.HeluoBaziCarouselData;
import app.pelreria.ui.onboarding.OnboardingCity;
import app.pelreria.ui.onboarding.ZiWeiAstrolabe;

import java.time.LocalDate;

public final class PersonalInfoSettingsUiState {
    /**
     * Plain flags. Nothing in this class ties loading, isSaving, saveSuccess or saveError to one
     * another.
     */
    public final boolean loading;
    public final boolean isSaving;
    public final String userName;
    public final String gender;
    public final LocalDate birthDate;
    /**
     * Boxed, so the hour and minute may be null. equals and hashCode both accept null for them,
     * and hashCode counts a null as 0.
     */
    public final Integer birthHour;
    public final Integer birthMinute;
    public final String birthplace;
    /**
     * Double.hashCode works on the bit pattern, so 0.0 and -0.0 give different hashes here.
     */
    public final Double birthplaceLongitude;
    public final Double birthplaceLatitude;
    public final String birthTimezone;
    public final boolean useTrueSolarTime;
    /**
     * These mirror the editable name, gender, birth date, hour, minute and solar-time flag. This
     * class only stores them and never compares them with the current fields.
     */
    public final String originalUserName;
    public final String originalGender;
    public final LocalDate originalBirthDate;
    public final Integer originalBirthHour;
    public final Integer originalBirthMinute;
    public final boolean originalUseTrueSolarTime;
    public final OnboardingCity selectedCity;
    public final boolean userClearedBirthCity;
    /**
     * Birthplace and its coordinates have no original* field like the others; their earlier values
     * are kept only in these three snapshot fields.
     */
    public final String originalBirthplaceSnapshot;
    public final Double originalBirthplaceLongitudeSnapshot;
    public final Double originalBirthplaceLatitudeSnapshot;
    public final String saveError;
    public final boolean saveSuccess;
    /**
     * Every card field may be null; hashCode adds 0 for a null card and toString prints it as
     * null.
     */
    public final YuanTangDto yuanTangCard;
    public final RizhuInfoDto rizhuCard;
    public final DestinyGuaDto destinyGuaCard;
    public final HeluoBaziCarouselData baziCard;
    /**
     * The only field that copy takes no argument for; see the last assignment in copy.
     */
    public final ZiWeiAstrolabe ziWeiAstrolabe;

    /**
     * Stores every argument exactly as given, with no checks or defaults, so nulls pass straight
     * through. Its parameter order is the field order, which the call at the end of copy depends
     * on.
     */
    public PersonalInfoSettingsUiState(boolean loading, boolean isSaving, String userName, String gender, LocalDate birthDate, Integer birthHour, Integer birthMinute, String birthplace, Double birthplaceLongitude, Double birthplaceLatitude, String birthTimezone, boolean useTrueSolarTime, String originalUserName, String originalGender, LocalDate originalBirthDate, Integer originalBirthHour, Integer originalBirthMinute, boolean originalUseTrueSolarTime, OnboardingCity selectedCity, boolean userClearedBirthCity, String originalBirthplaceSnapshot, Double originalBirthplaceLongitudeSnapshot, Double originalBirthplaceLatitudeSnapshot, String saveError, boolean saveSuccess, YuanTangDto yuanTangCard, RizhuInfoDto rizhuCard, DestinyGuaDto destinyGuaCard, HeluoBaziCarouselData baziCard, ZiWeiAstrolabe ziWeiAstrolabe) {
        this.loading = loading;
        this.isSaving = isSaving;
        this.userName = userName;
        this.gender = gender;
        this.birthDate = birthDate;
        this.birthHour = birthHour;
        this.birthMinute = birthMinute;
        this.birthplace = birthplace;
        this.birthplaceLongitude = birthplaceLongitude;
        this.birthplaceLatitude = birthplaceLatitude;
        this.birthTimezone = birthTimezone;
        this.useTrueSolarTime = useTrueSolarTime;
        this.originalUserName = originalUserName;
        this.originalGender = originalGender;
        this.originalBirthDate = originalBirthDate;
        this.originalBirthHour = originalBirthHour;
        this.originalBirthMinute = originalBirthMinute;
        this.originalUseTrueSolarTime = originalUseTrueSolarTime;
        this.selectedCity = selectedCity;
        this.userClearedBirthCity = userClearedBirthCity;
        this.originalBirthplaceSnapshot = originalBirthplaceSnapshot;
        this.originalBirthplaceLongitudeSnapshot = originalBirthplaceLongitudeSnapshot;
        this.originalBirthplaceLatitudeSnapshot = originalBirthplaceLatitudeSnapshot;
        this.saveError = saveError;
        this.saveSuccess = saveSuccess;
        this.yuanTangCard = yuanTangCard;
        this.rizhuCard = rizhuCard;
        this.destinyGuaCard = destinyGuaCard;
        this.baziCard = baziCard;
        this.ziWeiAstrolabe = ziWeiAstrolabe;
    }

    // A set bit in the mask keeps the state's current value instead of the argument.
    public static PersonalInfoSettingsUiState copy(PersonalInfoSettingsUiState state, boolean loading, boolean isSaving, String userName, String gender, LocalDate birthDate, Integer birthHour, Integer birthMinute, String birthplace, Double birthplaceLongitude, Double birthplaceLatitude, String birthTimezone, boolean useTrueSolarTime, String originalUserName, String originalGender, LocalDate originalBirthDate, Integer originalBirthHour, Integer originalBirthMinute, boolean originalUseTrueSolarTime, OnboardingCity selectedCity, boolean userClearedBirthCity, String originalBirthplaceSnapshot, Double originalBirthplaceLongitudeSnapshot, Double originalBirthplaceLatitudeSnapshot, String saveError, boolean saveSuccess, YuanTangDto yuanTangCard, RizhuInfoDto rizhuCard, DestinyGuaDto destinyGuaCard, HeluoBaziCarouselData baziCard, int mask) {
        // Bit n, with value 1 << n, belongs to the nth field in declaration order: 1 is loading, 4
        // is userName, and so on up to 536870912 for ziWeiAstrolabe. All thirty bits set is
        // 1073741823; subtracting 4 gives 1073741819, which takes only userName from the arguments
        // and keeps every other field. Bits above 29 are never tested.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        boolean newIsSaving = (mask & 2) != 0 ? state.isSaving : isSaving;
        String newUserName = (mask & 4) != 0 ? state.userName : userName;
        String newGender = (mask & 8) != 0 ? state.gender : gender;
        LocalDate newBirthDate = (mask & 16) != 0 ? state.birthDate : birthDate;
        Integer newBirthHour = (mask & 32) != 0 ? state.birthHour : birthHour;
        Integer newBirthMinute = (mask & 64) != 0 ? state.birthMinute : birthMinute;
        String newBirthplace = (mask & 128) != 0 ? state.birthplace : birthplace;
        Double newBirthplaceLongitude = (mask & 256) != 0 ? state.birthplaceLongitude : birthplaceLongitude;
        Double newBirthplaceLatitude = (mask & 512) != 0 ? state.birthplaceLatitude : birthplaceLatitude;
        String newBirthTimezone = (mask & 1024) != 0 ? state.birthTimezone : birthTimezone;
        boolean newUseTrueSolarTime = (mask & 2048) != 0 ? state.useTrueSolarTime : useTrueSolarTime;
        String newOriginalUserName = (mask & 4096) != 0 ? state.originalUserName : originalUserName;
        String newOriginalGender = (mask & 8192) != 0 ? state.originalGender : originalGender;
        LocalDate newOriginalBirthDate = (mask & 16384) != 0 ? state.originalBirthDate : originalBirthDate;
        // From here on the literal is written first, but the test is the same; 32768 is bit 15,
        // the sixteenth field.
        Integer newOriginalBirthHour = (32768 & mask) != 0 ? state.originalBirthHour : originalBirthHour;
        Integer newOriginalBirthMinute = (65536 & mask) != 0 ? state.originalBirthMinute : originalBirthMinute;
        boolean newOriginalUseTrueSolarTime = (131072 & mask) != 0 ? state.originalUseTrueSolarTime : originalUseTrueSolarTime;
        OnboardingCity newSelectedCity = (262144 & mask) != 0 ? state.selectedCity : selectedCity;
        boolean newUserClearedBirthCity = (524288 & mask) != 0 ? state.userClearedBirthCity : userClearedBirthCity;
        String newOriginalBirthplaceSnapshot = (1048576 & mask) != 0 ? state.originalBirthplaceSnapshot : originalBirthplaceSnapshot;
        Double newOriginalBirthplaceLongitudeSnapshot = (2097152 & mask) != 0 ? state.originalBirthplaceLongitudeSnapshot : originalBirthplaceLongitudeSnapshot;
        Double newOriginalBirthplaceLatitudeSnapshot = (4194304 & mask) != 0 ? state.originalBirthplaceLatitudeSnapshot : originalBirthplaceLatitudeSnapshot;
        // saveError and saveSuccess have separate bits, so one can be set without touching the
        // other.
        String newSaveError = (8388608 & mask) != 0 ? state.saveError : saveError;
        boolean newSaveSuccess = (16777216 & mask) != 0 ? state.saveSuccess : saveSuccess;
        YuanTangDto newYuanTangCard = (33554432 & mask) != 0 ? state.yuanTangCard : yuanTangCard;
        RizhuInfoDto newRizhuCard = (67108864 & mask) != 0 ? state.rizhuCard : rizhuCard;
        DestinyGuaDto newDestinyGuaCard = (134217728 & mask) != 0 ? state.destinyGuaCard : destinyGuaCard;
        HeluoBaziCarouselData newBaziCard = (268435456 & mask) != 0 ? state.baziCard : baziCard;
        // There is no argument for this field. With bit 29 clear the new state gets null, so a
        // copy that must keep the astrolabe has to set 536870912 in the mask.
        ZiWeiAstrolabe newZiWeiAstrolabe = (mask & 536870912) != 0 ? state.ziWeiAstrolabe : null;
        // Several neighbours share a type, such as the Strings userName and gender or the two
        // Double coordinates, so the compiler cannot catch a swapped position in this call.
        return new PersonalInfoSettingsUiState(newLoading, newIsSaving, newUserName, newGender, newBirthDate, newBirthHour, newBirthMinute, newBirthplace, newBirthplaceLongitude, newBirthplaceLatitude, newBirthTimezone, newUseTrueSolarTime, newOriginalUserName, newOriginalGender, newOriginalBirthDate, newOriginalBirthHour, newOriginalBirthMinute, newOriginalUseTrueSolarTime, newSelectedCity, newUserClearedBirthCity, newOriginalBirthplaceSnapshot, newOriginalBirthplaceLongitudeSnapshot, newOriginalBirthplaceLatitudeSnapshot, newSaveError, newSaveSuccess, newYuanTangCard, newRizhuCard, newDestinyGuaCard, newBaziCard, newZiWeiAstrolabe);
    }

    @Override
    public final boolean equals(Object obj) {
        // A state is always equal to itself, whatever its fields hold.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof PersonalInfoSettingsUiState)) {
            return false;
        }
        PersonalInfoSettingsUiState personalInfoSettingsUiState = (PersonalInfoSettingsUiState) obj;
        // Fields are compared in declaration order and the first difference returns false.
        // Booleans are compared with !=, and every object field goes through Intrinsics.y.
        if (this.loading != personalInfoSettingsUiState.loading) {
            return false;
        }
        if (this.isSaving != personalInfoSettingsUiState.isSaving) {
            return false;
        }
        if (!Intrinsics.y(this.userName, personalInfoSettingsUiState.userName)) {
            return false;
        }
        if (!Intrinsics.y(this.gender, personalInfoSettingsUiState.gender)) {
            return false;
        }
        if (!Intrinsics.y(this.birthDate, personalInfoSettingsUiState.birthDate)) {
            return false;
        }
        if (!Intrinsics.y(this.birthHour, personalInfoSettingsUiState.birthHour)) {
            return false;
        }
        if (!Intrinsics.y(this.birthMinute, personalInfoSettingsUiState.birthMinute)) {
            return false;
        }
        if (!Intrinsics.y(this.birthplace, personalInfoSettingsUiState.birthplace)) {
            return false;
        }
        if (!Intrinsics.y(this.birthplaceLongitude, personalInfoSettingsUiState.birthplaceLongitude)) {
            return false;
        }
        if (!Intrinsics.y(this.birthplaceLatitude, personalInfoSettingsUiState.birthplaceLatitude)) {
            return false;
        }
        if (!Intrinsics.y(this.birthTimezone, personalInfoSettingsUiState.birthTimezone)) {
            return false;
        }
        if (this.useTrueSolarTime != personalInfoSettingsUiState.useTrueSolarTime) {
            return false;
        }
        if (!Intrinsics.y(this.originalUserName, personalInfoSettingsUiState.originalUserName)) {
            return false;
        }
        if (!Intrinsics.y(this.originalGender, personalInfoSettingsUiState.originalGender)) {
            return false;
        }
        if (!Intrinsics.y(this.originalBirthDate, personalInfoSettingsUiState.originalBirthDate)) {
            return false;
        }
        if (!Intrinsics.y(this.originalBirthHour, personalInfoSettingsUiState.originalBirthHour)) {
            return false;
        }
        if (!Intrinsics.y(this.originalBirthMinute, personalInfoSettingsUiState.originalBirthMinute)) {
            return false;
        }
        if (this.originalUseTrueSolarTime != personalInfoSettingsUiState.originalUseTrueSolarTime) {
            return false;
        }
        if (!Intrinsics.y(this.selectedCity, personalInfoSettingsUiState.selectedCity)) {
            return false;
        }
        if (this.userClearedBirthCity != personalInfoSettingsUiState.userClearedBirthCity) {
            return false;
        }
        if (!Intrinsics.y(this.originalBirthplaceSnapshot, personalInfoSettingsUiState.originalBirthplaceSnapshot)) {
            return false;
        }
        if (!Intrinsics.y(this.originalBirthplaceLongitudeSnapshot, personalInfoSettingsUiState.originalBirthplaceLongitudeSnapshot)) {
            return false;
        }
        if (!Intrinsics.y(this.originalBirthplaceLatitudeSnapshot, personalInfoSettingsUiState.originalBirthplaceLatitudeSnapshot)) {
            return false;
        }
        if (!Intrinsics.y(this.saveError, personalInfoSettingsUiState.saveError)) {
            return false;
        }
        if (this.saveSuccess != personalInfoSettingsUiState.saveSuccess) {
            return false;
        }
        if (!Intrinsics.y(this.yuanTangCard, personalInfoSettingsUiState.yuanTangCard)) {
            return false;
        }
        if (!Intrinsics.y(this.rizhuCard, personalInfoSettingsUiState.rizhuCard)) {
            return false;
        }
        if (!Intrinsics.y(this.destinyGuaCard, personalInfoSettingsUiState.destinyGuaCard)) {
            return false;
        }
        if (!Intrinsics.y(this.baziCard, personalInfoSettingsUiState.baziCard)) {
            return false;
        }
        // A copy made without bit 29, from a state that holds an astrolabe, has null here and so
        // does not equal the state it came from.
        if (!Intrinsics.y(this.ziWeiAstrolabe, personalInfoSettingsUiState.ziWeiAstrolabe)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field enters in declaration order behind a multiply by 31. Boolean.hashCode gives
        // 1231 for true and 1237 for false, so loading = true starts the chain at 38161. The
        // boolean fields go in through HashSteps.addBoolean, which receives the running value, the
        // multiplier 31 and the flag.
        int result = HashSteps.addBoolean(Boolean.hashCode(this.loading) * 31, 31, this.isSaving);
        // A null field adds 0 before the multiply, so a null and an empty name still hash
        // differently only through String.hashCode("") being 0, which makes them hash the same.
        result = (result + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
        result = (result + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        result = (result + (this.birthDate == null ? 0 : this.birthDate.hashCode())) * 31;
        result = (result + (this.birthHour == null ? 0 : this.birthHour.hashCode())) * 31;
        result = (result + (this.birthMinute == null ? 0 : this.birthMinute.hashCode())) * 31;
        result = (result + (this.birthplace == null ? 0 : this.birthplace.hashCode())) * 31;
        result = (result + (this.birthplaceLongitude == null ? 0 : this.birthplaceLongitude.hashCode())) * 31;
        result = (result + (this.birthplaceLatitude == null ? 0 : this.birthplaceLatitude.hashCode())) * 31;
        // The timezone's hash and the solar-time flag are folded in one step, as is done for each
        // boolean that follows an object field.
        result = HashSteps.addBoolean((result + (this.birthTimezone == null ? 0 : this.birthTimezone.hashCode())) * 31, 31, this.useTrueSolarTime);
        result = (result + (this.originalUserName == null ? 0 : this.originalUserName.hashCode())) * 31;
        result = (result + (this.originalGender == null ? 0 : this.originalGender.hashCode())) * 31;
        result = (result + (this.originalBirthDate == null ? 0 : this.originalBirthDate.hashCode())) * 31;
        result = (result + (this.originalBirthHour == null ? 0 : this.originalBirthHour.hashCode())) * 31;
        result = HashSteps.addBoolean((result + (this.originalBirthMinute == null ? 0 : this.originalBirthMinute.hashCode())) * 31, 31, this.originalUseTrueSolarTime);
        // selectedCity is hashed like any other object, followed by the cleared-city flag.
        result = HashSteps.addBoolean((result + (this.selectedCity == null ? 0 : this.selectedCity.hashCode())) * 31, 31, this.userClearedBirthCity);
        result = (result + (this.originalBirthplaceSnapshot == null ? 0 : this.originalBirthplaceSnapshot.hashCode())) * 31;
        result = (result + (this.originalBirthplaceLongitudeSnapshot == null ? 0 : this.originalBirthplaceLongitudeSnapshot.hashCode())) * 31;
        result = (result + (this.originalBirthplaceLatitudeSnapshot == null ? 0 : this.originalBirthplaceLatitudeSnapshot.hashCode())) * 31;
        result = HashSteps.addBoolean((result + (this.saveError == null ? 0 : this.saveError.hashCode())) * 31, 31, this.saveSuccess);
        result = (result + (this.yuanTangCard == null ? 0 : this.yuanTangCard.hashCode())) * 31;
        result = (result + (this.rizhuCard == null ? 0 : this.rizhuCard.hashCode())) * 31;
        result = (result + (this.destinyGuaCard == null ? 0 : this.destinyGuaCard.hashCode())) * 31;
        result = (result + (this.baziCard == null ? 0 : this.baziCard.hashCode())) * 31;
        // The last field is added without a trailing multiply. Every field that equals compares
        // also enters the hash.
        return result + (this.ziWeiAstrolabe != null ? this.ziWeiAstrolabe.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as name=value inside
        // PersonalInfoSettingsUiState(...).
        StringBuilder sb = new StringBuilder("PersonalInfoSettingsUiState(loading=");
        sb.append(this.loading);
        sb.append(", isSaving=");
        sb.append(this.isSaving);
        sb.append(", userName=");
        // Receives the builder, the name and gender values and the labels between them. The next
        // append continues straight after the birthDate label passed here.
        Outlines.appendFields(sb, this.userName, ", gender=", this.gender, ", birthDate=");
        sb.append(this.birthDate);
        sb.append(", birthHour=");
        sb.append(this.birthHour);
        sb.append(", birthMinute=");
        sb.append(this.birthMinute);
        sb.append(", birthplace=");
        sb.append(this.birthplace);
        sb.append(", birthplaceLongitude=");
        sb.append(this.birthplaceLongitude);
        sb.append(", birthplaceLatitude=");
        sb.append(this.birthplaceLatitude);
        sb.append(", birthTimezone=");
        sb.append(this.birthTimezone);
        sb.append(", useTrueSolarTime=");
        sb.append(this.useTrueSolarTime);
        sb.append(", originalUserName=");
        // Same pattern for the original name and gender, ending at the originalBirthDate label.
        Outlines.appendFields(sb, this.originalUserName, ", originalGender=", this.originalGender, ", originalBirthDate=");
        // StringBuilder.append(Object) prints null fields as null. The closing parenthesis is
        // appended last, after ziWeiAstrolabe.
        return sb.append(this.originalBirthDate).append(", originalBirthHour=").append(this.originalBirthHour)
                .append(", originalBirthMinute=").append(this.originalBirthMinute)
                .append(", originalUseTrueSolarTime=").append(this.originalUseTrueSolarTime)
                .append(", selectedCity=").append(this.selectedCity)
                .append(", userClearedBirthCity=").append(this.userClearedBirthCity)
                .append(", originalBirthplaceSnapshot=").append(this.originalBirthplaceSnapshot)
                .append(", originalBirthplaceLongitudeSnapshot=").append(this.originalBirthplaceLongitudeSnapshot)
                .append(", originalBirthplaceLatitudeSnapshot=").append(this.originalBirthplaceLatitudeSnapshot)
                .append(", saveError=").append(this.saveError).append(", saveSuccess=").append(this.saveSuccess)
                .append(", yuanTangCard=").append(this.yuanTangCard).append(", rizhuCard=").append(this.rizhuCard)
                .append(", destinyGuaCard=").append(this.destinyGuaCard).append(", baziCard=").append(this.baziCard)
                .append(", ziWeiAstrolabe=").append(this.ziWeiAstrolabe).append(")").toString();
    }
}
