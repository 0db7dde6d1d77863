package com.melmelin.joyphotos.photoprint;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.ExifInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.ByteArrayImageData;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.MultiFunction;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.message.BasicNameValuePair;

public class OrderInformation extends BaseActionBarActivity
{
	/**
	 * Index into the shopping cart list. The Next handler compares it with the list size to decide
	 * whether the order can go out yet.
	 */
	private int mListShoppingCartDataPosition;
	
	private EditText orderInformationNameEdit;
	private Spinner orderInformationCountry,orderInformationCity,orderInformationCounty,orderInformationAreas;
	private EditText orderInformationAddress,orderInformationSecondAddress;
	private TextView orderInformationZipCode;
	private EditText orderInformationZipCodeEditText;
	private EditText orderInformationPromoCodeEditText;
	
	private TextView orderInformationProgressMessageTextView;
	
	private CheckBox orderInformationStatement;
	
	private RadioGroup orderInformationDiscountsRadioGroup;
	private RadioButton orderInformationFacebookShare;
	private RadioButton orderInformationWechatShare;
	private RadioButton orderInformationQQShare;
	
	/**
	 * Holds the most recent upload task. Each call to startPhotoAddLoading replaces it.
	 */
	PhotoAddLoading photoAddLoading;
	
	
	/*
	 * 自定义ActionBar
	 */
	private void addCustomActionBar(String title,String home_text)
	{
		LayoutInflater mInflater = LayoutInflater.from(OrderInformation.this);
        // Inflated with no parent, since the view is handed to the action bar as its custom view
        // at the end of this method.
        View customActionBarView = mInflater.inflate(R.layout.common_action_bar_layout, null);
        
        TextView textView_title = (TextView) customActionBarView.findViewById(R.id.commonActionBarTitleTextView);
		textView_title.setText(title);
		textView_title.setSelected(true);
		
		TextView textView_back = (TextView) customActionBarView.findViewById(R.id.commonActionBarHomeTextView);
		textView_back.setText(home_text);
		
        /*
		 * actionBar_back
		 */
        LinearLayout actionBar_back = (LinearLayout) customActionBarView.findViewById(R.id.commonActionBarHomeLinearLayout);
		actionBar_back.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				comeBack();
			}
		});
        
        /*
         * actionBar_Next
         */
        LinearLayout actionBar_Next = (LinearLayout) customActionBarView.findViewById(R.id.commonActionBarNextLinearLayout);
        actionBar_Next.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				try
				{
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					// getCurrentFocus() can return null when no view has focus. The empty catch
					// lets validation go on even if hiding the keyboard fails.
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				} 
				catch (Exception e) 
				{
				}
				
				// city data ids 1, 2 and 4 only need the name; the others need both address lines too
				if(AppGlobalVariable.getInstance().getSelectCityDataId() != 1 
						&& AppGlobalVariable.getInstance().getSelectCityDataId() != 2
						&& AppGlobalVariable.getInstance().getSelectCityDataId() != 4)
				{
					if(orderInformationNameEdit.getText().toString().equalsIgnoreCase("") 
							|| orderInformationAddress.getText().toString().equalsIgnoreCase("")
							|| orderInformationSecondAddress.getText().toString().equalsIgnoreCase(""))
					{
						AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
				        builder.setMessage(R.string.dialog_order_information_please_fill_information)
				        		.setPositiveButton(R.string.dialog_order_information_please_fill_information_fire, null);
				        builder.create().show();
						
						return;
					}
				}
				else
				{
					if(orderInformationNameEdit.getText().toString().equalsIgnoreCase(""))
					{
						AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
				        builder.setMessage(R.string.dialog_order_information_please_fill_information)
				        		.setPositiveButton(R.string.dialog_order_information_please_fill_information_fire, null);
				        builder.create().show();
						
						return;
					}
					else if(orderInformationNameEdit.getText().toString().length() > 0)
					{
						// Only on this branch may the name not be made up of digits alone. An
						// empty name never gets here, which matters because isNumeric("") is true.
						if(isNumeric(orderInformationNameEdit.getText().toString()))
						{
							AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
					        builder.setMessage(R.string.dialog_order_information_err_format)
					        		.setPositiveButton(R.string.dialog_order_information_please_fill_information_fire, null);
					        builder.create().show();
							
							return;
						}
					}
				}
				
				
				
				// The chosen discount option must be confirmed before the order proceeds, and a
				// null flag counts as unconfirmed. The dialog button starts verification or
				// sharing, then the method returns. The user has to tap Next again after the flag
				// is set.
				switch(orderInformationDiscountsRadioGroup.getCheckedRadioButtonId())
				{
					case R.id.orderInformationPromoCode:
					{
						if(AppGlobalVariable.getInstance().getIsPromoCodeVerification() == null ||
								AppGlobalVariable.getInstance().getIsPromoCodeVerification() == false)
						{
							AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
					        builder.setMessage(R.string.dialog_promo_code_verification_error)
					        		.setPositiveButton(R.string.dialog_promo_code_verification_error_fire, 
					        				new DialogInterface.OnClickListener() 
					        {
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
									
									// The code sent is whatever is in the promo field when the
									// dialog button is pressed, not when Next was tapped.
									urlParams.add(new BasicNameValuePair("code", orderInformationPromoCodeEditText.getText().toString()));
									
									new CouponLoading(OrderInformation.this,urlParams).execute(new String[] {AppConstants.getURL_COUPON()});
								}
							});
					        
					        builder.create().show();
							
							return;
						}
					}
					break;
					
					
					case R.id.orderInformationFacebookShare:
					{
						if(AppGlobalVariable.getInstance().getIsFacebookShare() == null ||
								AppGlobalVariable.getInstance().getIsFacebookShare() == false)
						{
							AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
					        builder.setMessage(R.string.dialog_facebook_share_error)
					        		.setPositiveButton(R.string.dialog_facebook_share_error_fire, 
					        				new DialogInterface.OnClickListener() 
					        {
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									facebookLogin();
								}
							});
					        
					        builder.create().show();
							
							return;
						}
					}
					break;
					
					
					case R.id.orderInformationWechatShare:
					{
						if(AppGlobalVariable.getInstance().getIsWechatShare() == null ||
								AppGlobalVariable.getInstance().getIsWechatShare() == false)
						{
							AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
					        builder.setMessage(R.string.dialog_wechat_share_error)
					        		.setPositiveButton(R.string.dialog_facebook_share_error_fire, 
					        				new DialogInterface.OnClickListener() 
					        {
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									shareToWechat();
								}
							});
					        
					        builder.create().show();
							
							return;
						}
					}
					break;
					
					
					case R.id.orderInformationQQShare:
					{
						if(AppGlobalVariable.getInstance().getIsQQShare() == null ||
								AppGlobalVariable.getInstance().getIsQQShare() == false)
						{
							AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
					        builder.setMessage(R.string.dialog_qq_share_error)
					        		.setPositiveButton(R.string.dialog_facebook_share_error_fire, 
					        				new DialogInterface.OnClickListener() 
					        {
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									shareToQQ();
								}
							});
					        
					        builder.create().show();
							
							return;
						}
					}
					break;
					
					default:
					break;
				}
				
				// The statement box must be ticked. Tapping the dialog button only closes it and
				// nothing is submitted.
				if(orderInformationStatement.isChecked() != true)
				{
					{
						AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
				        builder.setMessage(R.string.dialog_agree_statement_error)
				        		.setPositiveButton(R.string.dialog_agree_statement_error_fire, 
				        				new DialogInterface.OnClickListener() 
				        {
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
							}
						});
				        
				        builder.create().show();
					}
					
					return;
				}
				
				// While this index is still below the cart size, only the uploading dialog is
				// shown and nothing is sent. The check below is its exact complement, so exactly
				// one of the two branches runs on each tap.
				if(mListShoppingCartDataPosition < AppGlobalVariable.getInstance().getListShoppingCartData().size())
				{
					AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
			        builder.setMessage(R.string.dialog_photo_uploading)
			        		.setPositiveButton(R.string.dialog_photo_uploading_fire,new DialogInterface.OnClickListener() 
			        		{																				
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
								}
							});
			        builder.create().show();
				}
				
				// The order's user info is submitted only once the index has reached or passed the
				// cart size. With an empty cart this happens at once.
				if(mListShoppingCartDataPosition >= AppGlobalVariable.getInstance().getListShoppingCartData().size())
				{
					List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
					
					urlParams.add(new BasicNameValuePair("user_id", String.valueOf(AppGlobalVariable.getInstance().getUserLocaleId())));
					
					urlParams.add(new BasicNameValuePair("email", AppGlobalVariable.getInstance().getUserEmail()));	
					
					urlParams.add(new BasicNameValuePair("country", orderInformationCountry.getSelectedItem().toString()));
					
					// Ids 1 and 2 send city, county and zip code from the spinners and the
					// read-only zip view. A non-empty stored first name takes precedence over the
					// typed name.
					if(AppGlobalVariable.getInstance().getSelectCityDataId() == 1 
							|| AppGlobalVariable.getInstance().getSelectCityDataId() == 2)
					{
						urlParams.add(new BasicNameValuePair("city", orderInformationCity.getSelectedItem().toString()));																	
						urlParams.add(new BasicNameValuePair("county", orderInformationCounty.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("zipcode", orderInformationZipCode.getText().toString()));
						
						if(AppGlobalVariable.getInstance().getUserFirstName().length() > 0)
						{
							urlParams.add(new BasicNameValuePair("first_name", AppGlobalVariable.getInstance().getUserFirstName()));
							urlParams.add(new BasicNameValuePair("last_name", AppGlobalVariable.getInstance().getUserFirstName()));
						}
						else
						{
							urlParams.add(new BasicNameValuePair("first_name", orderInformationNameEdit.getText().toString()));
							urlParams.add(new BasicNameValuePair("last_name", orderInformationNameEdit.getText().toString()));
						}
						
					}
					else if(AppGlobalVariable.getInstance().getSelectCityDataId() != 4)
					{
						// Any id other than 1, 2 and 4 sends city and county as empty strings. The
						// zip code comes from the free-text field, a second address line is added,
						// and tel and mobile both carry the user name.
						urlParams.add(new BasicNameValuePair("city", ""));								
					
						urlParams.add(new BasicNameValuePair("county", ""));
						
						urlParams.add(new BasicNameValuePair("zipcode", orderInformationZipCodeEditText.getText().toString()));
						urlParams.add(new BasicNameValuePair("address2", orderInformationSecondAddress.getText().toString()));
						
						urlParams.add(new BasicNameValuePair("tel", AppGlobalVariable.getInstance().getUserName()));
						urlParams.add(new BasicNameValuePair("mobile", AppGlobalVariable.getInstance().getUserName()));
						
					}
					else
					{
						// Id 4 sends the three spinner selections a second time as dist1 to dist3,
						// alongside city and county.
						urlParams.add(new BasicNameValuePair("city", orderInformationCity.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("county", orderInformationCounty.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("dist1", orderInformationCity.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("dist2", orderInformationCounty.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("dist3", orderInformationAreas.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("zipcode", orderInformationZipCode.getText().toString()));
						
						if(AppGlobalVariable.getInstance().getUserFirstName().length() > 0)
						{
							urlParams.add(new BasicNameValuePair("first_name", AppGlobalVariable.getInstance().getUserFirstName()));
							urlParams.add(new BasicNameValuePair("last_name", AppGlobalVariable.getInstance().getUserFirstName()));
						}
						else
						{
							urlParams.add(new BasicNameValuePair("first_name", orderInformationNameEdit.getText().toString()));
							urlParams.add(new BasicNameValuePair("last_name", orderInformationNameEdit.getText().toString()));
						}
					}
					
					// Every branch sends the first address line, plus the fixed fields below.
					urlParams.add(new BasicNameValuePair("address", orderInformationAddress.getText().toString()));
					
					urlParams.add(new BasicNameValuePair("birthday", ""));
					
					urlParams.add(new BasicNameValuePair("type", "Default"));	 																		
					urlParams.add(new BasicNameValuePair("device_id", AppGlobalVariable.getInstance().getDeviceId_2()));
					
					urlParams.add(new BasicNameValuePair("last_4_card_no", ""));
					
					
					new UserInfoAddLoading(OrderInformation.this,urlParams).execute(new String[] {AppConstants.getURL_URL_USER_INFO_ADD()});
				}
			}
		});
        
        getSupportActionBar().setCustomView(customActionBarView);
	}
	
	/**
	 * True when every character is a digit. This includes non-ASCII digits, since
	 * Character.isDigit is Unicode-aware. An empty string returns true because the loop never
	 * runs.
	 */
	public boolean isNumeric(String str)
	{
	    int i = str.length();
	    while (--i >= 0)
	    {
	        if(Character.isDigit(str.charAt(i)) != true)
	        {
	            return false;
	        }
	    }
	    
	    return true;
	}
	
	/**
	 * Uploads one photo of one cart item. The progress text and the error text show both indexes
	 * 1-based, so cart index 1 and photo index 0 are shown as 2 and 1.
	 */
	final void startPhotoAddLoading(final boolean isShoppingCart,final int listShoppingCartDataPosition,final int position,final String fileName,final CookieStore cookieStore)
	{
		if(AppConstants.IS_SHOW_PROGRESS_MESSAGE)
		{
			orderInformationProgressMessageTextView.setText(getString(R.string.order_information_progress_message_1) 
					+ (listShoppingCartDataPosition + 1) 
					+ getString(R.string.order_information_progress_message_2)
					+ (position + 1) + getString(R.string.order_information_progress_message_3));
		}
		
		ByteArrayImageData byteArrayImageData = null;
		
		boolean isError = false;
		
		try
		{
			// Any exception while building the image, not only I/O, is caught here. In that case
			// the upload is skipped and a retry dialog is offered instead.
			byteArrayImageData = new ByteArrayImageData("image",makeImage(isShoppingCart,listShoppingCartDataPosition,position), fileName + ".jpg");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			isError = true;
			
			AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
	        builder.setMessage(getString(R.string.dialog_start_photo_add_loading_error_1) 
	        		+ (listShoppingCartDataPosition + 1) 
	        		+ getString(R.string.dialog_start_photo_add_loading_error_2)
	        		+ (position + 1) + getString(R.string.dialog_start_photo_add_loading_error_3))
	        		.setPositiveButton(R.string.dialog_start_photo_add_loading_error_cancel,new DialogInterface.OnClickListener() 
	        		{																				
						@Override
						public void onClick(DialogInterface dialog, int which) 
						{
						}
					})
	        		.setNeutralButton(R.string.dialog_start_photo_add_loading_error_fire,new DialogInterface.OnClickListener() 
	        		{																				
						@Override
						public void onClick(DialogInterface dialog, int which) 
						{
							// The retry calls this method again with the same arguments. It can
							// repeat as many times as the user chooses, while cancel leaves the
							// upload stopped.
							startPhotoAddLoading(isShoppingCart, listShoppingCartDataPosition, position, fileName,cookieStore);
						}
					});
	        builder.create().show();
			
		}
		
		// The upload starts only when the image was built. Otherwise byteArrayImageData would
		// still be null.
		if(isError ==false)
		{
			List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
			
			urlParams.add(new BasicNameValuePair("method", "pwg.images.addSimple"));
			urlParams.add(new BasicNameValuePair("category", String.valueOf(AppGlobalVariable.getInstance().getAlbumId())));
			urlParams.add(new BasicNameValuePair("name", fileName));
			urlParams.add(new BasicNameValuePair("author", AppGlobalVariable.getInstance().getUserName()));
			urlParams.add(new BasicNameValuePair("comment", ""));
			urlParams.add(new BasicNameValuePair("level", ""));
			// Each photo is tagged with the order number, so all uploads for one order share that
			// tag.
			urlParams.add(new BasicNameValuePair("tags", AppGlobalVariable.getInstance().getOrder_number()));	 
			
			photoAddLoading = new PhotoAddLoading(OrderInformation.this,urlParams,cookieStore,byteArrayImageData,AppConstants.METHOD_PHOTO_ADD);
			photoAddLoading.execute(new String[] {AppConstants.getURL_PHOTO_ADD()});
		}
	}
	
	/**
	 * Maps the EXIF orientation tag to a clockwise rotation in degrees. A missing tag reads as
	 * ORIENTATION_NORMAL, and it gives 0 just like the flip, transpose and undefined values. A
	 * file that cannot be read also gives 0.
	 */
	private int readPictureDegree(String path) 
	{
		int degree  = 0;
		try 
		{
			ExifInterface exifInterface = new ExifInterface(path);
			// 读取图片中相机方向信息
			int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
			switch (ori) 
			{
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
		return degree;
	}
	
	/**
	 * Returns an empty string when the file has no EXIF date/time or cannot be read. Otherwise it
	 * returns the value as reformatted by MultiFunction.dateDateFormat.
	 */
	private String readPictureDateTime(String path) 
	{
		String date  = "";
		try 
		{
			ExifInterface exifInterface = new ExifInterface(path);
			
			if(exifInterface.getAttribute(ExifInterface.TAG_DATETIME) != null)
			{
				date = MultiFunction.dateDateFormat(exifInterface.getAttribute(ExifInterface.TAG_DATETIME));
			}
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		return date;
	}
}
