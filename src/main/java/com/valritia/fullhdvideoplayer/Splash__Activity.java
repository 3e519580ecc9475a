/*
 * Runs a launch screen that fetches two server records at once: one by Retrofit for ad keys, promo
 * apps and video ads, and one by Volley for app lists. It writes their contents into shared static
 * fields and AppPrefs for other screens to read. onCreate starts the Volley request first, then
 * the Retrofit call, and every way that call ends leads to callHome(). callHome() waits 6 seconds,
 * then picks the next screen by whether AllCommonKeyPlace.mainlist is empty, and only the Volley
 * parsers fill that list. onDestroy drops the pending jump and stops the Volley queue.
 */
package com.valritia.fullhdvideoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valritia.fullhdvideoplayer.AdsFlowWise.AllIntertitial;
import com.valritia.fullhdvideoplayer.AdsFlowWise.AllKeyList;
import com.valritia.fullhdvideoplayer.AdsFlowWise.Const;
import com.valritia.fullhdvideoplayer.activities.FirstActivity;
import com.valritia.fullhdvideoplayer.sdkad.APIClient;
import com.valritia.fullhdvideoplayer.sdkad.APIInterface;
import com.valritia.fullhdvideoplayer.sdkad.AccountwiseApp;
import com.valritia.fullhdvideoplayer.sdkad.AllAdsKeyPlace;
import com.valritia.fullhdvideoplayer.sdkad.AllCommonKeyPlace;
import com.valritia.fullhdvideoplayer.sdkad.AllHotlink;
import com.valritia.fullhdvideoplayer.sdkad.AppModel;
import com.valritia.fullhdvideoplayer.sdkad.AppPrefs;
import com.valritia.fullhdvideoplayer.sdkad.CrossPlatformDatum;
import com.valritia.fullhdvideoplayer.sdkad.MainAd;
import com.valritia.fullhdvideoplayer.sdkad.SkipActivity;
import com.valritia.fullhdvideoplayer.sdkad.VideoAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash__Activity extends AppCompatActivity {
    /**
     * These four lists start empty but are replaced in onResponse by the body's lists, which can
     * be null, hence the null checks there.
     */
    List<CrossPlatformDatum> crossPlatformDatumList = new ArrayList<>();
    List<AllHotlink> allHotlinkArrayList = new ArrayList<>();
    List<AccountwiseApp> accountwiseAppArrayList = new ArrayList<>();
    List<VideoAd> videoAdsArrayList = new ArrayList<>();
    AppPrefs prefs;
    Call<MainAd> mainAdCall;
    /**
     * Built from APIClient.baseUrl() and requested only by getdata().
     */
    private String url = APIClient.baseUrl() + "ads_sdk/Web-services/Displayrecord.php?PackageName=com.valritia.fullhdvideoplayer&&DAId=154";
    /**
     * This field and the three arrays below hold the last Volley answer and are read only inside
     * getdata()'s listener.
     */
    JSONArray crossPlatformArray;
    JSONObject jsonObj;
    JSONArray hotlinkArray;
    JSONArray accountwiseAppArray;
    /**
     * Set in getdata(), which onCreate always calls, so onDestroy can stop it.
     */
    RequestQueue rQueue;
    Handler handler = new Handler();


    /**
     * Both requests are started here and run in parallel, and onCreate returns without waiting for
     * either.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_cm);

        // Started before the Retrofit call because its result, not the ad configuration, decides
        // which screen callHome() opens.
        getdata();

        // A fresh list, so video ads from an earlier launch in the same process are not kept;
        // onResponse appends to it.
        AllIntertitial.videoAds = new ArrayList<>();

        prefs = new AppPrefs(this);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        mainAdCall = apiInterface.doGetListResources();
        mainAdCall.enqueue(new Callback<MainAd>() {
            @Override
            public void onResponse(Call<MainAd> call, Response<MainAd> response) {
                try {
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    allHotlinkArrayList = response.body().getAllHotlink();
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    videoAdsArrayList = response.body().getVideoAds();


                    // Replaced rather than cleared, then rebuilt from this response in three
                    // parts: hotlinks in server order, then the shuffled cross-platform apps, then
                    // the shuffled account apps added further down.
                    Const.crossPlatformData = new ArrayList<>();

                    if (allHotlinkArrayList != null) {
                        for (int i = 0; i < allHotlinkArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(allHotlinkArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(allHotlinkArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(allHotlinkArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(allHotlinkArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(allHotlinkArrayList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(crossPlatformDatum);

                        }
                    }
                    // Const.cnt counts the leading hotlink entries of Const.crossPlatformData.
                    // Example: 3 hotlinks and 5 cross-platform apps give cnt 3, with hotlinks at
                    // indices 0 to 2 and the shuffled apps at 3 to 7.
                    Const.cnt = allHotlinkArrayList == null ? 0 : allHotlinkArrayList.size();
                    if (crossPlatformDatumList != null) {
                        // Shuffles the response's list in place before appending, so these apps
                        // change order on each launch.
                        Collections.shuffle(crossPlatformDatumList);
                        Const.crossPlatformData.addAll(crossPlatformDatumList);
                    }



                    // From here on, each assignment runs only if every step above succeeded; an
                    // exception part-way leaves the later prefs and static keys at their old
                    // values.
                    Const.cf = response.body().getJsonData().getCF();
                    Const.curl = response.body().getJsonData().getCURL();


                    // The same server values are written twice, to prefs here and to the static
                    // key holders below, so readers of either see this response's keys.
                    prefs.setF_ads(response.body().getAdsShowFlag());
                    prefs.setPri(response.body().getJsonData().getAMFBPriority());

                    prefs.setFb_ad_id(response.body().getJsonData().getFBAppID());
                    prefs.setFb_ad_inter(response.body().getJsonData().getFBINTERSTITIAL());
                    prefs.setFb_ad_native(response.body().getJsonData().getFBNATIVE());
                    prefs.setFb_ad_banner(response.body().getJsonData().getFBADAPTIVEBANNER());
                    prefs.setFb_ad_rect(response.body().getJsonData().getFBRECTANGLE());
                    prefs.setFb_nav_banner(response.body().getJsonData().getFBNATIVEBANNER());

                    prefs.setAd_id(response.body().getJsonData().getAMAPPID());
                    prefs.setAd_inter(response.body().getJsonData().getAMINTERSTITIAL());
                    prefs.setAd_native(response.body().getJsonData().getAMNATIVE());
                    prefs.setAd_rect(response.body().getJsonData().getAMRECTANGLE());
                    prefs.setAd_banner(response.body().getJsonData().getAMADAPTIVEBANNER());

                    Log.e("Splash", "onResponse:dfds "+prefs.getPri() );

                    // The FB interstitial, native, native-banner and rectangle keys match what
                    // prefs received, but BG_Banner_KEY takes getFBBANNER(), not the adaptive
                    // banner stored in prefs.
                    AllAdsKeyPlace.BG_AppID = response.body().getJsonData().getFBAppID();
                    AllAdsKeyPlace.BG_Banner_KEY = response.body().getJsonData().getFBBANNER();
                    AllAdsKeyPlace.BG_Intertitial_KEY = response.body().getJsonData().getFBINTERSTITIAL();
                    AllAdsKeyPlace.BG_Native_Banner = response.body().getJsonData().getFBNATIVEBANNER();
                    AllAdsKeyPlace.BG_Native_KEY = response.body().getJsonData().getFBNATIVE();
                    AllAdsKeyPlace.BG_Rectangle_KEY = response.body().getJsonData().getFBRECTANGLE();

                    // AD_BANNER likewise takes getAMBANNER() while prefs holds the adaptive
                    // banner, and AM_OPENBETA has no prefs counterpart.
                    AllKeyList.AM_AppID = response.body().getJsonData().getAMAPPID();
                    AllKeyList.AM_INTERTITIAL = response.body().getJsonData().getAMINTERSTITIAL();
                    AllKeyList.AM_MEDIUM_RECTANGLE = response.body().getJsonData().getAMRECTANGLE();
                    AllKeyList.AM_NATIVE_BIG_HOME = response.body().getJsonData().getAMNATIVE();
                    AllKeyList.AD_BANNER = response.body().getJsonData().getAMBANNER();
                    AllKeyList.AM_OPENBETA = response.body().getJsonData().getAMBETA();

                    // Called after every key field above is assigned, and before the account apps
                    // and video ads are copied.
                    AllIntertitial.loadAds(Splash__Activity.this);

                    // Shuffled, then copied into new CrossPlatformDatum objects at the end of
                    // Const.crossPlatformData, after the hotlinks counted by Const.cnt and the
                    // cross-platform apps.
                    if (accountwiseAppArrayList != null) {
                        Collections.shuffle(accountwiseAppArrayList);
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }

                    if (videoAdsArrayList != null) {
                        for (int i = 0; i < videoAdsArrayList.size(); i++) {
                            // Each entry is copied field by field into a new VideoAd instead of
                            // adding the response object itself.
                            VideoAd videoAd = new VideoAd();
                            videoAd.setAppName(videoAdsArrayList.get(i).getAppName());
                            videoAd.setAppLogo(videoAdsArrayList.get(i).getAppLogo());
                            videoAd.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                            videoAd.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                            videoAd.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                            videoAd.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                            videoAd.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                            videoAd.setAppRating(videoAdsArrayList.get(i).getAppRating());
                            videoAd.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                            videoAd.setDownloads(videoAdsArrayList.get(i).getDownloads());

                            AllIntertitial.videoAds.add(videoAd);
                        }
                    }

                    // Reached only when every step above succeeded, and it does not wait for the
                    // Volley request.
                    callHome();

                } catch (Exception e) {
                    e.printStackTrace();
                    // An error answer or a record that lacks parts still leaves the splash.
                    callHome();
                }
            }

            @Override
            public void onFailure(Call<MainAd> call, Throwable t) {
                Log.e("Error", String.valueOf(t.getMessage()));
                // The app still leaves the splash on a network failure. Ad keys and Const's promo
                // list then keep whatever values they already held.
                callHome();
            }
        });
    }


    /**
     * Issues the Volley GET and, on success, parses the answer into AllCommonKeyPlace: the flag
     * first, then the three arrays in order. A missing array throws a JSONException, which is
     * swallowed, so the arrays after it stay unparsed while the flag and earlier lists remain set.
     * Example: an answer without All_hotlink fills CrossData and mainlist from the cross-platform
     * array only.
     */
    public void getdata() {

        // mainlist holds only this launch's apps, so it is emptied before they are fetched again.
        AllCommonKeyPlace.mainlist.clear();
        StringRequest sr = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                if (response != null) {
                    try {
                        jsonObj = new JSONObject(response);
                        // getString throws if the key is absent, and in that case none of the
                        // arrays is parsed.
                        AllCommonKeyPlace.flag = jsonObj.getString("ads_show_flag");

                        // Getting JSON Array node
                        crossPlatformArray = jsonObj.getJSONArray("Cross_platform_data");
                        jsonCrossData(crossPlatformArray);

                        hotlinkArray = jsonObj.getJSONArray("All_hotlink");
                        jsonHotData(hotlinkArray);

                        accountwiseAppArray = jsonObj.getJSONArray("Accountwise_App");
                        jsonAcData(accountwiseAppArray);

                    } catch (final JSONException e) {

                    }
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            // On a network or server error nothing is parsed, so mainlist stays as cleared above
            // and callHome() later opens FirstActivity.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        rQueue = Volley.newRequestQueue(Splash__Activity.this);
        rQueue.add(sr);
        // 3000 is Volley's initial timeout in milliseconds, while the retry count and backoff keep
        // the library defaults.
        sr.setRetryPolicy(new DefaultRetryPolicy(3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


    }

    /**
     * Turns each array entry into an AppModel from four string keys and adds it to both CrossData
     * and mainlist. Parsing stops at the first entry missing any key: with entries A and B and a
     * third lacking Logo, A and B are added and the rest are skipped.
     */
    public void jsonCrossData(JSONArray jsonArray) {

        // clear() replaces this list's previous contents; each entry is also appended to mainlist,
        // which getdata() empties.
        AllCommonKeyPlace.CrossData.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jo = jsonArray.getJSONObject(i);

                AppModel appModel = new AppModel();

                appModel.setAppname(jo.getString("AppName"));
                appModel.setPackageName(jo.getString("PackageName"));
                appModel.setThumbnailUrl(jo.getString("Logo"));
                appModel.setBannerurl(jo.getString("PromoBanner"));

                AllCommonKeyPlace.CrossData.add(appModel);
                AllCommonKeyPlace.mainlist.add(appModel);

            } catch (JSONException je) {
                je.printStackTrace();
                // The break, rather than continue, lets one bad entry end the whole loop.
                break;
            }
        }
    }

    /**
     * Parses in the same way as jsonCrossData but fills HotData, and its entries follow the
     * cross-platform ones in mainlist because getdata() calls it second.
     */
    public void jsonHotData(JSONArray jsonArray) {

        AllCommonKeyPlace.HotData.clear();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jo = jsonArray.getJSONObject(i);

                AppModel appModel = new AppModel();

                appModel.setAppname(jo.getString("AppName"));
                appModel.setPackageName(jo.getString("PackageName"));
                appModel.setThumbnailUrl(jo.getString("Logo"));
                appModel.setBannerurl(jo.getString("PromoBanner"));

                AllCommonKeyPlace.HotData.add(appModel);
                AllCommonKeyPlace.mainlist.add(appModel);


            } catch (JSONException je) {
                je.printStackTrace();
                break;
            }
        }
    }

    /**
     * Parses in the same way again into AllAppData, and getdata() calls it last, so its entries
     * end mainlist.
     */
    public void jsonAcData(JSONArray jsonArray) {

        AllCommonKeyPlace.AllAppData.clear();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jo = jsonArray.getJSONObject(i);

                AppModel appModel = new AppModel();

                appModel.setAppname(jo.getString("AppName"));
                appModel.setPackageName(jo.getString("PackageName"));
                appModel.setThumbnailUrl(jo.getString("Logo"));
                appModel.setBannerurl(jo.getString("PromoBanner"));

                AllCommonKeyPlace.AllAppData.add(appModel);
                AllCommonKeyPlace.mainlist.add(appModel);


            } catch (JSONException je) {
                je.printStackTrace();
                break;
            }
        }
    }


    // After a delay, opens the promo screen if any cross-promotion apps were loaded, else the main screen.
    public void callHome() {
        // An answer that arrives after the user left the splash opens nothing.
        if (isDestroyed()) return;
        // handler is bound to the main thread's looper, where the activity was created, so run()
        // and startActivity execute there. The splash therefore lasts the network time plus 6
        // seconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // mainlist is filled only by the Volley parsers started in getdata(), not by the
                // Retrofit response. The 6000 ms delay is what gives that request time to finish
                // before this check runs.
                if (!AllCommonKeyPlace.mainlist.isEmpty()) {
                    startActivity(new Intent(Splash__Activity.this, SkipActivity.class));
                } else {
                    startActivity(new Intent(Splash__Activity.this, FirstActivity.class));
                }
                // Removes the splash from the back stack, so pressing Back on the next screen does
                // not return here.
                finish();
            }
        }, 6000);

    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the delayed jump from callHome(),
        // so no screen opens after the splash is gone.
        handler.removeCallbacksAndMessages(null);
        // Stops the Volley queue created in getdata().
        rQueue.stop();
        super.onDestroy();
    }
}
