/*
 * Runs the app's start screen, which locks portrait mode, records the screen metrics in the
 * AppGlobalVariable singleton and hosts StartContentFragement above a ViewPager of image URLs that
 * advances every 5000 ms while isCanStart is true. On a first run it shows a language and city
 * chooser that cannot be dismissed, writes the picks into the isSelect flags of the shared
 * AppConstants lists and into AppGlobalVariable, and then refills the pager's URL list. After a
 * language has been chosen, each onResume fetches the Firebase token, which registerInBackground
 * POSTs to the register URL and then saves in SharedPreferences on a worker thread. Runtime
 * permissions are requested in onCreate; when all are granted, LongRunningService is started
 * unless it already runs. privacyAlert and privacyAlertStatement show a statement dialog and a
 * WebView dialog that open each other.
 */
package com.melmelin.joyphotos;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.melmelin.joyphotos.adapter.CityAdapter;
import com.melmelin.joyphotos.adapter.ImageAdapter;
import com.melmelin.joyphotos.adapter.LanguageAdapter;
import com.melmelin.joyphotos.alarm.LongRunningService;
import com.melmelin.joyphotos.db.datamodel.CityData;
import com.melmelin.joyphotos.db.datamodel.LanguageData;
import com.melmelin.joyphotos.fragement.StartContentFragement;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StartAd extends AppCompatActivity {

    private Context context;
    /**
     * Raw resource ids from AppConstants.getIdsList(). initData decodes the id at index i and
     * caches it under the key "background_" + i.
     */
    public List<Integer> ids;
    /**
     * Decoded bitmaps keyed "background_0", "background_1", and so on. It is public so other
     * classes can read it, and onDestroy recycles every entry, so no bitmap in it is usable after
     * the activity is destroyed.
     */
    public HashMap<String, Bitmap> imagesCache = new HashMap<>();
    public ViewPager images_vp;
    /**
     * The list handed to ImageAdapter in initData. The first-run confirm button clears and refills
     * it in place, so the adapter keeps the same reference and sees the new contents after
     * notifyDataSetChanged. Its size is also the modulus for the page indicator.
     */
    public List<String> urls;
    private ImageAdapter imageAdapter;

    /**
     * Set only by the token success callback in onResume. registerInBackground reads it on a
     * worker thread, for both the POST and the stored preference.
     */
    private String mFcmToken;
    /**
     * Gates auto paging in onResume, in the touch listener and in setIsCanStart. Only
     * setIsCanStart changes it, and false means the runnable is never posted.
     */
    private Boolean isCanStart = false;
    /**
     * Limits the READ_PHONE_STATE request in sendRegistrationIdToBackend to one per activity
     * instance. A recreated activity starts with false again.
     */
    private boolean isPhoneStateRequested = false;
    /**
     * Shared by both permission requests, so onRequestPermissionsResult treats a result from
     * checkPermission and one from sendRegistrationIdToBackend the same way.
     */
    private final int PERMISSIONS_REQUEST_ALL = 100;
    /**
     * Created in onCreate. The page listener, the language list, setIsCanStart and the chooser all
     * call into it, so none of those paths may run before onCreate.
     */
    private StartContentFragement startContentFragement;

    /**
     * Runs before onCreate, so every string resolved in onCreate, the dialogs included, already
     * uses the context that languageToSelect returns.
     */
    @Override
    protected void attachBaseContext(Context newBase){
        // 套用使用者選擇的語系
        super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait lock; the width and height stored below are still ordered independently of
        // this.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Called first, but the system permission dialog is asynchronous: its result arrives later
        // in onRequestPermissionsResult, after the rest of onCreate has run.
        checkPermission();
        /** 設定螢幕大小 */
        DisplayMetrics dm = new DisplayMetrics();
        // 螢幕不計算虛擬按鍵的真實大小
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Scaled density and dpi from the default display go into the global singleton for other
        // screens to read.
        AppGlobalVariable.getInstance().setScaledDensity(dm.scaledDensity);
        AppGlobalVariable.getInstance().setDensityDpi(dm.densityDpi);
        /** 螢幕大小 */
        if (dm.heightPixels > dm.widthPixels) {
            AppGlobalVariable.getInstance().setScreenWidth(dm.widthPixels);
            AppGlobalVariable.getInstance().setScreenHeight(dm.heightPixels);
        } else {
            AppGlobalVariable.getInstance().setScreenWidth(dm.heightPixels);
            AppGlobalVariable.getInstance().setScreenHeight(dm.widthPixels);
        }
        // Device model and OS release string, kept globally.
        AppGlobalVariable.getInstance().setmodel(android.os.Build.MODEL);
        AppGlobalVariable.getInstance().setRelease(android.os.Build.VERSION.RELEASE);

        setContentView(R.layout.start_ad_layout);

        startContentFragement = new StartContentFragement();
        // commit() only schedules the transaction, so the fragment's views are created afterwards,
        // not on this line.
        getSupportFragmentManager().beginTransaction().add(R.id.container, startContentFragement).commit();

        // Order matters. defaultSetting sets context, which the language calls below use;
        // findViews must come before initData, which sets the adapter on images_vp; setLinstener
        // needs both images_vp and urls.
        defaultSetting();
        queryDataBase();
        findViews();
        initData();
        setSystemServices();
        setLinstener();

        // The page-view analytics event is sent only on Lollipop and above; the touch listener
        // uses the same guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            sendPageViewEvent();

        // savedInstanceState is null only on a fresh launch, so a restored activity does not show
        // the push image dialog again.
        if (savedInstanceState == null){
            /** 推播介紹奉行優惠卷 */
            String imageUrl = getIntent().getStringExtra("GcmIntentService");

            if (imageUrl != null && !imageUrl.equals("")) {
                LayoutInflater inflater = LayoutInflater.from(StartAd.this);
                View view = inflater.inflate(R.layout.promo_code_correctly_dialog_layout, null);
                ImageView image = (ImageView) view.findViewById(R.id.img);
                // The download runs asynchronously, so the dialog below appears first with an
                // empty ImageView that fills in when LoadImageTask finishes. It stays empty if the
                // download fails.
                new LoadImageTask(image).execute(imageUrl);

                LinearLayout promoCodeCorrectlyLinearLayout;
                promoCodeCorrectlyLinearLayout = (LinearLayout) view.findViewById(R.id.promoCodeCorrectlyLinearLayout);
                // The promo-code layout is reused here, with its code section hidden so only the
                // image shows.
                promoCodeCorrectlyLinearLayout.setVisibility(View.GONE);

                AlertDialog.Builder mojitokuDialog = new AlertDialog.Builder(StartAd.this);

                // The empty listener still gets the default dismiss-on-click behaviour of
                // AlertDialog buttons.
                mojitokuDialog.setView(view).setPositiveButton(R.string.dialog_promo_code_correctly_fire, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog alert = mojitokuDialog.create();
                alert.show();
            }
        }


        // The first-run chooser appears only while the global "language selected" flag is false.
        // The confirm button below sets it to true, so it does not appear on later launches.
        if (AppGlobalVariable.getInstance().getIsSelectLanguage() == false) {
            LayoutInflater inflater = LayoutInflater.from(StartAd.this);
            View dialogView = inflater.inflate(R.layout.select_language_dialog_layout, null);
            final TextView selectLanguageTextView;
            final ListView languageListView;
            selectLanguageTextView = (TextView) dialogView.findViewById(R.id.selectLanguageTextView);
            languageListView = (ListView) dialogView.findViewById(R.id.languageListView);

            // The return value is discarded; the call is made only for its effect on the
            // application context.
            AppGlobalVariable.getInstance().languageToSelect(context);

            // Each time the chooser opens, every city's selection is reset to its default, and
            // language id 1 becomes the only selected language, so the dialog starts from a known
            // state.
            for (int i = 0; i < AppConstants.getCityList().size(); i++)
                AppConstants.getCityList().get(i).setIsSelect(AppConstants.getCityList().get(i).getDefaultIsSelect());
            for (int i = 0; i < AppConstants.getLanguageList().size(); i++) {
                if (AppConstants.getLanguageList().get(i).getId() == 1)
                    AppConstants.getLanguageList().get(i).setIsSelect(true);
                else
                    AppConstants.getLanguageList().get(i).setIsSelect(false);
            }

            final TextView welcomeTextView, selectACityTextView, selectLocationTextView, livingCityTextView;
            welcomeTextView = (TextView) dialogView.findViewById(R.id.welcomeTextView);
            selectACityTextView = (TextView) dialogView.findViewById(R.id.selectACityTextView);
            final LinearLayout selectCityLinearLayout = (LinearLayout) dialogView.findViewById(R.id.selectCityLinearLayout);
            livingCityTextView = (TextView) dialogView.findViewById(R.id.livingCityTextView);
            selectLocationTextView = (TextView) dialogView.findViewById(R.id.selectLocationTextView);
            // Shows the first selected city's name. When none is selected, the last pass sets the
            // placeholder text. An empty city list runs no pass and leaves the layout's own text.
            for (int i = 0; i < AppConstants.getCityList().size(); i++) {
                if (AppConstants.getCityList().get(i).getIsSelect()) {
                    selectLocationTextView.setText(AppConstants.getCityList().get(i).getName());
                    break;
                } else {
                    if (i == AppConstants.getCityList().size() - 1)
                        selectLocationTextView.setText(R.string.select_location);
                }
            }

            // Tapping the city row first reapplies the locale of the currently selected language
            // (ids 1 to 6 map to the six languageTo calls; any other id applies nothing), so the
            // city dialog's title and rows use that language.
            selectCityLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    for (int j = 0; j < AppConstants.getLanguageList().size(); j++) {
                        if (AppConstants.getLanguageList().get(j).getIsSelect()) {

                            switch (AppConstants.getLanguageList().get(j).getId()) {
                                case 1:
                                    AppGlobalVariable.getInstance().languageToZhTW(context);
                                    break;
                                case 2:
                                    AppGlobalVariable.getInstance().languageToEn(context);
                                    break;
                                case 3:
                                    AppGlobalVariable.getInstance().languageToTh(context);
                                    break;
                                case 4:
                                    AppGlobalVariable.getInstance().languageToKo(context);
                                    break;
                                case 5:
                                    AppGlobalVariable.getInstance().languageToJa(context);
                                    break;
                                case 6:
                                    AppGlobalVariable.getInstance().languageToZhCN(context);
                                    break;
                            }

                        }
                    }

                    // 宣告對話方塊, 並設定相關屬性
                    // 選擇城市
                    LayoutInflater inflater = LayoutInflater.from(StartAd.this);
                    View dialogView = inflater.inflate(R.layout.select_city_dialog_layout, null);
                    ListView cityListView = (ListView) dialogView.findViewById(R.id.cityListView);
                    // CityAdapter gets the shared city list itself, so the isSelect flags set
                    // below are the ones the confirm button checks later.
                    cityListView.setAdapter(new CityAdapter(StartAd.this, AppConstants.getCityList()));
                    final AlertDialog alertDialog = new AlertDialog.Builder(StartAd.this)
                            .setTitle(R.string.select_cities)
                            .setView(dialogView)
                            .create();
                    cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Single selection: every city is cleared and then only the tapped
                            // position is marked, so exactly one city is selected after any tap.
                            for (int i = 0; i < AppConstants.getCityList().size(); i++)
                                AppConstants.getCityList().get(i).setIsSelect(false);
                            AppConstants.getCityList().get(position).setIsSelect(true);

                            for (int j = 0; j < AppConstants.getLanguageList().size(); j++) {
                                if (AppConstants.getLanguageList().get(j).getIsSelect()) {

                                    switch (AppConstants.getLanguageList().get(j).getId()) {
                                        case 1:
                                            AppGlobalVariable.getInstance().languageToZhTW(context);
                                            break;
                                        case 2:
                                            AppGlobalVariable.getInstance().languageToEn(context);
                                            break;
                                        case 3:
                                            AppGlobalVariable.getInstance().languageToTh(context);
                                            break;
                                        case 4:
                                            AppGlobalVariable.getInstance().languageToKo(context);
                                            break;
                                        case 5:
                                            AppGlobalVariable.getInstance().languageToJa(context);
                                            break;
                                        case 6:
                                            AppGlobalVariable.getInstance().languageToZhCN(context);
                                            break;
                                    }

                                }
                            }

                            // The label takes the tapped city's name before the dialog closes, so
                            // the chooser shows the new pick at once.
                            selectLocationTextView.setText(AppConstants.getCityList().get(position).getName());

                            AppGlobalVariable.getInstance().languageToSelect(context);
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show();

                    // show() does not block, so this runs as soon as the city dialog opens, before
                    // any city is tapped.
                    AppGlobalVariable.getInstance().languageToSelect(context);

                }

            });


            // The adapter draws from the isSelect flags on the shared language list, which is why
            // the language tap handler calls notifyDataSetChanged after changing them.
            final LanguageAdapter languageAdapter = new LanguageAdapter(this, AppConstants.getLanguageList());
            languageListView.setAdapter(languageAdapter);

            // The positive button gets a null listener here, and its real handler is installed in
            // onShow. A plain DialogInterface listener would always dismiss the dialog, while a
            // View listener can return early and keep it open when no city is chosen.
            // setCancelable(false) blocks Back and outside taps.
            final AlertDialog alertDialog = new AlertDialog.Builder(StartAd.this)
                    .setView(dialogView)
                    .setPositiveButton(R.string.dialog_promo_code_correctly_fire, null)
                    .setCancelable(false)
                    .create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {


                @Override
                public void onShow(DialogInterface dialog) {
                    // getButton returns the button only once the dialog has been shown, which is
                    // why the listener is attached in onShow.
                    Button btn = ((AlertDialog) alertDialog).getButton(AlertDialog.BUTTON_POSITIVE);
                    btn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // The first selected city's id is saved. If no city is selected, the
                            // last pass shakes the city row instead: a 10 px horizontal shift
                            // repeated through 5 cycles over 500 ms, with return keeping the
                            // dialog open. An empty city list skips both and moves on without
                            // saving a city.
                            for (int i = 0; i < AppConstants.getCityList().size(); i++) {
                                if (AppConstants.getCityList().get(i).getIsSelect()) {
                                    AppGlobalVariable.getInstance().setSelectCityDataId(AppConstants.getCityList().get(i).getId());
                                    break;
                                } else {
                                    if (i == AppConstants.getCityList().size() - 1) {
                                        TranslateAnimation shakeAnimation = new TranslateAnimation(0.0f, 10.0f, 0.0f, 0.0f);
                                        shakeAnimation.setInterpolator(new CycleInterpolator(5.0f));
                                        shakeAnimation.setDuration(500);
                                        selectCityLinearLayout.startAnimation(shakeAnimation);
                                        return;
                                    }
                                }
                            }

                            // Saves the id of the first selected language and applies it. Language
                            // id 1 was preselected above, so normally one is found.
                            for (int i = 0; i < AppConstants.getLanguageList().size(); i++)
                                if (AppConstants.getLanguageList().get(i).getIsSelect()) {
                                    AppGlobalVariable.getInstance().setSelectLanguageDataId(AppConstants.getLanguageList().get(i).getId());
                                    AppGlobalVariable.getInstance().languageToSelect(context);
                                    break;
                                }

                            // Setting this flag ends the chooser for future launches and enables
                            // the FCM registration in onResume. onResume has already run on this
                            // launch, so registration starts at the next resume.
                            AppGlobalVariable.getInstance().setIsSelectLanguage(true);
                            alertDialog.dismiss();

                            urls.clear();
                //以下兩行順序不可相反，因為在notifyDataSetChanged裡面會發init的動作
                            urls.addAll(AppConstants.getUrlsList());
                            imageAdapter.notifyDataSetChanged();

                        }
                    });
                }
            });
            // A language tap makes that language the only selected one, applies its locale, and
            // redraws every visible label in the chooser and the fragment, so the dialog switches
            // language without closing.
            languageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    for (int i = 0; i < AppConstants.getLanguageList().size(); i++)
                        AppConstants.getLanguageList().get(i).setIsSelect(false);
                    AppConstants.getLanguageList().get(position).setIsSelect(true);

                    switch (AppConstants.getLanguageList().get(position).getId()) {
                        case 1:
                            AppGlobalVariable.getInstance().languageToZhTW(context);
                            break;
                        case 2:
                            AppGlobalVariable.getInstance().languageToEn(context);
                            break;
                        case 3:
                            AppGlobalVariable.getInstance().languageToTh(context);
                            break;
                        case 4:
                            AppGlobalVariable.getInstance().languageToKo(context);
                            break;
                        case 5:
                            AppGlobalVariable.getInstance().languageToJa(context);
                            break;
                        case 6:
                            AppGlobalVariable.getInstance().languageToZhCN(context);
                            break;
                    }
                    // The calls above set the locale on the application's configuration; this
                    // screen's own resources take it over so the texts below switch.
                    getResources().updateConfiguration(context.getResources().getConfiguration(), getResources().getDisplayMetrics());

                    // These texts are resolved again through the updated resources; text that is
                    // set once and not reloaded would stay in the old language.
                    welcomeTextView.setText(R.string.welcome);
                    selectACityTextView.setText(R.string.select_a_city);
                    livingCityTextView.setText(R.string.living_city);
                    for (int i = 0; i < AppConstants.getCityList().size(); i++) {
                        if (AppConstants.getCityList().get(i).getIsSelect()) {
                            selectLocationTextView.setText(AppConstants.getCityList().get(i).getName());
                            break;
                        } else {
                            if (i == AppConstants.getCityList().size() - 1)
                                selectLocationTextView.setText(R.string.select_location);
                        }
                    }

                    selectLanguageTextView.setText(R.string.select_language);
                    // The button text now comes from dialog_select_language_fire, while the dialog
                    // was built with dialog_promo_code_correctly_fire.
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(R.string.dialog_select_language_fire);

                    // The fragment behind the dialog reloads its own texts in the new language as
                    // well.
                    startContentFragement.reSetText();

                    // Redraws the language rows so the new selection flag shows.
                    languageAdapter.notifyDataSetChanged();

                    AppGlobalVariable.getInstance().languageToSelect(context);

                }

            });

            // Shown after every listener is attached. onShow then installs the confirm handler.
            alertDialog.show();
        }
    }

    /**
     * onPause removes every pending post of runnable, so this repost does not create a second
     * timer across pause and resume.
     */
    @Override
    protected void onResume() {
        if (isCanStart)
            autoViewPagerHandler.postDelayed(runnable, 5000);
        super.onResume();

        if (AppGlobalVariable.getInstance().getIsSelectLanguage() == true) {
            // The return value is not used.
            AppGlobalVariable.getInstance().getSelectCityDataId();

            // checkPlayServices may finish the activity; on any failure it returns false and no
            // token is fetched.
            if (checkPlayServices()) {

                // The token arrives asynchronously. Because the listener is bound to this
                // activity, Play services drops it when the activity stops, so a late result does
                // not touch a stopped screen.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                            @Override
                            public void onSuccess(InstanceIdResult instanceIdResult) {
                                // Get new Instance ID token
                                mFcmToken = instanceIdResult.getToken();
                                Log.e("FCM", "mFcmToken=" + mFcmToken);
                                // Registration runs on every resume that gets a token, so the
                                // backend and the preferences are refreshed each time.
                                registerInBackground();
                            }
                        });

            }
        }

    }

    /**
     * Created while the activity is being constructed on the main thread, so runnable runs on the
     * main looper, where it may touch the ViewPager.
     */
    final Handler autoViewPagerHandler = new Handler();
    @Override
    protected void onPause() {
        if (autoViewPagerHandler != null)
            autoViewPagerHandler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_MENU stops the menu key from reaching the default handling; all other
        // keys pass through.
        if (keyCode == KeyEvent.KEYCODE_MENU)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    private void defaultSetting() {
        // The application context outlives this activity, and it is the context the language calls
        // and the chooser use.
        context = getApplicationContext();
    }

    private void queryDataBase() {

    }

    private void findViews() {
        // Must run before initData and setLinstener, which both use images_vp.
        images_vp = (ViewPager) this.findViewById(R.id.imageWallViewpager);
    }


    private void setSystemServices() {

    }

    /**
     * Decodes each raw resource at full size (inSampleSize 1 means no downscaling) and closes its
     * stream after the decode. A failed decode stores null under its key, which onDestroy skips.
     */
    private void initData() {

        ids = AppConstants.getIdsList();
        for (int i = 0; i < ids.size(); i++) {
            InputStream is = getResources().openRawResource(ids.get(i));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inSampleSize = 1;
            Bitmap b = BitmapFactory.decodeStream(is, null, options);
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            imagesCache.put("background_" + String.valueOf(i), b);
        }

        // The adapter is built from the URL list, not from the cached bitmaps.
        urls = AppConstants.getUrlsList();
        // The adapter receives this activity, so it can reach the public fields above, such as
        // imagesCache.
        imageAdapter = new ImageAdapter(urls, StartAd.this);
        images_vp.setAdapter(imageAdapter);

    }

    /**
     * Handled only on M and above and only for code 100, which both permission requests use. Every
     * entry must be PERMISSION_GRANTED; an empty grantResults array leaves isALLGranted true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestCode == PERMISSIONS_REQUEST_ALL) {
                boolean isALLGranted = true;

                for (int grantResult : grantResults) {
                    if (grantResult!= PackageManager.PERMISSION_GRANTED) {
                        isALLGranted = false;
                        break;
                    }
                }
                if (isALLGranted) {
                    // mFcmToken is only set by the token callback in onResume, so it may still be
                    // null here. In that case the callback registers once the token arrives.
                    if (mFcmToken != null)
                        registerInBackground();
                    // After a full grant the anniversary service starts, unless it already runs.
                    // This also happens when the grant answers the phone-state request from
                    // sendRegistrationIdToBackend.
                    registAnniversaryNotify();
                }
            }
        }
    }

    /**
     * Builds the statement text from a format string filled with the app name and two link
     * phrases. Each phrase becomes a clickable span that opens privacyAlertStatement with its own
     * URL string resource. Agree clears the first-run statement flag; Disagree stops auto paging
     * and closes the screen.
     */
    public void privacyAlert(){

        final TextView message = new TextView(this);

        final String statememt_1 = getString(R.string.read_statement_1);
        final String statememt_2 = getString(R.string.read_statement_2);

        // The format string must contain both phrases. indexOf then finds their first occurrence,
        // and a phrase missing from the text gives -1, which makes setSpan throw.
        final String content  = String.format(getString(R.string.read_statement), getString(R.string.app_name), statememt_1, statememt_2);
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        ClickableSpan rule = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                privacyAlertStatement(statememt_1, getString(R.string.policy_new_url));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Links take the action bar colour with no underline, so they read as styled text,
                // not default links.
                ds.setColor(getResources().getColor(R.color.action_bar_back_ground_color));
                ds.setUnderlineText(false);
            }
        };
        style.setSpan(rule, content.indexOf(statememt_1),
                content.indexOf(statememt_1) + statememt_1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan rule2 = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                privacyAlertStatement(statememt_2, getString(R.string.statement_url));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.action_bar_back_ground_color));
                ds.setUnderlineText(false);
            }
        };
        style.setSpan(rule2, content.indexOf(statememt_2),
                content.indexOf(statememt_2) + statememt_2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setText(style);
        // Without LinkMovementMethod the spans would not receive clicks, and the transparent
        // highlight hides the tap background.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setHighlightColor(Color.TRANSPARENT);

        LinearLayout linearLayout = new LinearLayout(this);
        // Padding values are raw pixels, so the margin looks different at different densities.
        linearLayout.setPadding(30, 0, 30, 0);
        linearLayout.addView(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false)
                .setTitle(getString(R.string.navigation_drawer_titles_statement))
                .setView(linearLayout)
                .setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        AppGlobalVariable.getInstance().setIsFirstAndNonCheckStatement(false);

                    }
                })
                .setNegativeButton(R.string.dis_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Auto paging is stopped before finish so the runnable does not keep
                        // posting while the activity winds down.
                        if (autoViewPagerHandler != null)
                            autoViewPagerHandler.removeCallbacks(runnable);
                        finish();
                    }
                });

        final AlertDialog privacyAlertDialog = builder.create();
        // Button colours are set in onShow because the buttons exist only once the dialog is
        // shown.
        privacyAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                privacyAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.dimgrey));
                privacyAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.action_bar_back_ground_color));
            }
        });
        privacyAlertDialog.show();
    }

    /**
     * Shows the page at Url in a WebView inside a dialog that cannot be cancelled. JavaScript is
     * on and network images are blocked. Its only button opens privacyAlert again, so the user
     * returns to the statement dialog.
     */
    public void privacyAlertStatement(String title, String Url){

        WebView statementWebView = new WebView(this);

        WebSettings webSettings = statementWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 設定支援java script

        webSettings.setBlockNetworkImage(true);// 不載入網路圖片

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setPadding(0, 0, 0, 0);
        linearLayout.addView(statementWebView);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false)
                .setView(linearLayout)
                .setPositiveButton(R.string.read_back, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        privacyAlert();
                    }
                });

        final AlertDialog privacyAlertDialog = builder.create();
        privacyAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                privacyAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.action_bar_back_ground_color));
            }
        });
        privacyAlertDialog.show();

        // The page starts loading after the dialog is shown, inside the WebView that the dialog
        // already holds.
        statementWebView.loadUrl(Url);

    }


    /**自訂義class*/
    class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * The target view, held until onPostExecute runs on the main thread.
         */
        private ImageView imageView;

        LoadImageTask(ImageView image) {
            imageView = image;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            try {

                // Only the first URL passed to execute is used. Any failure, from a bad URL to a
                // decode error, is caught and yields null.
                URL url = new URL(params[0]);
                URLConnection conn = url.openConnection();
                conn.connect();
                InputStream is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The tag is set to the result even when it is null. The bitmap is shown only on
            // success, so a failure leaves the view as it was.
            imageView.setTag(result);
            if (result != null) {
                imageView.setImageBitmap(result);
            }
        }
    }

    /**
     * The running check keeps a second start request from being sent while LongRunningService is
     * up.
     */
    private void registAnniversaryNotify() {
        Log.i("Anniversary", "StartAd LongRunningService isLive=" + isServiceRunning());
        if (!isServiceRunning()) {
            Intent startIntent = new Intent(this, LongRunningService.class);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startService(startIntent);
        }
    }

    /** 確認是否正在執行背景執行緒 */
    private boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Matches by fully qualified class name as a string, so moving or renaming
        // LongRunningService requires changing this literal too. On newer Android versions
        // getRunningServices reports only this app's own services, which is enough for this check.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.melmelin.joyphotos.alarm.LongRunningService".equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

    /**
     * On M and above, collects whichever of READ_PHONE_STATE and READ_EXTERNAL_STORAGE are not yet
     * granted and requests them together with code 100. When both are already granted, it starts
     * the service directly, since no result callback will come.
     */
    private void checkPermission() {

        List<String> permissionList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //權限問題
            //進入CheckSelfPermission來判定權限是否己經授予過了
            //回傳的int，可以是PERMISSION_DENIED：拒絕。PERMISSION_GRANTED：允許
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            if (permissionList.size() > 0) {
                //準備陣列接收被拒絕的系統服務權限
                String[] permissions = new String[permissionList.size()];
                // Copies the list into the String array that requestPermissions takes.
                for (int i = 0; i < permissionList.size(); i++)
                    permissions[i] = permissionList.get(i);

                //向系統請求取得權限
                requestPermissions(permissions, PERMISSIONS_REQUEST_ALL);
            } else {
                registAnniversaryNotify();
            }
        }

    }

    private void setLinstener() {

        images_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //设置当前的position的图片点为选中状态
                startContentFragement.changePointView(position%urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        images_vp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // A finger on the pager cancels the pending auto-advance, and lifting it
                        // starts a fresh 5000 ms wait when auto paging is on. Returning false
                        // keeps the ViewPager handling the swipe itself.
                        autoViewPagerHandler.removeCallbacks(runnable);
                        // Logged on every touch-down, not once per completed swipe, so a tap also
                        // counts.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            AppGlobalVariable.getInstance().sendFirbaseEventData("首頁", "使用者主動翻頁");
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isCanStart)
                            autoViewPagerHandler.postDelayed(runnable, 5000);
                        break;
                }
                return false;
            }
        });

    }

    //自動翻頁的定時器
    final Runnable runnable = new Runnable() {
        // Recomputed from the pager's current item on each run, so a page the user swiped to is
        // respected; the stored value is never read back.
        int nextPosition = 0;
        @Override
        public void run() {
            nextPosition = images_vp.getCurrentItem() + 1;
            // Smooth-scrolls one page forward. ViewPager caps the index at the adapter's last
            // item.
            images_vp.setCurrentItem(nextPosition);


            // The runnable reposts itself, so paging repeats every 5000 ms until removeCallbacks
            // is called in onPause, on touch-down, on Disagree or in setIsCanStart(false).
            autoViewPagerHandler.postDelayed(this, 5000);
        }
    };


    private void sendPageViewEvent(){
        // A null second argument marks this as the plain page-view event for the start screen.
        AppGlobalVariable.getInstance().sendFirbaseEventData("首頁", null);
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private boolean checkPlayServices() {
        // A fixable problem shows Play services' own dialog with request code 9000 and keeps the
        // screen open. An unfixable one finishes the activity. Both return false.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, 9000).show();
            } else {
                Log.i("WonderPhotoFCM", "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * @return Application's version code.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Sends the FCM token to the backend and stores it in the application's
     * {@code SharedPreferences}, off the main thread.
     */
    private void registerInBackground() {
        // Both steps run on the worker thread in this order, and storeFCMToken runs even when the
        // send was skipped for a missing permission or failed. The message is built but
        // onPostExecute ignores it.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "Device registered, mFcmToken=" + mFcmToken;
                sendRegistrationIdToBackend();
                storeFCMToken();
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
            }
        }.execute(null, null, null);
    }

    /**
     * Method to register this device at the backend, used to send pushes
     */
    private void sendRegistrationIdToBackend() {
        // From M up to below Q, without READ_PHONE_STATE, this requests it once per screen and
        // skips the send. The
        // grant result returns through onRequestPermissionsResult, which calls
        // registerInBackground.
        boolean PERMISSIONS = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                if (!isPhoneStateRequested) {
                    isPhoneStateRequested = true;
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_ALL);
                }
                PERMISSIONS = false;
            }
        }

        if (PERMISSIONS) {
            // The device id comes from TelephonyManager below Q and from ANDROID_ID from Q on. The
            // two version checks are mutually exclusive, so exactly one of them assigns it.
            String deviceId = "";
            String url = AppConstants.getURL_REGISTER();
            // Below Q only: from Q on, getDeviceId throws SecurityException for ordinary apps.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                deviceId = ((TelephonyManager)getBaseContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                deviceId = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // A HashMap gives no key order, so device_id and android_fcm_token may appear in the
            // body in either order.
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("device_id", deviceId);
            paramsMap.put("android_fcm_token", mFcmToken);
            try {
                post(url, paramsMap);
                // The id is saved globally only after post returns, that is, after an HTTP 200. An
                // IOException is logged and not retried until the next registration.
                AppGlobalVariable.getInstance().setDeviceId(deviceId);
            } catch (IOException e) {
                Log.e("WonderPhotoFCM", "Failed to register the deviceID =  "
                        + deviceId
                        + " & the FcmToken = " + mFcmToken);
            }


        }
    }


    /**
     * Stores the FCM token and the app versionCode in the application's
     * {@code SharedPreferences}.
     */
    private void storeFCMToken() {
        // The preferences file is named after this class's simple name and is private to the app.
        // commit() writes synchronously, which is acceptable here because it runs on the worker
        // thread.
        final SharedPreferences prefs = getSharedPreferences(
                StartAd.class.getSimpleName(),
                Context.MODE_PRIVATE);
        int appVersion = getAppVersion(this);
        Log.i("WonderPhotoFCM", "Saving fcm token on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("fcm_token", mFcmToken);
        editor.putInt("appVersion", appVersion);
        editor.commit();
    }

    /**
     * Sends params as a form-encoded POST to endpoint and returns normally only on HTTP 200. Any
     * other status throws IOException, and the connection is disconnected in every case. A
     * malformed endpoint throws IllegalArgumentException, which the IOException catch in
     * sendRegistrationIdToBackend does not catch.
     */
    private static void post(String endpoint, Map<String, String> params)
            throws IOException {
        URL url;
        try {
            url = new URL(endpoint);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + endpoint);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // constructs the POST body using the parameters
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            bodyBuilder.append(param.getKey()).append('=')
                    .append(param.getValue());
            // The separator goes only between pairs. For example, {a=1, b=2} gives "a=1&b=2", and
            // an empty map gives an empty body of length 0.
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        // String.getBytes uses the platform default charset, which is UTF-8 on Android and matches
        // the declared charset.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        try {
            Log.e("URL", "> " + url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // The declared length must equal the bytes written, which holds because exactly these
            // bytes are written below.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            // handle the response
            int status = conn.getResponseCode();
            // Only exactly 200 counts as success; other 2xx codes such as 201 throw as well.
            if (status != 200) {
                throw new IOException("Post failed with error code " + status);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

    }

    /**
     * Acts only when the value actually changes. Repeated calls with true therefore post one
     * runnable, and repeated calls with false do nothing. The fragment's photo-print layout is
     * shown or hidden along with auto paging.
     */
    public void setIsCanStart(Boolean tempIsCanStart) {
        if (isCanStart != tempIsCanStart) {
            isCanStart = tempIsCanStart;
            if (isCanStart) {
                autoViewPagerHandler.postDelayed(runnable, 5000);
                startContentFragement.setStartPhotoPrintRelativeLayoutIsVisible(true);
            } else {
                if (autoViewPagerHandler != null)
                    autoViewPagerHandler.removeCallbacks(runnable);
                startContentFragement.setStartPhotoPrintRelativeLayoutIsVisible(false);
            }
        }
    }

    private void autoChooseCountryAndLanguage() {
        Log.d("autochoose","autoChooseCountryAndLanguage start");
        if (!AppGlobalVariable.getInstance().getIsSelectLanguage()) {
            LocaleListCompat res = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());

            String country = res.get(0).getCountry(); //TW
            String language = res.get(0).getLanguage(); //zh

            for (LanguageData languageData : AppConstants.getLanguageList()) {

                if ((country.equals(Locale.TAIWAN.getCountry()) && language.equals(Locale.TAIWAN.getLanguage()) && languageData.getId()==1)
                        || (country.equals(Locale.ENGLISH.getCountry()) && language.equals(Locale.ENGLISH.getLanguage()) && languageData.getId()==2)
                        || (country.equals(new Locale("th").getCountry()) && language.equals(new Locale("th").getLanguage()) && languageData.getId()==3) //泰國
                        || (country.equals(Locale.KOREAN.getCountry()) && language.equals(Locale.KOREAN.getLanguage()) && languageData.getId()==4)
                        || (country.equals(Locale.JAPANESE.getCountry()) && language.equals(Locale.JAPANESE.getLanguage()) && languageData.getId()==5)
                        || (country.equals(Locale.CHINA.getCountry()) && language.equals(Locale.CHINA.getLanguage()) && languageData.getId()==6)
                ) {
                    AppGlobalVariable.getInstance().setSelectLanguageDataId(languageData.getId());
                    languageData.setIsSelect(true);

                    AppGlobalVariable.getInstance().setIsSelectLanguage(true);
                    break;
                }
            }

            for (CityData cityData : AppConstants.getCityList()) {
                if ((country.equals(Locale.TAIWAN.getCountry()) && cityData.getId()==1)
                        || (country.equals(Locale.CHINA.getCountry()) && cityData.getId()==4)
                ) {
                    int cityId = cityData.getId();
                    AppGlobalVariable.getInstance().setSelectCityDataId(cityId);
                }
            }

        }
    }

    private void checkSimCountry() {
        final TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String simCountry = telephonyManager.getSimCountryIso();
        int cityDataId = AppConstants.getCityList().get(0).getId();

        for (CityData cityData : AppConstants.getCityList()) {
            if ((simCountry.toLowerCase().equals(Locale.TAIWAN.getCountry().toLowerCase()) && cityData.getId()==1)
                    || (simCountry.toLowerCase().equals(Locale.CHINA.getCountry().toLowerCase()) && cityData.getId()==4)
            ) {
                int cityId = cityData.getId();
                cityDataId = cityId;
            }
        }
        AppGlobalVariable.getInstance().setSelectCityDataId(cityDataId);
    }

    @Override
    protected void onDestroy() {
        try {
            // Recycles each cached bitmap that is non-null and not yet recycled. Catching
            // Throwable ensures super.onDestroy always runs, even if recycling fails.
            for (Bitmap bitmap : imagesCache.values()) {
                if (bitmap != null) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                        System.gc();
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        super.onDestroy();
    }

}
