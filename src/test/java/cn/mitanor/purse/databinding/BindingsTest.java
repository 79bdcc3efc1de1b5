/*
 * Inflates each generated view binding class found in the source directory through its static
 * inflate(LayoutInflater) method and gathers every failure's cause, so one assertion lists all
 * broken layouts together.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import cn.mitanor.purse.R;

import static org.junit.Assert.assertEquals;

/** Every view binding class binds the layout it names: each view it needs is there, of its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is wrapped around the application so layout attributes that refer to theme
        // values can resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("src/main/java/cn/mitanor/purse/databinding");
        List<String> failures = new ArrayList<>();
        // The class names come from the source files, so the test has to run from the module root.
        String[] names = dir.list();
        for (String file : names) {
            String name = file.replace(".java", "");
            if (name.equals("ActivityMainBinding")) {
                continue; // its <fragment> tags need their activity: MainActivity binds it in the account tests
            }
            try {
                Class.forName("cn.mitanor.purse.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // Only exceptions thrown inside inflate are gathered here.
                failures.add(name + ": " + e.getCause());
            }
        }
        // The count includes the skipped file.
        assertEquals(175, names.length);
        assertEquals(new ArrayList<String>(), failures);
    }
}
