// Stand-in for androidx.lifecycle.ViewModelProvider under its renamed name: the code uses only its
// nested factory types, whose real counterparts (KeyedFactory, OnRequeryFactory) are not public.
package z.p;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class z_2 {
    private z_2() {
    }

    /** ViewModelProvider.Factory: a(Class) is create(Class). */
    public interface b extends ViewModelProvider.Factory {
        <T extends y_2> T a(Class<T> modelClass);

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(a((Class) modelClass));
        }
    }

    /** ViewModelProvider.KeyedFactory: c(String, Class) is create(String, Class). */
    public interface c_2 extends b {
        <T extends y_2> T c(String key, Class<T> modelClass);
    }

    /** ViewModelProvider.OnRequeryFactory: b(ViewModel) is onRequery(ViewModel). */
    public interface e {
        void b(y_2 viewModel);
    }
}
