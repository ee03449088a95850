package ultron.video.editor.total.videoconverter.splash.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import ultron.video.editor.total.videoconverter.R;
import ultron.video.editor.total.videoconverter.splash.reciever.NetworkChangeReceiver;

import unnamed.AppDataHelper;
import unnamed.AppItem;
import unnamed.AppListAdapter;
import unnamed.SharedPrefs;

/**
 * Asks whether to leave the app, above the exit list of promoted apps. Yes ends with RESULT_OK,
 * which makes StartActivity finish too; no only closes this screen.
 */
public class ExitActivity extends AppCompatActivity {

    private RecyclerView exitListView;
    private AppListAdapter exitListAdapter;
    private NetworkChangeReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        exitListView = (RecyclerView) findViewById(R.id.exit_applist);
        exitListView.setLayoutManager(new GridLayoutManager(this, 3));

        findViewById(R.id.ll_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.ll_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // As on StartActivity: the sticky connectivity broadcast calls loadData right away.
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }

    /**
     * Shows the exit list loaded on the start screen, or, while there is none, the one kept from
     * the server's last answer under "data2".
     */
    public void loadData() {
        ArrayList<AppItem> apps = SharedPrefs.exitAppList;
        String data = SharedPrefs.getString(this, "data2");
        if (apps.isEmpty() && !TextUtils.isEmpty(data)) {
            try {
                apps = new AppDataHelper().parseAppList(new JSONObject(data).getJSONArray("app_list"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (exitListAdapter == null) {
            exitListAdapter = new AppListAdapter(this, apps, true, 0);
            exitListView.setAdapter(exitListAdapter);
        } else {
            exitListAdapter.updateList(apps);
        }
    }
}
