/*
 * Supplies the composable body of the customer service page. When not skipped, it calls
 * OnboardingPages.customerService with the captured back action, scope, saving flags and font. It
 * also passes two lambdas bound to the captured Context: one builds the QR image through
 * OnboardingUtils, and the other hands a bitmap to saveBitmapToGallery.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/** The customer service page inside its scaffold: the QR card OnboardingUtils draws and its save to the gallery. */
public final class CustomerServiceContent implements Function2<Composer, Integer, Object> {
    private final Function0Callback onBack;
    private final Context context;
    private final ScopeHandle scope;
    private final MutableValue isSaving;
    private final MutableValue isSaveSuccess;
    private final FontFamilyValue font;

    public CustomerServiceContent(Function0Callback onBack, Context context, ScopeHandle scope, MutableValue isSaving, MutableValue isSaveSuccess, FontFamilyValue font) {
        this.onBack = onBack;
        this.context = context;
        this.scope = scope;
        this.isSaving = isSaving;
        this.isSaveSuccess = isSaveSuccess;
        this.font = font;
    }

    @Override public Object invoke(Composer composer, Integer changedArg) {
        // Low bits equal to 2 while the composer is skipping means this group is not recomposed
        // and its previous output stays.
        if ((changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        OnboardingPages.customerService(onBack, scope, isSaving, isSaveSuccess, font,
                () -> {
                    try {
                        return OnboardingUtils.createCustomerServiceQrImage(context);
                    } catch (java.io.IOException e) {
                        return null;
                    }
                },
                (Bitmap bitmap) -> OnboardingUtils.saveBitmapToGallery(context, bitmap),
                composer);
        return kotlin.Unit.INSTANCE;
    }
}
