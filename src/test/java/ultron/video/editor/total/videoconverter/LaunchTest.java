/*
 * Finds the only launcher activity in the manifest, starts it with the launcher's intent, and
 * checks that its Start tile opens the home screen.
 */
package ultron.video.editor.total.videoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: the activity the manifest names for MAIN/LAUNCHER. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The unchecked cast is safe only because the resolved component must be an Activity, which
     * buildActivity needs.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void launcherActivityStartsAndOpensTheConverter() throws Exception {
        // Limiting the query to this package keeps activities of other packages out of the
        // results.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // The manifest must declare exactly one MAIN/LAUNCHER activity.
        assertEquals(1, found.size());
        ComponentName component = new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(component.getClassName());

        // The component is set on the intent so that the activity sees the same intent the
        // launcher would send.
        Activity start = Robolectric.buildActivity(launcher, launch.setComponent(component)).setup().get();
        View startTile = start.findViewById(R.id.ivStart);
        assertTrue(startTile.isShown());
        assertTrue(start.findViewById(R.id.ivMyCreation).isShown());

        // Tapping Start opens Totalvideoconverter.
        startTile.performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Totalvideoconverter.class.getName(), next.getComponent().getClassName());
    }
}
