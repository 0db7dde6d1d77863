package com.melmelin.joyphotos.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmelin.joyphotos.db.datamodel.FontData;
import com.melmelin.joyphotos.db.datamodel.FrameData;
import com.melmelin.joyphotos.db.datamodel.GetUsersAllOrdersByUserNameData;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.db.datamodel.ProductPicPath;
import com.melmelin.joyphotos.db.datamodel.ProductType;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.db.datamodel.TypeData;
import com.melmelin.joyphotos.library.photopicker.ImageBucket;
import com.melmelin.joyphotos.library.photopicker.ImageItem;
import com.melmelin.joyphotos.view.SlideView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Application subclass holding app-wide state. Nearly every field is a lazy cache over the private
 * "SHARED_PREFERENCE" file: a get loads the stored value once, and a set writes both the field and
 * the file. The "not loaded" marker is null for object fields and 0 for numeric ones, so a stored
 * null or 0 is looked up again on each call.
 */
public class AppGlobalVariable extends Application {
	/**
	 * Assigned in onCreate. Until then it is null, or the bare instance built by getInstance.
	 */
	private static AppGlobalVariable singleton;

	/**
	 * Call this only after onCreate has run. Before that, getInstance builds a bare instance with
	 * no base context, and every getter backed by getSharedPreferences needs one.
	 */
	public static AppGlobalVariable getInstance() {
		if (singleton == null)
			singleton = new AppGlobalVariable();
		return singleton;
	}

	private float m_scaledDensity;
	private int m_screen_width;
	private int m_screen_height;
	private float m_densityDpi;
	private String model;//手机型号
	private String release;//系统版本号
	private Boolean isFirstAndNonCheckStatement;
	private Boolean isSelectLanguage; //选择语言
	private int printType;
	private String city;
	private int selectLanguageDataId;
	private int selectCityDataId;
	private List<PhotoSizeData> listPhotoSizeData;
	private List<PhotoSizeData> listLaminatingPrintsPhotoSizeData;
	private List<PhotoSizeData> listSmallPrintsPhotoSizeData;
	private List<PhotoSizeData> listPeripheralPhotoSizeData;
	private List<PhotoSizeData> listMugsPhotoSizeData;
	private List<PhotoSizeData> listCoasterPhotoSizeData;
	private List<FrameData> listPrintFrameData;
	private List<FrameData> listHeadFrameData;
	private List<FrameData> listMugsFrameData;
	private List<FrameData> listCoasterFrameData;
	private List<FrameData> listFrameData;
	private List<TypeData> listTypeData;
	private List<ProductType> listProductType;
	private List<ProductType> listNonPrintProductType;
	private PhotoSizeData photoSizeData;
	private FrameData frameData;
	private Boolean isPrintText;
	private FontData fontData;
	private String bible_verse_type_1;
	private String bible_verse_type_2;
	private String bible_verse_type_3;

	private Boolean isWechatShare;
	private Boolean isQQShare;
	private Boolean isPayment;
	private Boolean isTransferWait;
	private String styleSettingsParentClassName;
	private HashMap<String, String> thumbnailList;
	private HashMap<String, ImageBucket> bucketList;  // 照片集合
	private Boolean hasBuildImagesBucketList;  // 是否更新了照片集合
	private int imageBucketPosition; // 照片更新的位置
	private List<PhotoData> drr;
	private int drrPosition; // 編輯圖位置
	private Boolean isPromoCodeVerification;
	private String promoCode;
	private List<ImageItem> imageList;
	private List<ShoppingCartData> listShoppingCartData;
	private HashMap<String, SlideView> slideViewList;
	private String shoppingCartParentClassName;
	private String photoEditParentClassName; // 編輯圖界面父類名
	private int position; //對應到 ListView position
	private String userToken;
	private int userId;
	private int albumId;
	private String userName;
	private String userPassword;
	private String userFirstName;
	private String userEmail;
	private String mobile;
	private String order_number;
	private int listShoppingCartDataPosition; // 購物車修改數量的position
	private String addressee;
	private String zipCode;
	private String country;
	private String address;
	private String secondAddress;
	private String county;
	private String areas;
	private int payment;
	private int discountsWay;
	private double subtotal;
	private double discounts;
	private double postage;
	private double total;
	private Boolean isFacebookShare;
	private String deviceId;
	private Double discount_pic_pcs;
	private Double discount_pic_amt;
	private Double discount_ship_amt;
	private int order_id;
	private String remittanceAccount;
	private String last_4_card_no;
	private Boolean isOrderTrack;
	private String streets;
	private String consumerDetails;
	private String note2;
	private String ztoNumber;
	private String due_date;
	private String bill_date;
	private boolean isQQLogin = false;
	private boolean isWxLogin = false;
	private String postNumber;
	private GetUsersAllOrdersByUserNameData getUsersAllOrdersByUserNameData;
	private String peripheralDetailParentClassName;
	private SharedPreferences prefs;
	private FirebaseAnalytics mFirebaseAnalytics;

	@Override
	public void onCreate() {
		super.onCreate();
		// This must run first because it is what assigns prefs. Reading prefs on the next line
		// without it would throw NullPointerException.
		languageToSelect(getApplicationContext());
		// A fresh install has no user_name, so both user_name and token are seeded with "guest".
		// The first reads then find a guest login rather than empty strings.
		if (prefs.getString("user_name", "").equalsIgnoreCase("")) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("user_name", "guest");
			editor.putString("token", "guest");
			editor.commit();
		}

		// From here on, getInstance returns the instance the system created for the process.
		singleton = this;
		// 機器版本號 >= 5.0
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			initializeAnalytics();
		}

	}

	/*
	* MultiDex 實現變得非常簡單，
	* 只需要在 Application 的attachBaseContext 中對 MultiDex 進行安裝。
	*/
	@Override
	protected void attachBaseContext(Context base) {
		MultiDex.install(this);
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

	/**
	 * 根據選擇的語系，修改語系
	 * 選擇語系的前提條件：需要寫入對應語系字串檔，否則還是顯示系統語系
	 * <p>
	 * case 0:	 繁體中文
	 * case 1:	 繁體中文（台灣）
	 * case 2:	 英文
	 * case 3:	 泰文
	 * case 4:	 韓文
	 * case 5:	 日文
	 * case 6: 	  简体
	 */
	public Context languageToSelect(Context context) {
		// Language choice lives in the private "SHARED_PREFERENCE" file under
		// select_language_data_id. 0, the default when nothing was chosen, maps to Traditional
		// Chinese just like 1.
		prefs = context.getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
		int selectLanguageDataId=prefs.getInt("select_language_data_id", 0);

		// Ids outside 0..6 leave the context unchanged, so the system language applies.
		switch (selectLanguageDataId) {
			case 0:
				context = languageToZhTW(context);
				break;
			case 1:
				context = languageToZhTW(context);
				break;
			case 2:
				context = languageToEn(context);
				break;
			case 3:
				context = languageToTh(context);
				break;
			case 4:
				context = languageToKo(context);
				break;
			case 5:
				context = languageToJa(context);
				break;
			case 6:
				context = languageToZhCN(context);
				break;
			default:
				break;
		}
		// On API 17 and up, callers must use the returned context; the argument keeps its old
		// locale.
		return context;
	}

	/**
	 * 轉繁中
	 */
	public Context languageToZhTW(Context context) {
		Configuration config = getResources().getConfiguration();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// From API 17, createConfigurationContext returns a new context carrying the locale. Below
		// that, only the Configuration object taken from the application's Resources is changed in
		// place.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			config.setLocale(Locale.TAIWAN);
			context = context.createConfigurationContext(config);
		} else {
			config.locale = Locale.TAIWAN;
		}
		// updateConfiguration pushes the locale into the application's own Resources, which
		// createConfigurationContext alone leaves as they were. This method always updates the
		// application's Resources, whatever context is passed.
		getResources().updateConfiguration(config, dm);
		return context;
	}

	//英文
	public Context languageToEn(Context context) {
		Configuration config = getResources().getConfiguration();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			config.setLocale(Locale.ENGLISH);
			context = context.createConfigurationContext(config);
		} else {
			config.locale = Locale.ENGLISH;
		}
		getResources().updateConfiguration(config, dm);
		return context;
	}

	//泰文
	public Context languageToTh(Context context) {
		Configuration config = getResources().getConfiguration();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			config.setLocale(new Locale("th"));
			context = context.createConfigurationContext(config);
		} else {
			config.locale = new Locale("th");
		}
		getResources().updateConfiguration(config, dm);
		return context;
	}

	//韓文
	public Context languageToKo(Context context) {
		Configuration config = context.getResources().getConfiguration();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			config.setLocale(Locale.KOREAN);
			context = context.createConfigurationContext(config);

		} else {
			config.locale = Locale.KOREAN;
		}
		// Here the application's own Resources are updated, whatever context is passed.
		getResources().updateConfiguration(config, dm);
		return context;
	}

	//日文
	public Context languageToJa(Context context) {
		Configuration config = context.getResources().getConfiguration();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			config.setLocale(Locale.JAPANESE);
			context = context.createConfigurationContext(config);

		} else {
			config.locale = Locale.JAPANESE;
		}
		getResources().updateConfiguration(config, dm);
		return context;
	}

	//简中
	public Context languageToZhCN(Context context) {
		Configuration config = context.getResources().getConfiguration();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			config.setLocale(Locale.CHINA);
			context = context.createConfigurationContext(config);

		} else {
			config.locale = Locale.CHINA;
		}
		getResources().updateConfiguration(config, dm);
		return context;
	}

	//GA
	private void initializeAnalytics() {
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		// This listens on the default preferences file, not "SHARED_PREFERENCE". Collection is
		// only switched when trackingPreference changes; its stored value is not applied here at
		// startup.
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPref
				.registerOnSharedPreferenceChangeListener(new SharedPreferences.OnSharedPreferenceChangeListener() {
					@Override
					public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
						if (key.equals("trackingPreference")) {
							// The default is false, so if trackingPreference is removed, the
							// callback turns collection off.
							mFirebaseAnalytics.setAnalyticsCollectionEnabled(
									sharedPreferences.getBoolean(key, false));
						}
					}
				});
	}

	public float getScaledDensity() {
		// 0 means not loaded yet. A device that never stored a value falls back to 1.0.
		if (m_scaledDensity == 0) {
			// The same file and mode that prefs uses.
			m_scaledDensity = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getFloat(
					"SCREEN_SCALEDENSITY", 1.0f);
		}
		return m_scaledDensity;
	}

	public void setScaledDensity(float m_scaledDensity) {
		this.m_scaledDensity = m_scaledDensity;
		// Only positive values are persisted. Setting 0 clears the field, so the next get reloads
		// the last stored value or the 1.0 default.
		if (m_scaledDensity > 0) {
			// commit writes to disk before returning, so each setter in this class blocks the
			// calling thread on file I/O. Its success result is not checked.
			getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
					.putFloat("SCREEN_SCALEDENSITY", m_scaledDensity).commit();
		}

	}

	public void setScreenWidth(int m_screen_width) {
		this.m_screen_width = m_screen_width;
		// Example: setScreenWidth(1080) stores 1080. A later setScreenWidth(0) leaves 1080 on
		// disk, and getScreenWidth then returns 1080 again.
		if (m_screen_width > 0) {
			getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
					.putInt("SCREEN_WIDTH", m_screen_width).commit();
		}
	}

	public void setScreenHeight(int m_screen_height) {
		this.m_screen_height = m_screen_height;
		if (m_screen_height > 0) {
			getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
					.putInt("SCREEN_HEIGHT", m_screen_height).commit();
		}
	}

	public int getScreenWidth() {
		if (m_screen_width == 0) {
			m_screen_width = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE)
					.getInt("SCREEN_WIDTH", 480);
		}
		return m_screen_width;
	}

	public int getScreenHeight() {
		if (m_screen_height == 0) {
			m_screen_height = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE)
					.getInt("SCREEN_HEIGHT", 800);
		}
		return m_screen_height;
	}

	public float getDensityDpi() {
		if (m_densityDpi == 0) {
			m_densityDpi = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getFloat(
					"SCREEN_DENSITYDPI", 160);
		}
		return m_densityDpi;
	}

	public void setDensityDpi(float mDensityDpi) {

		this.m_densityDpi = mDensityDpi;
		if (m_densityDpi > 0) {
			getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
					.putFloat("SCREEN_DENSITYDPI", m_densityDpi).commit();
		}
	}

	/**
	 * 获取手机型号
	 */
	public String getModel() {
		if (model != null) {
			return model;
		} else {
			model = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString(
					"model", "");
			return model;
		}
	}

	public void setmodel(String model) {
		this.model = model;
		// putString with null removes the key. The field is then null, so the next getModel reads
		// storage, gets "" and caches "". The other String setters behave the same way.
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("model", model).commit();
	}

	public String getRelease() {
		if (release != null) {
			return release;
		} else {
			release = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString(
					"release", "");
			return release;
		}
	}

	public void setRelease(String release) {
		this.release = release;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("release", release).commit();
	}

	public String getDeviceId_2() {
		if (deviceId != null) {
			return deviceId;
		} else {
			deviceId = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("device_id", "");
			return deviceId;
		}
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("device_id", deviceId).commit();
	}


	public Boolean getIsFirstAndNonCheckStatement() {
		if (isFirstAndNonCheckStatement != null) {
			return isFirstAndNonCheckStatement;
		} else {
			// This flag defaults to true, unlike the other flags here, until false is stored.
			isFirstAndNonCheckStatement = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean("is_first_and_non_check_statement", true);
		}
		return isFirstAndNonCheckStatement;
	}

	public void setIsFirstAndNonCheckStatement(Boolean isFirstAndNonCheckStatement) {
		// A null argument throws NullPointerException when it is unboxed for putBoolean; this
		// applies to every Boolean setter in the class.
		this.isFirstAndNonCheckStatement = isFirstAndNonCheckStatement;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("is_first_and_non_check_statement", isFirstAndNonCheckStatement).commit();
	}

	/**
	 * 沒有選擇過語系回false，選擇過語系回true
	 **/
	public Boolean getIsSelectLanguage() {
		if (isSelectLanguage != null) {
			return isSelectLanguage;
		}
		isSelectLanguage = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean(
				"is_select_language", false);
		return isSelectLanguage;
	}

	public void setIsSelectLanguage(Boolean isSelectLanguage) {
		this.isSelectLanguage = isSelectLanguage;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("is_select_language", isSelectLanguage).commit();
	}

	public String getCity() {
		if (city != null) {
			return city;
		}
		city = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString(
				"city", "");
		return city;
	}

	public void setCity(String city) {
		this.city = city;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("city", city).commit();
	}


	public int getSelectCityDataId() {
		// 0 marks "not loaded", so a stored 0 is read again on each call. The same holds for every
		// int getter in the class.
		if (selectCityDataId != 0) {
			return selectCityDataId;
		} else {
			selectCityDataId = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getInt(
					"select_city_data_id", 0);
			return selectCityDataId;
		}
	}

	public void setSelectCityDataId(int selectCityDataId) {
		this.selectCityDataId = selectCityDataId;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putInt("select_city_data_id", selectCityDataId).commit();
	}

	public int getSelectLanguageDataId() {
		if (selectLanguageDataId != 0) {
			return selectLanguageDataId;
		} else {
			selectLanguageDataId = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getInt(
					"select_language_data_id", 0);
			return selectLanguageDataId;
		}
	}

	public void setSelectLanguageDataId(int selectLanguageDataId) {
		this.selectLanguageDataId = selectLanguageDataId;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putInt("select_language_data_id", selectLanguageDataId).commit();
	}

	/**
	 * On the first call this parses the JSON the setter saved. A missing key or unparsable text
	 * leaves an empty ArrayList cached, so the list getters below never return null.
	 */
	public List<PhotoSizeData> getListPhotoSizeData() {
		if (listPhotoSizeData != null) {
			// The cached instance itself is returned. Changes made to it show up in later gets but
			// reach storage only through the setter.
			return listPhotoSizeData;
		} else {
			String json = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listPhotoSizeData", new Gson().toString());
			try {
				listPhotoSizeData = new Gson().fromJson(json,
						new TypeToken<List<PhotoSizeData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listPhotoSizeData == null) {
				listPhotoSizeData = new ArrayList<PhotoSizeData>();
			}
			return listPhotoSizeData;
		}
	}

	public void setListPhotoSizeData(List<PhotoSizeData> listPhotoSizeData) {
		// The caller's list is kept by reference and serialised now. Later edits to it change the
		// cache but not the stored JSON until the setter is called again.
		this.listPhotoSizeData = listPhotoSizeData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listPhotoSizeData", new Gson().toJson(listPhotoSizeData)).commit();
	}

	public List<PhotoSizeData> getListLaminatingPrintsPhotoSizeData() {
		if (listLaminatingPrintsPhotoSizeData != null) {
			return listLaminatingPrintsPhotoSizeData;
		} else {
			String laminatingPrints = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listLaminatingPrintsPhotoSizeData", new Gson().toString());
			try {
				listLaminatingPrintsPhotoSizeData = new Gson().fromJson(laminatingPrints,
						new TypeToken<List<PhotoSizeData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listLaminatingPrintsPhotoSizeData == null) {
				listLaminatingPrintsPhotoSizeData = new ArrayList<PhotoSizeData>();
			}
			return listLaminatingPrintsPhotoSizeData;
		}
	}

	public void setListLaminatingPrintsPhotoSizeData(List<PhotoSizeData> listLaminatingPrintsPhotoSizeData) {
		this.listLaminatingPrintsPhotoSizeData = listLaminatingPrintsPhotoSizeData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listLaminatingPrintsPhotoSizeData", new Gson().toJson(listLaminatingPrintsPhotoSizeData)).commit();
	}

	public List<PhotoSizeData> getListSmallPrintsPhotoSizeData() {
		if (listSmallPrintsPhotoSizeData != null) {
			return listSmallPrintsPhotoSizeData;
		} else {
			String smallPrints = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listSmallPrintsPhotoSizeData", new Gson().toString());
			try {
				listSmallPrintsPhotoSizeData = new Gson().fromJson(smallPrints,
						new TypeToken<List<PhotoSizeData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listSmallPrintsPhotoSizeData == null) {
				listSmallPrintsPhotoSizeData = new ArrayList<PhotoSizeData>();
			}
			return listSmallPrintsPhotoSizeData;
		}
	}

	public void setListSmallPrintsPhotoSizeData(List<PhotoSizeData> listSmallPrintsPhotoSizeData) {
		this.listSmallPrintsPhotoSizeData = listSmallPrintsPhotoSizeData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listSmallPrintsPhotoSizeData", new Gson().toJson(listSmallPrintsPhotoSizeData)).commit();
	}

	public List<PhotoSizeData> getListPeripheralPhotoSizeData() {
		if (listPeripheralPhotoSizeData != null) {
			return listPeripheralPhotoSizeData;
		} else {
			String peripheralPrints = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listPeripheralPhotoSizeData", new Gson().toString());
			try {
				listPeripheralPhotoSizeData = new Gson().fromJson(peripheralPrints,
						new TypeToken<List<PhotoSizeData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listPeripheralPhotoSizeData == null) {
				listPeripheralPhotoSizeData = new ArrayList<PhotoSizeData>();
			}
			return listPeripheralPhotoSizeData;
		}
	}

	public void setlistPeripheralPhotoSizeData(List<PhotoSizeData> listPeripheralPhotoSizeData) {
		this.listPeripheralPhotoSizeData = listPeripheralPhotoSizeData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listPeripheralPhotoSizeData", new Gson().toJson(listPeripheralPhotoSizeData)).commit();
	}

	public List<PhotoSizeData> getListMugsPhotoSizeData() {
		if (listMugsPhotoSizeData != null) {
			return listMugsPhotoSizeData;
		} else {
			String mugsPrints = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listMugsPhotoSizeData", new Gson().toString());
			try {
				listMugsPhotoSizeData = new Gson().fromJson(mugsPrints,
						new TypeToken<List<PhotoSizeData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listMugsPhotoSizeData == null) {
				listMugsPhotoSizeData = new ArrayList<PhotoSizeData>();
			}
			return listMugsPhotoSizeData;
		}
	}

	public void setListMugsPhotoSizeData(List<PhotoSizeData> listMugsPhotoSizeData) {
		this.listMugsPhotoSizeData = listMugsPhotoSizeData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listMugsPhotoSizeData", new Gson().toJson(listMugsPhotoSizeData)).commit();
	}


	public List<PhotoSizeData> getListCoasterPhotoSizeData() {
		if (listCoasterPhotoSizeData != null) {
			return listCoasterPhotoSizeData;
		} else {
			String coasterPrints = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listCoasterPhotoSizeData", new Gson().toString());
			try {
				listCoasterPhotoSizeData = new Gson().fromJson(coasterPrints,
						new TypeToken<List<PhotoSizeData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listCoasterPhotoSizeData == null) {
				listCoasterPhotoSizeData = new ArrayList<PhotoSizeData>();
			}
			return listCoasterPhotoSizeData;
		}
	}

	public void setListCoasterPhotoSizeData(List<PhotoSizeData> listCoasterPhotoSizeData) {
		this.listCoasterPhotoSizeData = listCoasterPhotoSizeData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listCoasterPhotoSizeData", new Gson().toJson(listCoasterPhotoSizeData)).commit();
	}

	public List<FrameData> getListPrintFrameData() {
		if (listPrintFrameData != null) {
			return listPrintFrameData;
		} else {
			String jsonString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listPrintFrameData", new Gson().toString());
			try {
				listPrintFrameData = new Gson().fromJson(jsonString,
						new TypeToken<List<FrameData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listPrintFrameData == null) {
				listPrintFrameData = new ArrayList<FrameData>();
			}
			return listPrintFrameData;
		}
	}

	public void setListPrintFrameData(List<FrameData> listPrintFrameData) {
		this.listPrintFrameData = listPrintFrameData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listPrintFrameData", new Gson().toJson(listPrintFrameData)).commit();
	}

	public List<FrameData> getListHeadFrameData() {
		if (listHeadFrameData != null) {
			return listHeadFrameData;
		} else {
			String headJsonString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listHeadFrameData", new Gson().toString());
			try {
				listHeadFrameData = new Gson().fromJson(headJsonString,
						new TypeToken<List<FrameData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listHeadFrameData == null) {
				listHeadFrameData = new ArrayList<FrameData>();
			}
			return listHeadFrameData;
		}
	}

	public void setListHeadFrameData(List<FrameData> listHeadFrameData) {
		this.listHeadFrameData = listHeadFrameData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listHeadFrameData", new Gson().toJson(listHeadFrameData)).commit();
	}

	public List<FrameData> getListMugsFrameData() {
		if (listMugsFrameData != null) {
			return listMugsFrameData;
		} else {
			String jsonString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listMugsFrameData", new Gson().toString());
			try {
				listMugsFrameData = new Gson().fromJson(jsonString,
						new TypeToken<List<FrameData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listMugsFrameData == null) {
				listMugsFrameData = new ArrayList<FrameData>();
			}
			return listMugsFrameData;
		}
	}

	public void setListMugsFrameData(List<FrameData> listMugsFrameData) {
		this.listMugsFrameData = listMugsFrameData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listMugsFrameData", new Gson().toJson(listMugsFrameData)).commit();
	}

	public List<FrameData> getListCoasterFrameData() {
		if (listCoasterFrameData != null) {
			return listCoasterFrameData;
		} else {
			String jsonString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listCoasterFrameData", new Gson().toString());
			try {
				listCoasterFrameData = new Gson().fromJson(jsonString,
						new TypeToken<List<FrameData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listCoasterFrameData == null) {
				listCoasterFrameData = new ArrayList<FrameData>();
			}
			return listCoasterFrameData;
		}
	}

	public void setListCoasterFrameData(List<FrameData> listCoasterFrameData) {
		this.listCoasterFrameData = listCoasterFrameData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listCoasterFrameData", new Gson().toJson(listCoasterFrameData)).commit();
	}


	public List<FrameData> getListFrameData() {
		if (listFrameData != null) {
			return listFrameData;
		} else {
			String jsonString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listFrameData", new Gson().toString());
			try {
				listFrameData = new Gson().fromJson(jsonString,
						new TypeToken<List<FrameData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listFrameData == null) {
				listFrameData = new ArrayList<FrameData>();
			}
			return listFrameData;
		}
	}

	public void setListFrameData(List<FrameData> listFrameData) {
		this.listFrameData = listFrameData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listFrameData", new Gson().toJson(listFrameData)).commit();
	}

	public List<TypeData> getListTypeData() {
		if (listTypeData != null) {
			return listTypeData;
		} else {
			String jsonString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listTypeData", new Gson().toString());
			try {
				listTypeData = new Gson().fromJson(jsonString,
						new TypeToken<List<TypeData>>() {
						}.getType());

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listTypeData == null) {
				listTypeData = new ArrayList<TypeData>();
			}
			return listTypeData;
		}
	}

	public void setListTypeData(List<TypeData> listTypeData) {
        // The log call dereferences the list, so a null list throws NullPointerException before
        // anything is stored.
        Log.d("yoghurt", "setListTypeData listTypeData=" + listTypeData.toString());
		this.listTypeData = listTypeData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listTypeData", new Gson().toJson(listTypeData)).commit();
	}


	public List<ProductType> getListPrintProductTypeData() {
        if (listProductType != null) {
            return listProductType;
        } else {
            String jsonString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listProductType", new Gson().toString());
            try {
                listProductType = new Gson().fromJson(jsonString,
                        new TypeToken<List<ProductType>>() {
                        }.getType());

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listProductType == null) {
                listProductType = new ArrayList<ProductType>();
            }
            return listProductType;
        }
    }

    public List<ProductType> getListNonPrintProductTypeData() {
        if (listNonPrintProductType != null) {
            return listNonPrintProductType;
        } else {
            String jsonString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("nonlistProductType", new Gson().toString());
            try {
                listNonPrintProductType = new Gson().fromJson(jsonString,
                        new TypeToken<List<ProductType>>() {
                        }.getType());

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listNonPrintProductType == null) {
                listNonPrintProductType = new ArrayList<ProductType>();
            }
            return listNonPrintProductType;
        }
    }

	public void setListPrintProductTypeData(List<ProductType> listProductType) {
		this.listProductType = listProductType;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listProductType", new Gson().toJson(listProductType)).commit();
	}

	public void setListNonPrintProductTypeData(List<ProductType> listProductType) {
		this.listNonPrintProductType = listProductType;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("nonlistProductType", new Gson().toJson(listProductType)).commit();
	}
	/**
	 * Unlike the list getters, this has no fallback object. When nothing parses, null is returned
	 * and the next call tries storage again. The same holds for getFrameData, getFontData and
	 * getGetUsersAllOrdersByUserNameData.
	 */
	public PhotoSizeData getPhotoSizeData() {
		if (photoSizeData != null) {
			return photoSizeData;
		} else {
			String jsonString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("photo_size_data", new Gson().toString());
			try {
				photoSizeData = new Gson().fromJson(jsonString, PhotoSizeData.class);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return photoSizeData;
		}
	}

	public void setPhotoSizeData(PhotoSizeData photoSizeData) {
		this.photoSizeData = photoSizeData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("photo_size_data", new Gson().toJson(photoSizeData)).commit();
	}

	public FrameData getFrameData() {
		if (frameData != null) {
			return frameData;
		} else {
			String jsonString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("frame_data", new Gson().toString());
			try {
				frameData = new Gson().fromJson(jsonString, FrameData.class);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return frameData;
		}
	}

	public void setFrameData(FrameData frameData) {
		this.frameData = frameData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("frame_data", new Gson().toJson(frameData)).commit();
	}
	/**
	 * 是否是打印文字
	 */
	public Boolean getIsPrintText() {
		if (isPrintText != null) {
			return isPrintText;
		} else {
			isPrintText = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean("is_print_text", false);
			return isPrintText;
		}
	}

	public void setIsPrintText(Boolean isPrintText) {
		this.isPrintText = isPrintText;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("is_print_text", isPrintText).commit();
	}

	public int getPrintType() {
		if (printType != 0) {
			return printType;
		} else {
			printType = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getInt("print_type", 0);
			return printType;
		}
	}

	public void setPrintType(int printType) {
		this.printType = printType;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putInt("print_type", printType).commit();
	}

	public String getBibleVerseType1() {
		if (bible_verse_type_1 != null) {
			return bible_verse_type_1;
		} else {
			// The default is null, so an unset verse type is looked up in storage on every call
			// until it is set.
			bible_verse_type_1 = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("bible_verse_type_1", null);
			return bible_verse_type_1;
		}
	}

	public void setBibleVerseType1(String bible_verse_type_1) {
		this.bible_verse_type_1 = bible_verse_type_1;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("bible_verse_type_1", bible_verse_type_1).commit();
	}

	public String getBibleVerseType2() {
		if (bible_verse_type_2 != null) {
			return bible_verse_type_2;
		} else {
			bible_verse_type_2 = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("bible_verse_type_2", null);
			return bible_verse_type_2;
		}
	}

	public void setBibleVerseType2(String bible_verse_type_2) {
		this.bible_verse_type_2 = bible_verse_type_2;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("bible_verse_type_2", bible_verse_type_2).commit();
	}

	public String getBibleVerseType3() {
		if (bible_verse_type_3 != null) {
			return bible_verse_type_3;
		} else {
			bible_verse_type_3 = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("bible_verse_type_3", null);
			return bible_verse_type_3;
		}
	}

	public void setBibleVerseType3(String bible_verse_type_3) {
		this.bible_verse_type_3 = bible_verse_type_3;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("bible_verse_type_3", bible_verse_type_3).commit();
	}


	public FontData getFontData() {
		if (fontData != null) {
			return fontData;
		} else {
			String jsonString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("font_data", new Gson().toString());
			try {
				fontData = new Gson().fromJson(jsonString, FontData.class);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return fontData;
		}
	}

	public void setFontData(FontData fontData) {
		this.fontData = fontData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("font_data", new Gson().toJson(fontData)).commit();
	}

	public String getStyleSettingsParentClassName() {
		if (styleSettingsParentClassName != null) {
			return styleSettingsParentClassName;
		} else {
			styleSettingsParentClassName = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("styleSettingsParentClassName", "");
			return styleSettingsParentClassName;
		}
	}

	public void setStyleSettingsParentClassName(String styleSettingsParentClassName) {
		this.styleSettingsParentClassName = styleSettingsParentClassName;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("styleSettingsParentClassName", styleSettingsParentClassName).commit();
	}

	public HashMap<String, String> getThumbnailList() {
		if (thumbnailList != null) {
			return thumbnailList;
		} else {
			thumbnailList = new HashMap<String, String>();
			// The map is created before parsing, so a missing or unreadable value still yields an
			// empty map.
			String thumbnailListJSON = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("thumbnail_list", new JSONObject().toString());
			try {
				JSONObject jsonObject = new JSONObject(thumbnailListJSON);
				for (Iterator iter = jsonObject.keys(); iter.hasNext(); ) {
					String key = (String) iter.next();
					// A value that isn't a String throws ClassCastException, which is caught
					// below. The entries copied so far stay in the cached map.
					String value = (String) jsonObject.get(key);
					thumbnailList.put(key, value);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return thumbnailList;
		}
	}

	public void setThumbnailList(HashMap<String, String> thumbnailList) {
		this.thumbnailList = thumbnailList;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("thumbnail_list", new JSONObject(thumbnailList).toString()).commit();
	}

	public HashMap<String, ImageBucket> getBucketList() {
		if (bucketList != null) {
			return bucketList;
		} else {
			bucketList = new HashMap<String, ImageBucket>();
			String bucketListJSON = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("bucket_list", new JSONObject().toString());
			try {
				JSONObject jsonObject = new JSONObject(bucketListJSON);
				for (Iterator iter = jsonObject.keys(); iter.hasNext(); ) {
					String key = (String) iter.next();
					ImageBucket imageBucket = new Gson().fromJson(jsonObject.get(key).toString(), ImageBucket.class);
					bucketList.put(key, imageBucket);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return bucketList;
		}
	}

	public void setBucketList(HashMap<String, ImageBucket> bucketList) {
		this.bucketList = bucketList;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("bucket_list", new Gson().toJson(bucketList)).commit();
	}

	public Boolean getHasBuildImagesBucketList() {
		if (hasBuildImagesBucketList != null) {
			return hasBuildImagesBucketList;
		}
		hasBuildImagesBucketList = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean(
				"has_build_images_bucket_list", false);
		return hasBuildImagesBucketList;
	}

	public void setHasBuildImagesBucketList(Boolean hasBuildImagesBucketList) {
		this.hasBuildImagesBucketList = hasBuildImagesBucketList;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("has_build_images_bucket_list", hasBuildImagesBucketList).commit();
	}

	public int getImageBucketPosition() {
		if (imageBucketPosition != 0) {
			return imageBucketPosition;
		}
		imageBucketPosition = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getInt(
				"image_bucket_position", 0);
		return imageBucketPosition;
	}

	public void setImageBucketPosition(int imageBucketPosition) {
		this.imageBucketPosition = imageBucketPosition;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putInt("image_bucket_position", imageBucketPosition).commit();
	}

	public List<PhotoData> getDrr() {
		if (drr != null) {
			return drr;
		} else {
			// drr is created empty before parsing, so a missing or unparsable value ends in an
			// empty list rather than null.
			drr = new ArrayList<PhotoData>();
			String json = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("drr", new Gson().toString());
			try {
				PhotoData[] photos = new Gson().fromJson(json, PhotoData[].class);
				Collections.addAll(drr, photos);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return drr;
		}
	}

	public void setDrr(List<PhotoData> photos) {
		this.drr = photos;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("drr", new Gson().toJson(photos)).commit();
	}

	public String getPhotoEditParentClassName() {
		if (photoEditParentClassName != null) {
			return photoEditParentClassName;
		} else {
			photoEditParentClassName = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("photoEditParentClassName", "");
			return photoEditParentClassName;
		}
	}

	public void setPhotoEditParentClassName(String photoEditParentClassName) {
		this.photoEditParentClassName = photoEditParentClassName;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("photoEditParentClassName", photoEditParentClassName).commit();
	}

	public int getDrrPosition() {
		if (drrPosition != 0) {
			return drrPosition;
		} else {
			drrPosition = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE)
					.getInt("drr_position", 0);
			return drrPosition;
		}
	}

	public void setDrrPosition(int drrPosition) {
		this.drrPosition = drrPosition;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit().putInt("drr_position", drrPosition).commit();
	}

	public List<ShoppingCartData> getListShoppingCartData() {
		if (listShoppingCartData != null) {
			return listShoppingCartData;
		} else {
			String listShoppingCartDataString = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("listShoppingCartData", new Gson().toString());
			try {
				// The stored cart is parsed with a different element type depending on the
				// selected city. City id 1 reads ShoppingCartData<String>. Any other id, including
				// the unset 0, reads ShoppingCartData<ProductPicPath>. The city id must therefore
				// be set before the cart is first loaded.
				listShoppingCartData = new Gson().fromJson(listShoppingCartDataString, getInstance().getSelectCityDataId() == 1 ? new TypeToken<List<ShoppingCartData<String>>>() {
				}.getType() : new TypeToken<List<ShoppingCartData<ProductPicPath>>>() {
				}.getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (listShoppingCartData == null) {
				listShoppingCartData = new ArrayList<ShoppingCartData>();
			}
			return listShoppingCartData;
		}
	}


	public void setListShoppingCartData(List<ShoppingCartData> list) {
		this.listShoppingCartData = list;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("listShoppingCartData", new Gson().toJson(list)).commit();
	}

	/**
	 * Slide views are kept only in memory. They are never written to storage and are gone after a
	 * process restart.
	 */
	public HashMap<String, SlideView> getSlideViewList() {
		if (slideViewList != null) {
			return slideViewList;
		}
		slideViewList = new HashMap<String, SlideView>();
		return slideViewList;
	}

	public void setSlideViewList(HashMap<String, SlideView> slideViewList) {
		this.slideViewList = slideViewList;
	}

	public String getShoppingCartParentClassName() {
		if (shoppingCartParentClassName != null) {
			return shoppingCartParentClassName;

		} else {
			shoppingCartParentClassName = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("shoppingCartParentClassName", "");
			return shoppingCartParentClassName;
		}
	}

	public void setShoppingCartParentClassName(String shoppingCartParentClassName) {
		this.shoppingCartParentClassName = shoppingCartParentClassName;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("shoppingCartParentClassName", shoppingCartParentClassName).commit();
	}

	public int getUserLocaleId() {
		if (userId != 0) {
			return userId;

		} else {
			// The value is stored under the key user_id.
			userId = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getInt("user_id", 0);
			return userId;
		}
	}

	public void setUserLocaleId(int userId) {
		this.userId = userId;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putInt("user_id", userId).commit();
	}

	public String getUserName() {
		if (userName != null) {
			return userName;

		} else {
			// This reads "" only if onCreate's guest seeding did not run, or the key was later
			// removed by a null set.
			userName = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("user_name", "");
			return userName;
		}
	}

	public void setUserName(String userName) {
		this.userName = userName;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("user_name", userName).commit();
	}

	public void setWxLogin(boolean isWxLogin) {
		this.isWxLogin = isWxLogin;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean(AppConstants.IS_Wx_LOGIN, isWxLogin).commit();
	}

	/**
	 * Always reads from storage, so the field only holds a copy of the last read.
	 */
	public boolean getIsWxLogin() {
		isWxLogin = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean(AppConstants.IS_Wx_LOGIN, false);
		return isWxLogin;
	}

	public void setQQLogin(boolean isQQLogin) {
		this.isQQLogin = isQQLogin;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean(AppConstants.IS_QQ_LOGIN, isQQLogin).commit();
	}

	public boolean getIsQQLogin() {
		isQQLogin = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean(AppConstants.IS_QQ_LOGIN, false);
		return isQQLogin;
	}

	public void setFBLogin(boolean isQQLogin) {
		this.isQQLogin = isQQLogin;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean(AppConstants.IS_FB_LOGIN, isQQLogin).commit();
	}

	public boolean getIsFBLogin() {
		isQQLogin = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean(AppConstants.IS_FB_LOGIN, false);
		return isQQLogin;
	}

	public String getUserToken() {
		if (userToken != null) {
			return userToken;
		} else {
			userToken = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("token", "");
			return userToken;
		}
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("token", userToken).commit();
	}

	public String getUserPassword() {
		if (userPassword != null) {
			return userPassword;
		} else {
			userPassword = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("user_password", "");
			return userPassword;
		}
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("user_password", userPassword).commit();
	}

	public String getUserFirstName() {
		if (userFirstName != null) {
			return userFirstName;
		} else {
			userFirstName = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("user_first_name", "");
			return userFirstName;
		}
	}

	public void setUserFirstName(String userFirstName) {
		this.userFirstName = userFirstName;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("user_first_name", userFirstName).commit();
	}

	public String getUserMobile() {
		if (mobile != null) {
			return mobile;
		} else {
			mobile = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("mobile", "");
			return mobile;
		}
	}

	public void setUserMobile(String mobile) {
		this.mobile = mobile;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("mobile", mobile).commit();
	}

	public String getUserEmail() {
		if (userEmail != null) {
			return userEmail;
		} else {
			userEmail = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("user_email", "");
			return userEmail;
		}
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("user_email", userEmail).commit();
	}

    public String getOrder_number() {
        if (order_number != null) {
            return order_number;

        } else {
            // The default is null, so until an order number is stored, every call goes back to
            // storage.
            order_number = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("order_number", null);
            return order_number;
        }
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
        getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
                .putString("order_number", order_number).commit();
    }

	public int getListShoppingCartDataPosition() {
		if (listShoppingCartDataPosition != 0) {
			return listShoppingCartDataPosition;

		} else {
			listShoppingCartDataPosition = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getInt("list_shopping_cart_data_position", 0);
			return listShoppingCartDataPosition;
		}
	}

	public void setListShoppingCartDataPosition(int listShoppingCartDataPosition) {
		this.listShoppingCartDataPosition = listShoppingCartDataPosition;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putInt("list_shopping_cart_data_position", listShoppingCartDataPosition).commit();
	}

	public int getPosition() {
		if (position != 0) {
			return position;

		} else {
			position = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getInt("position", 0);
			return position;
		}
	}

	public void setPosition(int position) {
		this.position = position;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putInt("position", position).commit();
	}

	public int getAlbumId() {
		if (albumId != 0) {
			return albumId;

		} else {
			albumId = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getInt("album_id", 0);
			return albumId;
		}
	}

	public void setAlbumId(int albumId) {
		this.albumId = albumId;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putInt("album_id", albumId).commit();
	}

	public String getAddressee() {
		if (addressee != null) {
			return addressee;
		} else {
			addressee = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("addressee", "");
			return addressee;
		}
	}

	public void setAddressee(String addressee) {
		this.addressee = addressee;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("addressee", addressee).commit();
	}

	public String getZipCode() {
		if (zipCode != null) {
			return zipCode;
		} else {
			zipCode = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("zip_code", "");
			return zipCode;
		}
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("zip_code", zipCode).commit();
	}

	public String getCountry() {
		if (country != null) {
			return country;
		} else {
			country = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("country", "");
			return country;
		}
	}

	public void setCountry(String country) {
		this.country = country;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("country", country).commit();
	}


	public String getCounty() {
		if (county != null) {
			return county;
		} else {
			county = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("county", "");
			return county;
		}
	}

	public void setCounty(String county) {
		this.county = county;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("county", county).commit();
	}


	public String getAreas() {
		if (areas != null) {
			return areas;
		} else {
			areas = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("areas", "");
			return areas;
		}
	}

	public void setAreas(String areas) {
		this.areas = areas;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("areas", areas).commit();
	}

	public String getStreets() {
		if (streets != null) {
			return streets;
		} else {
			streets = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("streets", "");
			return streets;
		}
	}

	public void setStreets(String streets) {
		this.streets = streets;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("streets", streets).commit();
	}




	public String getAddress() {
		if (address != null) {
			return address;
		} else {
			address = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("address", "");
			return address;
		}
	}

	public void setAddress(String address) {
		this.address = address;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("address", address).commit();
	}

	public String getSecondAddress() {
		if (secondAddress != null) {
			return secondAddress;
		}
		secondAddress = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("second_address", "");
		return secondAddress;
	}

	public void setSecondAddress(String secondAddress) {
		this.secondAddress = secondAddress;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("second_address", secondAddress).commit();
	}

	public int getPayment() {
		if (payment != 0) {
			return payment;

		} else {
			payment = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getInt("payment", 0);
			return payment;
		}
	}

	public void setPayment(int payment) {
		this.payment = payment;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putInt("payment", payment).commit();
	}

	public int getDiscountsWay() {
		if (discountsWay != 0) {
			return discountsWay;
		}
		discountsWay = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getInt("discounts_way", 0);
		return discountsWay;
	}

	public void setDiscountsWay(int discountsWay) {
		this.discountsWay = discountsWay;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putInt("discounts_way", discountsWay).commit();
	}

	public double getSubtotal() {
		// 0.0 doubles as the "not loaded" marker, so a real zero subtotal is read from storage
		// again on every call.
		if (subtotal != 0.0) {
			return subtotal;

		} else {
			// SharedPreferences has no double type, so the amount is kept as its 64-bit pattern
			// and rebuilt bit for bit. For example, 123.45 saved by setSubtotal comes back as
			// exactly 123.45.
			subtotal = Double.longBitsToDouble(getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getLong(
					"subtotal", Double.doubleToLongBits(0.0)));
			return subtotal;

		}
	}

	public void setSubtotal(double subtotal) {
		this.subtotal = subtotal;
		// The raw bits are written and longBitsToDouble reverses them exactly, so no rounding
		// enters the stored amount.
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putLong("subtotal", Double.doubleToRawLongBits(subtotal)).commit();
	}

	public double getDiscounts() {
		if (discounts != 0.0) {
			return discounts;

		} else {
			discounts = Double.longBitsToDouble(getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getLong(
					"discounts", Double.doubleToLongBits(0.0)));
			return discounts;
		}
	}

	public void setDiscounts(double discounts) {
		this.discounts = discounts;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putLong("discounts", Double.doubleToRawLongBits(discounts)).commit();
	}

	public double getPostage() {
		if (postage != 0.0) {
			return postage;

		} else {
			postage = Double.longBitsToDouble(getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getLong(
					"postage", Double.doubleToLongBits(0.0)));
			return postage;
		}
	}

	public void setPostage(double postage) {
		this.postage = postage;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putLong("postage", Double.doubleToRawLongBits(postage)).commit();
	}

	public double getTotal() {
		if (total != 0.0) {
			return total;

		} else {
			total = Double.longBitsToDouble(getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getLong(
					"total", Double.doubleToLongBits(0.0)));
			return total;

		}
	}

	public void setTotal(double total) {
		this.total = total;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putLong("total", Double.doubleToRawLongBits(total)).commit();
	}

	public Boolean getIsFacebookShare() {
		if (isFacebookShare != null) {
			return isFacebookShare;
		}
		isFacebookShare = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean(
				"is_facebook_share", false);
		return isFacebookShare;
	}

	public Boolean getIsWechatShare() {
		if (isWechatShare != null) {
			return isWechatShare;
		}
		isWechatShare = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean(
				"is_wechat_share", false);
		return isWechatShare;
	}
	public void setIsWechatShare(Boolean isWechatShare) {
		this.isWechatShare = isWechatShare;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("is_wechat_share", isWechatShare).commit();
	}
	public Boolean getIsQQShare() {
		if (isQQShare != null) {
			return isQQShare;
		}
		isQQShare = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean(
				"is_qq_share", false);
		return isQQShare;
	}
	public void setIsQQShare(Boolean isQQShare) {
		this.isQQShare = isQQShare;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("is_qq_share", isQQShare).commit();
	}


	public void setIsFacebookShare(Boolean isFacebookShare) {
		this.isFacebookShare = isFacebookShare;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("is_facebook_share", isFacebookShare).commit();
	}

	public Boolean getIsPromoCodeVerification() {
		if (isPromoCodeVerification != null) {
			return isPromoCodeVerification;
		}
		isPromoCodeVerification = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean(
				"is_promo_code_verification", false);
		return isPromoCodeVerification;
	}

	public void setIsPromoCodeVerification(Boolean isPromoCodeVerification) {
		this.isPromoCodeVerification = isPromoCodeVerification;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("is_promo_code_verification", isPromoCodeVerification).commit();
	}

	public String getPromoCode() {
		if (promoCode != null) {
			return promoCode;
		} else {
			promoCode = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("promo_code", "");
			return promoCode;
		}
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("promo_code", promoCode).commit();
	}

	/**
	 * For these boxed amounts null is the "not loaded" marker. A missing key reads back as 0.0 and
	 * is cached from then on.
	 */
	public Double getDiscount_pic_pcs() {
		if (discount_pic_pcs != null) {
			return discount_pic_pcs;

		} else {
			discount_pic_pcs = Double.longBitsToDouble(getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getLong(
					"discount_pic_pcs", Double.doubleToLongBits(0.0)));
			return discount_pic_pcs;

		}
	}

	public void setDiscount_pic_pcs(double discount_pic_pcs) {
		this.discount_pic_pcs = discount_pic_pcs;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putLong("discount_pic_pcs", Double.doubleToRawLongBits(discount_pic_pcs)).commit();
	}

	public Double getDiscount_pic_amt() {
		if (discount_pic_amt != null) {
			return discount_pic_amt;

		} else {
			discount_pic_amt = Double.longBitsToDouble(getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getLong(
					"discount_pic_amt", Double.doubleToLongBits(0.0)));
			return discount_pic_amt;

		}
	}

	public void setDiscount_pic_amt(double discount_pic_amt) {
		this.discount_pic_amt = discount_pic_amt;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putLong("discount_pic_amt", Double.doubleToRawLongBits(discount_pic_amt)).commit();
	}

	public Double getDiscount_ship_amt() {
		if (discount_ship_amt != null) {
			return discount_ship_amt;

		} else {
			discount_ship_amt = Double.longBitsToDouble(getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getLong(
					"discount_ship_amt", Double.doubleToLongBits(0.0)));
			return discount_ship_amt;

		}
	}

	public void setDiscount_ship_amt(double discount_ship_amt) {
		this.discount_ship_amt = discount_ship_amt;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putLong("discount_ship_amt", Double.doubleToRawLongBits(discount_ship_amt)).commit();
	}

	public int getOrder_id() {
		if (order_id != 0) {
			return order_id;

		} else {
			order_id = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getInt("order_id", 0);
			return order_id;
		}
	}

	public void setOrder_id(int order_id) {
		this.order_id = order_id;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putInt("order_id", order_id).commit();
	}

	public String getRemittanceAccount() {
		if (remittanceAccount != null) {
			return remittanceAccount;
		} else {
			remittanceAccount = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("remittance_account", "");
			return remittanceAccount;
		}
	}

	public void setRemittanceAccount(String remittanceAccount) {
		this.remittanceAccount = remittanceAccount;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("remittance_account", remittanceAccount).commit();
	}

	public String getLast_4_card_no() {
		if (last_4_card_no != null) {
			return last_4_card_no;
		} else {
			last_4_card_no = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("last_4_card_no", "");
			return last_4_card_no;
		}
	}

	public void setLast_4_card_no(String last_4_card_no) {
		this.last_4_card_no = last_4_card_no;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("last_4_card_no", last_4_card_no).commit();
	}

	/**
	 * 是否開啟訂單號跟蹤查詢，開啟true，反之false
	 */
	public Boolean getIsOrderTrack() {
		if (isOrderTrack != null) {
			return isOrderTrack;
		} else {
			isOrderTrack = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean("isOrderTrack", false);
			return isOrderTrack;
		}
	}

	public void setIsOrderTrack(Boolean isOrderTrack) {
		this.isOrderTrack = isOrderTrack;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("isOrderTrack", isOrderTrack).commit();
	}

	public Boolean getIsPayment() {
		if (isPayment != null) {
			return isPayment;
		} else {
			isPayment = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean("is_payment", false);
			return isPayment;
		}
	}

	public void setIsPayment(Boolean isPayment) {
		this.isPayment = isPayment;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("is_payment", isPayment).commit();
	}

	public Boolean getIsTransferWait() {
		if (isTransferWait != null) {
			return isTransferWait;
		} else {
			isTransferWait = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getBoolean("is_transfer_wait", false);
			return isTransferWait;
		}
	}

	public void setIsTransferWait(Boolean isTransferWait) {
		this.isTransferWait = isTransferWait;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("is_transfer_wait", isTransferWait).commit();
	}

	public String getConsumerDetails() {
		if (consumerDetails != null) {
			return consumerDetails;
		} else {
			consumerDetails = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("consumer_details", "");
			return consumerDetails;
		}
	}

	public void setConsumerDetails(String consumerDetails) {
		this.consumerDetails = consumerDetails;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("consumer_details", consumerDetails).commit();
	}

	public String getNote2() {
		if (note2 != null) {
			return note2;
		} else {
			note2 = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("note2", "");
			return note2;
		}
	}

	public void setNote2(String note2) {
		this.note2 = note2;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("note2", note2).commit();
	}

	/**
	 * due_date and bill_date live only in memory and read as null after a process restart until
	 * set again.
	 */
	public String getDueDate() {
		return due_date;
	}

	public void setDueDate(String due_date) {
		this.due_date = due_date;
	}

	public String getBillDate() {
		return bill_date;
	}

	public void setBillDate(String bill_date) {
		this.bill_date = bill_date;
	}


    /**
     * screenName必須填寫
     * eventName可選，有點擊事件
     */
	public void sendFirbaseEventData(String screenName, String eventName) {
		// Events are sent only once initializeAnalytics has run, which only happens on API 21 and up;
		// otherwise nothing is logged.
		if (mFirebaseAnalytics == null) {
			return;
		}
		Bundle bundle = new Bundle();
		// With no eventName, screenName itself becomes the event name and the bundle stays empty.
		// Otherwise screenName travels as a parameter of eventName.
		if (eventName == null) {
			mFirebaseAnalytics.logEvent(screenName, bundle);
		} else {
			bundle.putString("\u756b\u9762", screenName);
			mFirebaseAnalytics.logEvent(eventName, bundle);
		}
	}


	public GetUsersAllOrdersByUserNameData getGetUsersAllOrdersByUserNameData() {
		if (getUsersAllOrdersByUserNameData != null) {
			return getUsersAllOrdersByUserNameData;
		} else {
			String json = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("getUsersAllOrdersByUserNameData", new Gson().toString());
			try {
				getUsersAllOrdersByUserNameData = new Gson().fromJson(json, GetUsersAllOrdersByUserNameData.class);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return getUsersAllOrdersByUserNameData;
		}
	}

	public void setGetUsersAllOrdersByUserNameData(GetUsersAllOrdersByUserNameData getUsersAllOrdersByUserNameData) {
		this.getUsersAllOrdersByUserNameData = getUsersAllOrdersByUserNameData;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("getUsersAllOrdersByUserNameData", new Gson().toJson(getUsersAllOrdersByUserNameData)).commit();
	}


	public String getPostNumber() {
		if (postNumber != null) {
			return postNumber;
		} else {
			postNumber = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("postNumber", "");
			return postNumber;
		}
	}

	/**
	 * 沒有或者為 ""的時候，不能夠退貨
	 */
	public String getZtoNumber() {
		if (ztoNumber != null) {
			return ztoNumber;
		} else {
			ztoNumber = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("ztoNumber", "");
			return ztoNumber;
		}
	}

	public void setPostNumber(String postNumber) {
		this.postNumber = postNumber;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("postNumber", postNumber).commit();
	}
	public void setZtoNumber(String ztoNumber) {
		this.ztoNumber = ztoNumber;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("ztoNumber", ztoNumber).commit();
	}

	public String getPeripheralDetailParentClassName() {
		if (peripheralDetailParentClassName != null) {
			return peripheralDetailParentClassName;
		} else {
			peripheralDetailParentClassName = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).getString("peripheralDetailParentClassName", "");
			return peripheralDetailParentClassName;
		}
	}

	public void setPeripheralDetailParentClassName(String peripheralDetailParentClassName) {
		this.peripheralDetailParentClassName = peripheralDetailParentClassName;
		getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE).edit()
				.putString("peripheralDetailParentClassName", peripheralDetailParentClassName).commit();
	}

	/**
	 * 是否安裝微信
	 */
	public static boolean isWeixinAvilible(Context context) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		if (pinfo != null) {
			// Scans every installed package for an exact package-name match and stops at the first
			// hit. A null or empty list gives false.
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * 是否安裝qq
	 */
	public static boolean isQQAvilible(Context context) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mobileqq")||pn.equals("com.tencent.qqlite")||pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * 是否安裝fb
	 */
	public static boolean isFBAvilible(Context context) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.facebook.katana")) {
					return true;
				}
			}
		}
		return false;
	}
}
