package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The start screen's list of new apps: the same rows and taps as AppListAdapter.
 */
public class NewAppListAdapter extends AppListAdapter {

    public NewAppListAdapter(Context context, ArrayList<AppItem> items, boolean isExit) {
        super(context, items, isExit, 0);
    }
}
