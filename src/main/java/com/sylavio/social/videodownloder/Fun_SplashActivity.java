/*
 * Splash screen that fires two Volley POST requests when any network is connected, and their JSON
 * fills shared state. One loads the app list into AppData.apps. The other loads ad settings into
 * AdConfig.adStatus, startAppId, AppData.ads and the AdPreferences in adHelper. After 5 s it
 * starts Fun_ADStartActivity and finishes, whether or not the responses have arrived, so later
 * screens may read that state before it is filled. adHelper is created before the requests go out
 * because the ad listener writes into it.
 */
package com.sylavio.social.videodownloder;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fun_SplashActivity extends AppCompatActivity {
    String appListUrl;
    String adConfigUrl;
    /**
     * Static so that other screens, such as the image pager, can read the ad link from it; it is
     * assigned in this activity's onCreate.
     */
    public static AdPreferences adHelper;
    public static String startAppId;
    Handler handler = new Handler();

    /**
     * Returns true as soon as any entry from getAllNetworkInfo is CONNECTED. A missing
     * connectivity service or a null array gives false, which skips both fetches and shows a toast
     * instead.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    private void fetchAdConfig()
    {
        // Expects a JSON object whose response array holds ad settings. Each element is appended
        // to AppData.ads, while the static fields and adHelper are overwritten per element, so
        // with several elements the last one wins.
        StringRequest rq = new StringRequest(Request.Method.POST, adConfigUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("respone_get", "response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject get_object = jsonArray.getJSONObject(i);
                        // getString throws JSONException on a missing key. The catch then ends the
                        // loop, and elements already added and settings already written stay as
                        // they are.
                        AdItem ads=new AdItem(get_object.getString("App_Name"),get_object.getString("FB_app_id"),get_object.getString("FB_interstial"),get_object.getString("FB_native"),get_object.getString("FB_native_banner"),get_object.getString("FB_banner"),get_object.getString("FB_custome_native"),get_object.getString("Admob_app_id"),get_object.getString("Admob_native"),get_object.getString("Admob_intertial"),get_object.getString("Admob_Banner"),get_object.getString("add_status"),get_object.getString("Startapp_id"));
                        //storing add status into static variable
                        AdConfig.adStatus=get_object.getString("add_status");
                        startAppId=get_object.getString("Startapp_id");
                        adHelper.setAppName(get_object.getString("App_Name"));
                        adHelper.setFbAppId(get_object.getString("FB_app_id"));
                        adHelper.setFbInterstitial(get_object.getString("FB_interstial"));
                        adHelper.setFbNative(get_object.getString("FB_native"));
                        adHelper.setFbNativeBanner(get_object.getString("FB_native_banner"));
                        adHelper.setFbBanner(get_object.getString("FB_banner"));
                        adHelper.setFbCustomNative(get_object.getString("FB_custome_native"));
                        adHelper.setAdmobAppId(get_object.getString("Admob_app_id"));
                        adHelper.setAdmobNative(get_object.getString("Admob_native"));
                        adHelper.setAdmobInterstitial(get_object.getString("Admob_intertial"));
                        adHelper.setAdmobBanner(get_object.getString("Admob_Banner"));
                        adHelper.setAdStatus(get_object.getString("add_status"));
                        adHelper.setStartAppId(get_object.getString("Startapp_id"));
                        AppData.ads.add(ads);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only shows the Volley error message; the splash timer still
                // moves on and leaves the lists and settings unchanged.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Each fetch builds its own request queue from this activity's context.
        Volley.newRequestQueue(this).add(rq);
    }

    private void fetchAppList(){
        // Same request shape as the ad fetch. Each element of the response array becomes an
        // AppItem appended to AppData.apps, and this method adds without clearing the list first.
        StringRequest rq = new StringRequest(Request.Method.POST, appListUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("respone_get", "response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject get_object = jsonArray.getJSONObject(i);
                        AppItem app=new AppItem(get_object.getString("AId"), get_object.getString("App_Name"), get_object.getString("Package_Name"), get_object.getString("App_Logo"), get_object.getString("App_Banner"), get_object.getString("Playstore_link"),get_object.getString("App_Description"));
                        AppData.apps.add(app);
                    }
                    // The shuffle covers the whole list, so the order later screens see differs
                    // from run to run.
                    Collections.shuffle(AppData.apps);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        Volley.newRequestQueue(this).add(rq);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adHelper=new AdPreferences(Fun_SplashActivity.this);
        // Both endpoints are stored Base64-encoded and turned into UTF-8 text at start-up. UTF-8
        // is a charset every Java platform must support, so the catch is not expected to run; if
        // it did, the URL field would stay null.
        byte[] appListData= Base64.decode("aHR0cDovL2RpZ2l0YWxkdW5peWEuZXN5LmVzL0FscGhhX0FkbWluL0FscGhhX0FkbWluL1dlYi1zZXJ2aWNlcy9PdXJfQXBwbGljYXRpb24ucGhw", Base64.DEFAULT);
        try {
            appListUrl = new String(appListData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] adConfigData= Base64.decode("aHR0cDovL2RpZ2l0YWxkdW5peWEuZXN5LmVzL0FscGhhX0FkbWluL0FscGhhX0FkbWluL1dlYi1zZXJ2aWNlcy9rZXlfQXBwbGljYXRpb24ucGhwP1BhY2thZ2VOYW1lPWNvbS5hbGxmcmVlLnNvY2lhbC52aWRlb2Rvd25sb2Rlcg==", Base64.DEFAULT);
        try {
            adConfigUrl = new String(adConfigData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Fetches start only when a network is up. Both run in parallel, and Volley delivers their
        // callbacks on the main thread in whichever order they finish.
        if (isNetworkAvailable(this)) {
            fetchAppList();
            fetchAdConfig();
        }
        else {
            Toast.makeText(this, "Network Not Available", Toast.LENGTH_SHORT).show();
        }

        // The 5000 ms delay is the only gate before moving on; it does not wait for either
        // response.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Fun_SplashActivity.this, Fun_ADStartActivity.class));
                finish();
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the 5 s pass drops the pending start of the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
