/*
 * Finds the generated binding classes by listing the directory that holds the compiled
 * AboutContentBinding class. It calls each class's static inflate(LayoutInflater) through
 * reflection. It then checks that every public instance field is non-null and that getRoot returns
 * a View. Problems go into one list so a single run reports every broken binding, and the class
 * count is fixed so a binding that is no longer found also fails.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every binding class inflates its own layout through inflate() and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // A created FragmentActivity gives the inflater its theme and provides a fragment manager
        // for layouts that declare fragments.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // The dashboard's navigation host starts its first screen while inflating; the screens
        // themselves are not what this test is about.
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader loader, @NonNull String className) {
                return className.equals(NavHostFragment.class.getName())
                        ? super.instantiate(loader, className) : new Fragment();
            }
        });
        LayoutInflater inflater = activity.getLayoutInflater();
        // Turning the resource URL into a File requires the compiled classes to sit in a directory
        // on the classpath.
        File dir = new File(AboutContentBinding.class.getResource("AboutContentBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        for (String file : dir.list()) {
            // Keeps names ending in Binding.class, plus names with a single digit after Binding,
            // such as a ...Binding2.class.
            if (!file.endsWith("Binding.class") && !file.matches(".*Binding\\d\\.class")) {
                continue;
            }
            // Cuts the six characters of ".class" to get the class name.
            Class<?> type = Class.forName("app.databinding." + file.substring(0, file.length() - 6));
            bindings++;
            try {
                Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                for (Field field : type.getFields()) {
                    // Static fields are skipped; a null instance field means inflate did not find
                    // the view it binds.
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(type.getSimpleName() + "." + field.getName() + " is null");
                    }
                }
                assertTrue(type.getMethod("getRoot").invoke(binding) instanceof View);
            } catch (InvocationTargetException e) {
                // Only exceptions thrown inside inflate or getRoot arrive wrapped like this and
                // are recorded by their cause. Any other reflection error, or a failed assertion,
                // ends the test at once.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(125, bindings);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
