/*
 * Reports whether any broadcast receiver resolves for an intent. It queries the package manager
 * with no flags, and a null or empty result gives false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ReceiverUtils {
    public static boolean hasReceivers(Context context, Intent intent) {
        List<ResolveInfo> result = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return result != null && result.size() > 0;
    }
}
