/*
 * Shows the product that AppGlobalVariable holds as the chosen photo size: its image, name,
 * description and spec, the list price struck through, and the special price. The buy button and
 * the action bar's next item both call buy(). With a minimum order above one, buy() hands the
 * product to NavigationMain.alertMoq. Otherwise it opens SelectPhotoFolder and finishes this
 * screen. Both the action bar's home item and the hardware Back key call comeBack(), which starts
 * the activity named by AppGlobalVariable's stored parent class name, so whoever opens this screen
 * must set that name first.
 */
package com.melmelin.joyphotos.peripheral;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melmelin.joyphotos.NavigationMain;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.photoprint.SelectPhotoFolder;
import com.melmelin.joyphotos.util.AppGlobalVariable;

/**
 * Details of the peripheral chosen in the product grid (AppGlobalVariable's photo size data).
 * Buying goes on like a size tap: the minimum order first (NavigationMain.alertMoq), then the
 * photo picker. Back returns to the class stored as this screen's parent.
 */
public class PeripheralDetail extends AppCompatActivity {

    /**
     * Read once in onCreate from the global singleton; buy() later checks its minimum order
     * quantity.
     */
    private PhotoSizeData photoSizeData;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources resolved through this context, including every getString below, use the
        // language that AppGlobalVariable selects for the wrapped context.
        super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peripheral_detail_layout);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bg));
        // Only the custom view is shown, so the title and both action items come from the layout
        // set in addCustomActionBar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        addCustomActionBar();
        // Precondition: the screen that opened this one has set the photo size data, since every
        // view below reads from it.
        photoSizeData = AppGlobalVariable.getInstance().getPhotoSizeData();

        ImageView imageView = (ImageView) findViewById(R.id.peripheralDetailImageView);
        // A resource id of 0 means the product has no image, and the layout's own image stays in
        // place.
        if (photoSizeData.getPrintSizeBackgroudImage() != 0) {
            imageView.setImageResource(photoSizeData.getPrintSizeBackgroudImage());
        }
        ((TextView) findViewById(R.id.peripheralDetailName)).setText(photoSizeData.getName());
        ((TextView) findViewById(R.id.peripheralDetailDescription)).setText(photoSizeData.getDescription());
        ((TextView) findViewById(R.id.peripheralDetailSpec)).setText(
                getString(R.string.peripheral_detail_spec, photoSizeData.getSpec()));
        TextView price = (TextView) findViewById(R.id.peripheralDetailPrice);
        price.setText(getString(R.string.peripheral_detail_price,
                getString(R.string.dollar_sign_tw) + photoSizeData.getPrice()));
        // The paint flag is ORed in so the flags already on the view are kept and only the
        // strike-through is added.
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) findViewById(R.id.peripheralDetailSpecialPrice)).setText(
                getString(R.string.peripheral_detail_special_price,
                        getString(R.string.dollar_sign_tw) + photoSizeData.getSpecial_price()));
        Button buyButton = (Button) findViewById(R.id.peripheralDetailBuyButton);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
    }

    /**
     * The shared action bar layout is inflated and given this screen's texts; home behaves like
     * the Back key and next like the buy button.
     */
    private void addCustomActionBar() {
        View view = LayoutInflater.from(this).inflate(R.layout.common_action_bar_layout, null);
        ((TextView) view.findViewById(R.id.commonActionBarTitleTextView)).setText(R.string.peripheral_detail_title);
        ((TextView) view.findViewById(R.id.commonActionBarHomeTextView)).setText(R.string.peripheral_detail_come_back_text);
        ((TextView) view.findViewById(R.id.commonActionBarNextTextView)).setText(R.string.peripheral_detail_buy);
        LinearLayout homeLayout = (LinearLayout) view.findViewById(R.id.commonActionBarHomeLinearLayout);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comeBack();
            }
        });
        LinearLayout nextLayout = (LinearLayout) view.findViewById(R.id.commonActionBarNextLinearLayout);
        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
        getSupportActionBar().setCustomView(view);
    }

    /**
     * With moq 1 or less (e.g. 1) the photo picker opens at once; with moq 3
     * NavigationMain.alertMoq takes over with the product data.
     */
    private void buy() {
        if (photoSizeData.getMoq() > 1) {
            NavigationMain.alertMoq(this, photoSizeData);
        } else {
            selectPhoto();
        }
    }

    private void selectPhoto() {
        Intent intent = new Intent();
        intent.setClass(this, SelectPhotoFolder.class);
        startActivity(intent);
        // Finishing keeps this detail screen out of the back stack once the picker is open.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 takes only the first event of a held key, so holding Back starts the
        // parent once.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            comeBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void comeBack() {
        Intent intent = new Intent();
        // The parent is stored as a class name string, so any activity of this app can be the
        // return target without this class knowing it.
        intent.setClassName(this, AppGlobalVariable.getInstance().getPeripheralDetailParentClassName());
        startActivity(intent);
        finish();
    }
}
