/*
 * Shows the shopping-cart photo list held in the AppGlobalVariable singleton and sends the user
 * either to the photo editor or back to the parent screen. onCreate runs its setup in a fixed
 * order. First the custom action bar is built, then the list view is found, then an adapter is
 * bound over the getDrr list, and then the item-touch listener is attached. Touching a row stores
 * this class name and the row position in the singleton, starts PhotoEdit and finishes this
 * screen. The back key and the home button both go through comeBack.
 */
package com.melmelin.joyphotos.photoprint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.adapter.ShoppingCartDetialAdapter;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.view.ListViewCompat;
import com.melmelin.joyphotos.view.SlideView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShoppingCartDetial  extends AppCompatActivity
        implements  ListViewCompat.OnItemTouchListener{

    private Context context;

    private List<PhotoData> listPhotoData;

    private ListViewCompat shoppingCartDetialListViewCompat;
    private ShoppingCartDetialAdapter shoppingCartDetialAdapter;

    private SlideView mLastSlideViewWithStatusOn;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with languageToSelect before the activity is created, so
        // every string loaded here, the action bar title included, comes from the selected
        // language.
        super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.shopping_cart_detial_layout);
        // defaultSetting must run first because it assigns context, which comeBack later casts to
        // Activity, and it also builds the custom action bar.
        defaultSetting();
        queryDataBase();
        // findViews must run before initData and setLinstener, because both use the list view that
        // is found here.
        findViews();
        initData();
        setSystemServices();
        setLinstener();
        if(Build.VERSION.SDK_INT>=21){
            setStatusBarTransparent();
        }
        initCloudMessaging();

    }

    @Override
    protected void onPause() {
        super.onPause();
        AppGlobalVariable.getInstance().setDrr(AppGlobalVariable.getInstance().getDrr());
        AppGlobalVariable.getInstance().setListShoppingCartData(AppGlobalVariable.getInstance().getListShoppingCartData());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back-key event counts, so holding the key down does not repeat the
        // navigation. Returning true stops the default back handling from also finishing the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            comeBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemTouch(int position) {

        // Nothing is put in the Intent, so these two singleton values are the only data handed to
        // the editor.
        AppGlobalVariable.getInstance().setPhotoEditParentClassName(this.getClass().getName());
        AppGlobalVariable.getInstance().setDrrPosition(position);
        Intent i = new Intent();
        i.setClass(ShoppingCartDetial.this, PhotoEdit.class);
        startActivity(i);
        // Finishing removes this screen from the back stack while the editor is shown.
        finish();
    }

    private void setStatusBarTransparent(){

    }

    private void initCloudMessaging(){
    }

    private void queryDataBase(){

    }

    private void defaultSetting(){
        context =  this;
        (getSupportActionBar()).setBackgroundDrawable(
                getResources().getDrawable(R.drawable.title_bg));
        (getSupportActionBar()).setDisplayOptions( android.app.ActionBar.DISPLAY_SHOW_CUSTOM);

        addCustomActionBar(context.getResources().getString(R.string.shopping_cart_detial_title),
                this.getString(R.string.shopping_cart_detial_come_back_text));
    }


    private void setSystemServices(){

    }

    private void findViews(){

        shoppingCartDetialListViewCompat = (ListViewCompat)findViewById(R.id.shoppingCartDetialListViewCompat);
    }

    private void initData(){

        shoppingCartDetialListViewCompat.setDataType(2);
        // The list shown is the one the singleton returns from getDrr, and that same reference is
        // handed to the adapter.
        listPhotoData = AppGlobalVariable.getInstance().getDrr();
        shoppingCartDetialAdapter = new ShoppingCartDetialAdapter(this, listPhotoData);
        shoppingCartDetialListViewCompat.setAdapter(shoppingCartDetialAdapter);
    }

    private void setLinstener(){
        shoppingCartDetialListViewCompat.setOnItemTouchListener(this);
    }

    //Customize Title Layout and set LisInterface
    private void addCustomActionBar(String titleString, String homeButtonString) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View customTitleView = inflater.inflate(R.layout.common_action_bar_layout, null);
        TextView title = (TextView) customTitleView.findViewById(R.id.commonActionBarTitleTextView);
        title.setText(titleString);
        // A TextView set to marquee ellipsizing only scrolls while it is selected, which matters
        // for titles too long to fit.
        title.setSelected(true);

        TextView homeTextview = (TextView) customTitleView.findViewById(R.id.commonActionBarHomeTextView);
        homeTextview.setText(homeButtonString);
        LinearLayout homeLinearLayout = (LinearLayout)customTitleView.findViewById(R.id.commonActionBarHomeLinearLayout);
        homeLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                comeBack();

            }
        });

        //"下一步"
        TextView nextTextView = (TextView) customTitleView.findViewById(R.id.commonActionBarNextTextView);
        nextTextView.setText(getString(R.string.shopping_cart_next));
        LinearLayout nextLinearLayout = (LinearLayout)customTitleView.findViewById(R.id.commonActionBarNextLinearLayout);
        nextLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The next button calls expansion on every SlideView registered in the singleton
                // map. The keys are ignored, and the order is whatever the map's iteration gives.
                Set<Map.Entry<String, SlideView>> set = AppGlobalVariable.getInstance().getSlideViewList().entrySet();
                for (Iterator it = set.iterator(); it.hasNext();) {
                    Map.Entry entry = (Map.Entry) it.next();
                    SlideView Slview = (SlideView)entry.getValue();
                    Slview.expansion();
                }
            }
        });

        getSupportActionBar().setCustomView(customTitleView);
    }

    //返回上一頁
    private void comeBack(){
        // This class name is recorded in the singleton first. Then the parent that the manifest
        // declares for this activity, as found by NavUtils, is started as a new instance and this
        // screen is finished, rather than the stack being popped.
        AppGlobalVariable.getInstance().setShoppingCartParentClassName(this.getClass().getName());
        startActivity(NavUtils.getParentActivityIntent((Activity)context));
        ((Activity)context).finish();
    }

    @Override
    protected void onDestroy(){
        // The adapter's bitmaps are released here. This relies on initData having run, because the
        // adapter is only created there.
        shoppingCartDetialAdapter.recycleBitmap();
        super.onDestroy();
    }

}
