/*
 * Shows the MIT payment panel, listens for the customer's payload over MITChannel and sends it on
 * for verification. The constructor builds the hidden panel, shows it and starts StoreLogo; only
 * when StoreLogo hands back the contract number through onContractNBR does listening begin, so
 * contractNBR is set before any payload can be handled. The first payload stops listening and the
 * page countdown, plays the optional success sound and builds a request in which the contract
 * number and payload are AES-encrypted under a key derived from a new random salt. CustomerData is
 * read by position: 0 and 1 go to StoreLogo, 1 also feeds the key and checksum, 2 is the amount, 6
 * the mobile number.
 */
package com.priberio.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberio.channel.MITChannel;
import com.priberio.internet.MerchantTransactionMITVerify;
import com.priberio.internet.StoreLogo;
import com.priberio.other.AES;
import com.priberio.other.Picture_operations;
import com.priberio.other.Sha1;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The MIT page: waits for the customer's payment payload on the sound channel, then verifies it
 * with the gateway (MerchantTransactionMITVerify, which goes on to MerchantTransactionMIT). All
 * data to the gateway is AES-encrypted with McKey(salt).
 */
public class MITpage_Layout {
    /**
     * Kept public so the async tasks given this object can reach the Activity and the main page.
     */
    public Activity Base_Activity;
    public PaypageMainactivity Paypage;
    public boolean needSign, isProduction;

    /**
     * Used both to start MITChannel and as the samplingRate field of the request, so the rate sent
     * always matches the rate listened at.
     */
    private static final int SAMPLING_RATE = 44100;
    /**
     * 62 letters and digits, the alphabet getRandomString draws each salt character from.
     */
    private static final String SALT_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private RelativeLayout MainLayout, MITLayout;
    private int Base_Width, Base_Height, MainLayoutWidth, MainLayoutHeight;
    private Picture_operations pictureOper;
    private Language language;
    private int MITReceiveAnim, MITSuccessMedia;
    private ArrayList<String> CustomerData;
    private boolean isPhone;
    private String contractNBR;
    private ImageView receiveIv;
    private TextView titleTv, amountTv, receiveTv;
    private Button cancelBtn;
    private MediaPlayer mediaPlayer;

    public MITpage_Layout(Activity Base_Activity, PaypageMainactivity Paypage, RelativeLayout MainLayout, int Base_Width, int Base_Height,
                          Picture_operations pictureOper, Language language, int MITReceiveAnim, int MITSuccessMedia,
                          ArrayList<String> CustomerData, boolean isPhone, boolean needSign, boolean isProduction, boolean orderNoChk) {
        this.Base_Activity = Base_Activity;
        this.Paypage = Paypage;
        this.MainLayout = MainLayout;
        this.Base_Width = Base_Width;
        this.Base_Height = Base_Height;
        this.pictureOper = pictureOper;
        this.language = language;
        this.MITReceiveAnim = MITReceiveAnim;
        this.MITSuccessMedia = MITSuccessMedia;
        this.CustomerData = CustomerData;
        this.isPhone = isPhone;
        this.needSign = needSign;
        this.isProduction = isProduction;
        viewsCreate();
        MITPageVISIBLE();
        // The merchant's contract number comes back in onContractNBR; receiving starts then.
        new StoreLogo(this, Paypage, isProduction, CustomerData.get(0), CustomerData.get(1), language.langSelect).execute();
    }

    /**
     * On a phone the panel takes the full design size at the top-left; otherwise a smaller panel
     * is centred, e.g. a 1280-wide screen and a 700-wide panel give leftMargin 640 - 350 = 290.
     */
    private void viewsCreate() {
        if (isPhone) {
            MainLayoutWidth = pictureOper.RestoreWidth(480);
            MainLayoutHeight = pictureOper.RestoreHeight(800);
        } else {
            MainLayoutWidth = pictureOper.RestoreWidth(350);
            MainLayoutHeight = pictureOper.RestoreHeight(400);
        }
        MITLayout = new RelativeLayout(Base_Activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MainLayoutWidth, MainLayoutHeight);
        if (!isPhone) {
            params.leftMargin = Base_Width / 2 - MainLayoutWidth / 2;
            params.topMargin = Base_Height / 2 - MainLayoutHeight / 2;
        }
        MITLayout.setLayoutParams(params);
        MITLayout.setBackgroundColor(Color.WHITE);
        // Created hidden; the constructor makes it visible straight after, and MITPageINVISIBLE
        // can hide it again.
        MITLayout.setVisibility(View.GONE);
        MainLayout.addView(MITLayout);

        titleTv = new TextView(Base_Activity);
        pictureOper.RestoreText(20, 480, 60, 0, 0, 0, 0, 0, Language.language.get("MITTitleLabel"), titleTv);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextColor(Color.BLACK);
        MITLayout.addView(titleTv);

        cancelBtn = new Button(Base_Activity);
        pictureOper.RestoreButton(90, 55, 380, 0, 0, 0, 0, cancelBtn);
        cancelBtn.setText(Language.language.get("NavigationBarButtonCancel"));
        cancelBtn.setTextSize(pictureOper.Restore_textsize(13));
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirmation is required before leaving: back cannot dismiss it, YES finishes
                // the whole Activity, and the negative button just closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(Base_Activity);
                builder.setMessage(Language.language.get("ActionCancelAlertMessage"));
                builder.setPositiveButton(Language.language.get("ButtonYES"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        Base_Activity.finish();
                    }
                });
                builder.setNegativeButton(Language.language.get("ButtonCancel"), null);
                builder.setCancelable(false);
                builder.show();
            }
        });
        MITLayout.addView(cancelBtn);

        amountTv = new TextView(Base_Activity);
        // The amount line is the localised label, a space and CustomerData.get(2) as given, with
        // no number formatting.
        pictureOper.RestoreText(24, 480, 80, 0, 100, 0, 0, 0, Language.language.get("TransactionAmountLabel") + " " + CustomerData.get(2), amountTv);
        amountTv.setGravity(Gravity.CENTER);
        amountTv.setTextColor(Color.BLACK);
        MITLayout.addView(amountTv);

        receiveIv = new ImageView(Base_Activity);
        pictureOper.RestoreImage(200, 200, 140, 250, 0, 0, 0, receiveIv);
        // Resource id 0 means no animation was supplied and the image stays empty.
        if (MITReceiveAnim != 0) {
            receiveIv.setImageResource(MITReceiveAnim);
        }
        MITLayout.addView(receiveIv);

        receiveTv = new TextView(Base_Activity);
        pictureOper.RestoreText(17, 480, 60, 0, 480, 0, 0, 0, Language.language.get("MITReceiveLabel"), receiveTv);
        receiveTv.setGravity(Gravity.CENTER);
        receiveTv.setTextColor(Color.DKGRAY);
        MITLayout.addView(receiveTv);
    }

    public void MITPageVISIBLE() {
        MITLayout.setVisibility(View.VISIBLE);
    }

    public void MITPageINVISIBLE() {
        MITLayout.setVisibility(View.GONE);
    }

    /** From StoreLogo: the merchant's contract number. */
    public void onContractNBR(String contractNBR) {
        this.contractNBR = contractNBR;
        startMITReceive();
    }

    /**
     * Public as well as called from onContractNBR; the animation only runs when the supplied
     * resource is an AnimationDrawable, any other drawable stays still.
     */
    public void startMITReceive() {
        Drawable d = receiveIv.getDrawable();
        if (d instanceof AnimationDrawable) {
            ((AnimationDrawable) d).start();
        }
        MITChannel.start(SAMPLING_RATE, new MITChannel.Receiver() {
            @Override
            public void onPayload(String payload) {
                // Every payload MITChannel reports goes to received, which stops the channel
                // first.
                received(payload);
            }
        });
    }

    /**
     * The channel is stopped before the animation so the panel stops signalling that it is
     * listening only once listening has ended.
     */
    public void stopMITReceive() {
        MITChannel.stop();
        Drawable d = receiveIv.getDrawable();
        if (d instanceof AnimationDrawable) {
            ((AnimationDrawable) d).stop();
        }
    }

    /**
     * Listening and the page countdown are stopped before the request is built; if building it
     * throws, the error is only logged and the page is left with no request and no listening.
     */
    private void received(String Result) {
        stopMITReceive();
        Paypage.cancelCownDownTimer();
        if (MITSuccessMedia != 0) {
            // MediaPlayer.create can return null when the resource cannot be played, hence the
            // check before start().
            mediaPlayer = MediaPlayer.create(Base_Activity, MITSuccessMedia);
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
        try {
            // One salt per request: the same salt is used for both encrypted fields and is sent in
            // plain text beside them, while CustomerData.get(1), the other half of the key, is not
            // among the fields.
            String passSalt = getRandomString();
            HashMap<String, String> uploadData = new HashMap<String, String>();
            uploadData.put("transactionType", "MIT");
            uploadData.put("contractNBR", "");
            uploadData.put("mobile", CustomerData.get(6));
            uploadData.put("contractNBR_Merchant", AES.encrypt(contractNBR, McKey(passSalt)));
            uploadData.put("passSalt", passSalt);
            uploadData.put("price", CustomerData.get(2));
            uploadData.put("isTaxCharge", "false");
            uploadData.put("taxRate", "0");
            uploadData.put("isServiceCharge", "false");
            uploadData.put("serviceChargeRate", "0");
            uploadData.put("installmentTerm", "");
            uploadData.put("samplingRate", String.valueOf(SAMPLING_RATE));
            uploadData.put("encData", AES.encrypt(Result, McKey(passSalt)));
            // The checksum joins contract number, CustomerData.get(1), amount and the raw payload
            // with no separators before SHA-1, so the receiving side must join them in exactly
            // this order.
            uploadData.put("chkValue", Sha1.SHA1(contractNBR + CustomerData.get(1) + CustomerData.get(2) + Result));
            new MerchantTransactionMITVerify(this, uploadData, CustomerData, Result, contractNBR).execute();
        } catch (Exception e) {
            Log.i("com.priberio.apppayment", String.valueOf(e.getMessage()));
        }
    }

    /** A fresh 16-character salt for one request. */
    public String getRandomString() {
        // SecureRandom.nextInt(62) picks each of the 16 characters uniformly, giving 62^16
        // possible salts.
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(SALT_CHARS.charAt(random.nextInt(SALT_CHARS.length())));
        }
        return sb.toString();
    }

    /** The AES key for a salt: the first 16 bytes of SHA-256(merchant transaction password + salt). */
    public byte[] McKey(String salt) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // SHA-256 yields 32 bytes; Arrays.copyOf keeps the first 16, the length of an AES-128 key.
        // getBytes("UTF-8") can throw, hence the throws clause.
        return Arrays.copyOf(md.digest((CustomerData.get(1) + salt).getBytes("UTF-8")), 16);
    }

    /**
     * Orientation 0 or 1 re-centres the panel on the new size; any other value only records it.
     * The centring is applied whether or not isPhone is set.
     */
    public void Resize(int Orientation, int Screen_Width, int Screen_Height) {
        Base_Width = Screen_Width;
        Base_Height = Screen_Height;
        if (Orientation == 0 || Orientation == 1) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MainLayoutWidth, MainLayoutHeight);
            params.leftMargin = Base_Width / 2 - MainLayoutWidth / 2;
            params.topMargin = Base_Height / 2 - MainLayoutHeight / 2;
            MITLayout.setLayoutParams(params);
        }
    }

    /**
     * Frees the success sound player and drops the receive drawable; the panel views themselves
     * stay attached to MainLayout.
     */
    public void releaseSrc() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        receiveIv.setImageDrawable(null);
    }
}
