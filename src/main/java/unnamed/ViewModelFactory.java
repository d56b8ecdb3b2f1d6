/*
 * Creates one of the app's view models from an application and a string key, chosen by caseIndex.
 * Kind 0 builds a DivinationViewModel. Any value other than 0 and 1 builds a
 * RelationshipProfileViewModel backed by the application container's repository.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.pelreria.PelreriaApplication;

import java.util.Objects;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int caseIndex;
    public final PelreriaApplication application;
    public final String key;

    public ViewModelFactory(PelreriaApplication application, String key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.application = application;
        this.key = key;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        int index = this.caseIndex;
        String key = this.key;
        PelreriaApplication application = this.application;
        // Null check on modelClass only; the requested class does not change which model is built.
        modelClass.getClass();
        switch (index) {
            case 0:
                return new DivinationViewModel(application, key);
            case 1:
                // No caller builds kind 1 (a keyed view model over the image repository); that model is not written.
                throw new IllegalArgumentException("ViewModelFactory kind 1 is not written yet");
            default:
                // The repository is fetched from the container on each creation.
                return new RelationshipProfileViewModel(application.getContainer().relationshipProfileRepository, application, key);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // All three branches do the same thing: they reject null extras, then ignore them and
        // build through create(modelClass).
        switch (this.caseIndex) {
            case 0:
                extras.getClass();
                return create(modelClass);
            case 1:
                extras.getClass();
                return create(modelClass);
            default:
                extras.getClass();
                return create(modelClass);
        }
    }
}
