package app.pelreria.ui.onboarding;

import unnamed.ConstructorMarker;
import unnamed.EnumEntryList;
import unnamed.EnumTypeSerializer;
import unnamed.KotlinRuntime;
import unnamed.LazyFactoryLambda;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SerializableClass;
import unnamed.TypeSerializer;

@SerializableClass
public enum OnboardingStage {
    NameGenderSelection,
    DateSelection,
    TimeSelection,
    LocationSelection,
    ResultDisplay;

    private static final EnumEntryList ENTRIES = KotlinRuntime.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * The serializer is built on first use and then cached.
     */
    private static final LazyValue cachedSerializerDelegate = KotlinRuntime.lazy(LazyMode.PUBLICATION, new LazyFactoryLambda(5));

    private static final TypeSerializer _init_$_anonymous_() {
        OnboardingStage[] stages = values();
        stages.getClass();
        // The serial name is a fixed string. Keep it unchanged if the class moves or is renamed.
        return new EnumTypeSerializer("app.pelreria.ui.onboarding.OnboardingStage", stages);
    }

    public static TypeSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        private final TypeSerializer getCachedSerializer() {
            return (TypeSerializer) OnboardingStage.cachedSerializerDelegate.getValue();
        }

        public final TypeSerializer serializer() {
            return getCachedSerializer();
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
