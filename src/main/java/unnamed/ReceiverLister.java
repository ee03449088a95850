/*
 * Contract for binding a receiver component with given flags, which may fail with
 * BroadcastException, and for reporting a list of path strings.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ReceiverLister {
    void bindComponent(Context context, ComponentName receiverComponent, int flags) throws BroadcastException;

    List<String> getPaths();
}
