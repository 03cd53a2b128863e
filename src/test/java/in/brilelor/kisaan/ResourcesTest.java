/*
 * Robolectric checks on the app's resources: the dev server address, the splash theme's colours
 * through theme resolution, and that every drawable, mipmap and raw entry can be loaded.
 */
package in.brilelor.kisaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void devServerIsOnThisMachine() {
    // The ip string and integer port are joined with a colon, so only ip localhost with port 8081
    // passes.
    assertEquals("localhost:8081",
        res.getString(R.string.react_native_dev_server_ip) + ":" + res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void splashThemeSetsItsBackgroundAndInheritsAppTheme() {
    ContextThemeWrapper splash = new ContextThemeWrapper(app, R.style.Theme_App_SplashScreen);
    // Results keep the attribute array's order: index 0 is windowBackground, index 1 is
    // colorPrimary.
    TypedArray a = splash.obtainStyledAttributes(new int[] {android.R.attr.windowBackground, android.R.attr.colorPrimary});
    assertEquals(app.getColor(R.color.splashscreen_background), a.getColor(0, 0));
    // colorPrimary is expected to match the app theme's colour, so the splash theme passes by
    // setting or inheriting that value.
    assertEquals(app.getColor(R.color.colorPrimary), a.getColor(1, 0));
    // Returns the styled array to the framework once both reads are done.
    a.recycle();
  }

  @Test
  public void everyImageDecodesAndEveryRawFileOpens() throws Exception {
    for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class, R.raw.class}) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        if (type == R.raw.class) {
          // Opening a raw file that cannot be found throws and fails the test; the stream is
          // closed at once because only its presence is checked.
          res.openRawResource(id).close();
        } else {
          // The field name is the failure message, so a null drawable reports which entry failed.
          assertNotNull(field.getName(), res.getDrawable(id, null));
        }
      }
    }
  }
}
