/*
 * Walks every nested class of R by reflection and checks each field's id against the app's
 * Resources. The id must map back to the same type and entry name, and must then load by a
 * type-specific call, with applying it as a style as the fallback.
 */
package com.alroro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ResourcesTest {
  @Test
  public void everyIdOfRNamesAResourceOfItsTypeAndNameThatLoads() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String typeName = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = field.getName();
        assertEquals(name, typeName, resources.getResourceTypeName(id));
        // Style fields replace the dots of resource names with underscores, so
        // Theme_App_SplashScreen is expected as entry Theme.App.SplashScreen.
        assertEquals(typeName.equals("style") ? name.replace('_', '.') : name,
            resources.getResourceEntryName(id));
        switch (typeName) {
          case "color": resources.getColor(id, null); break;
          case "drawable": case "mipmap": assertNotNull(name, resources.getDrawable(id, null)); break;
          case "integer": resources.getInteger(id); break;
          // The stream is closed at once, because opening it is enough to show the raw resource
          // exists.
          case "raw": resources.openRawResource(id).close(); break;
          case "string": assertNotNull(name, resources.getString(id)); break;
          // Any other type, style included, is loaded by applying it to a fresh theme.
          default: resources.newTheme().applyStyle(id, true);
        }
      }
    }
  }
}
