package unnamed;

import java.util.Map;

public abstract class ZodiacNames {
   public static final Map STEM_NAMES = nl2.S(new a53("", "Yang Wood"), new a53("", ""), new a53("", "Yang Fire"), new a53("", ""), new a53("", "Yang Earth"), new a53("", "Yin Earth"), new a53("", "Yang Metal"), new a53("", "Yin Metal"), new a53("", "Yang Water"), new a53("", "Yin Water"));
   public static final Map BRANCH_NAMES = nl2.S(new a53("", ""), new a53("", ""), new a53("", "Tiger"), new a53("", "Rabbit"), new a53("", "Dragon"), new a53("", "Snake"), new a53("", "Horse"), new a53("", "Goat"), new a53("", "Monkey"), new a53("", "Rooster"), new a53("", ""), new a53("", ""));
}
