/*
 * Portrait screen with a custom action bar, whose back area and the back key both start the
 * declared parent activity and close this one. Its next area reads the current photo size and drr
 * from the AppGlobalVariable singleton. If the drr amount is below the size's minimum order
 * quantity, it shows a dialog. Otherwise it appends a ShoppingCartData to the global cart list and
 * moves on to ShoppingCart.
 */
package com.melmelin.joyphotos.photoprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.MultiFunction;

public class PhotoCropDescription extends BaseActionBarActivity {
	/**
	 * Holds the activity itself so the anonymous click listener can build the AlertDialog, since
	 * `this` there is the listener.
	 */
	private Context context=this;
	private ImageView photoCropDescriptionImageView;
	private LinearLayout photoCropDescriptionLinearLayout;
		
	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context with the one from languageToSelect so resources resolve in the
		// chosen language from the start.
		super.attachBaseContext(
				AppGlobalVariable.getInstance().languageToSelect(newBase));
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters: defaultSetting sets the content view that findViews searches, and
		// initData uses the views findViews found.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		defaultSetting();
		queryDataBase();		
		findViews();
		initData();		
		setSystemServices();
		setLinstener();
		
        // adjustStatusBar is only called on API level 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
        	adjustStatusBar();
        }	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Only the first event of a back press is handled; repeats from holding the key
				// fall through to super.
				if (event.getRepeatCount() == 0) {
					comeBack();
									
					// Consuming the event stops the default back handling, so leaving always goes
					// through the parent navigation in comeBack.
					return true;
				}
				break;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void defaultSetting(){
		setContentView(R.layout.photo_crop_description_layout);		
		
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bg));	
		
		// setDisplayOptions replaces every flag with DISPLAY_SHOW_CUSTOM alone, so only the custom
		// view set in addCustomActionBar is shown.
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    	
    	addCustomActionBar(getString(R.string.photo_crop_description_title),
    			getString(R.string.photo_crop_description_come_back_text));
	}
	
    private void adjustStatusBar(){
    }
	
	private void queryDataBase(){
		
	}
	
	private void findViews(){
		photoCropDescriptionImageView = (ImageView) findViewById(R.id.photoCropDescriptionImageView);
		photoCropDescriptionLinearLayout = (LinearLayout) findViewById(R.id.photoCropDescriptionLinearLayout);	
	}
	
	private void initData(){
		// Hides the image view and shows the description layout on a white background.
		photoCropDescriptionImageView.setVisibility(View.GONE);
		
		photoCropDescriptionLinearLayout.setBackgroundColor(Color.WHITE);
	}
    
	private void setSystemServices(){
	}
	
	private void setLinstener(){
		
	}
	
	private void addCustomActionBar(String title,String comeBackString) {
		LayoutInflater inflater = LayoutInflater.from(PhotoCropDescription.this);
		View customActionBarView = inflater.inflate(
				R.layout.common_action_bar_layout, null);
		
		TextView commonActionBarTitleTextView = (TextView) customActionBarView
				.findViewById(R.id.commonActionBarTitleTextView);
		
		commonActionBarTitleTextView.setText(title);
		commonActionBarTitleTextView.setSelected(true);
		
		TextView commonActionBarHomeTextView = (TextView) customActionBarView
				.findViewById(R.id.commonActionBarHomeTextView);
		
		commonActionBarHomeTextView.setText(comeBackString);		
		
		//click title image
		LinearLayout commonActionBarHomeLinearLayout = (LinearLayout) customActionBarView
				.findViewById(R.id.commonActionBarHomeLinearLayout);
		commonActionBarHomeLinearLayout.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				comeBack();
			}
		});
				
		//click done text
		LinearLayout commonActionBarNextLinearLayout = (LinearLayout) customActionBarView
				.findViewById(R.id.commonActionBarNextLinearLayout);
		commonActionBarNextLinearLayout.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// The drr amount is checked against the minimum order quantity: with a moq of 10,
				// an amount of 7 shows the dialog and an amount of 10 adds the order.
				int numOfDrr=MultiFunction.getAmout(AppGlobalVariable.getInstance().getDrr());
				if(numOfDrr< AppGlobalVariable.getInstance().getPhotoSizeData().getMoq()){					
					AlertDialog.Builder builder = new AlertDialog.Builder((Activity)context);
					// The message is the front string, then the moq number, then the back string;
					// the button only dismisses the dialog, leaving the user on this screen.
					builder.setMessage(getString(R.string.dialog_minimum_amount_front)
							+String.valueOf(AppGlobalVariable.getInstance().getPhotoSizeData().getMoq())
							+getString(R.string.dialog_minimum_amount_back))
							.setPositiveButton(R.string.dialog_minimum_amount_fire, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
				               
							}
					});
					builder.create().show();
				}else{						
					// Each pass through this branch appends a new entry, so the cart can hold
					// several entries for the same size.
					ShoppingCartData data = new ShoppingCartData();
					data.setPhotoSizeData(AppGlobalVariable.getInstance().getPhotoSizeData());
					data.setDrr(AppGlobalVariable.getInstance().getDrr());
					AppGlobalVariable.getInstance().getListShoppingCartData().add(data);
					AppGlobalVariable.getInstance().setListShoppingCartData(AppGlobalVariable.getInstance().getListShoppingCartData());
					AppGlobalVariable.getInstance().setShoppingCartParentClassName(PhotoCropDescription.this.getClass().getName());
					Intent intent = new Intent();
					intent.setClass(PhotoCropDescription.this, ShoppingCart.class);
					startActivity(intent);
					// Finishing removes this screen from the back stack, so going back from the
					// cart does not return here.
					finish();
				}
			}
		});
		// The custom view is installed only after its texts and both click listeners are set up.
		getSupportActionBar().setCustomView(customActionBarView);
	} 
	
	private void comeBack() {
		// Starts the parent activity declared for this one as a fresh launch and finishes this
		// one, rather than simply popping the back stack.
		Intent upIntent = NavUtils.getParentActivityIntent((Activity)this);
		startActivity(upIntent);
		((Activity)this).finish();
	}
}
