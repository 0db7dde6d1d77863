/*
 * Shows the result of a signed payment and uploads the cardholder's signature with a map of where
 * payment was made. The constructor builds the hidden page; catchDetailResult fills in the
 * transaction texts, keeps the values the upload needs and starts loading the map, and GetMap
 * later delivers the shown and uploaded bitmaps. Tapping the signature area opens a full-screen
 * pad dialog; confirming there stores the drawn bitmap, shows it on the page and starts
 * TransactionsDetailSave with both pictures as PNG bytes. catchDetailResult must therefore run
 * before the pad is confirmed, since upload reads the fields it sets. releaseSrc ends any map
 * load, closes the pad and drops the bitmaps.
 */
package com.priberio.api;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.priberio.internet.GetMap;
import com.priberio.internet.TransactionsDetailSave;
import com.priberio.other.Picture_operations;
import com.priberio.other.Sha1;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * The result page of a signed payment: transaction number, amount and approval code, the map of
 * where it was paid (when the location and the map picture can be had) and the cardholder's
 * signature, written on a pad. Confirming the signature uploads signature and map with
 * TransactionsDetailSave, which returns the result to the caller.
 */
public class TransSuccess {
    private Activity Base_Activity;
    private PaypageMainactivity Paypage;
    private RelativeLayout MainLayout, TransLayout;
    private int Base_Width, Base_Height, MainLayoutWidth, MainLayoutHeight;
    private Picture_operations pictureOper;
    private Language language;
    private int PaypageColor, BorderColor, TitleColor, ContentBgColor, ContentDescColor, ContentTvColor;
    private int writePadBgColor, writePadAlpha, writePadTitleColor, writePadBtnColor;
    private boolean isPhone;

    private TextView titleTv, buySafeNoTv, amountTv, approveCodeTv, signTitleTv;
    private ImageView mapIv;
    /**
     * An ImageView held as View; code here casts it back whenever the picture is set or cleared.
     */
    public View SignImg;

    /**
     * All set only by catchDetailResult; until then upload would send nulls and a checksum built
     * from them.
     */
    private String web, TransPwd, BuySafeNo, MN, ApproveCode, email, isProduction;
    /**
     * signBitmap is the last confirmed signature; uploadMap stays null when no map arrived, and
     * png then turns it into an empty array.
     */
    private Bitmap signBitmap, uploadMap;
    /**
     * Replaced each time the pad opens, so only the latest dialog is reachable for showWP_Land and
     * releaseSrc.
     */
    private Dialog padDialog;
    private GetMap getMap;

    /**
     * BtnBgColor and BtnColor are accepted with the other colours; the pad's own buttons take
     * writePadBtnColor.
     */
    public TransSuccess(Activity Base_Activity, PaypageMainactivity Paypage, RelativeLayout MainLayout, int Base_Width, int Base_Height,
                        Picture_operations pictureOper, Language language, int PaypageColor, int BorderColor, int TitleColor,
                        int ContentBgColor, int ContentDescColor, int ContentTvColor, int BtnBgColor, int BtnColor,
                        int writePadBgColor, int writePadAlpha, int writePadTitleColor, int writePadBtnColor, boolean isPhone) {
        this.Base_Activity = Base_Activity;
        this.Paypage = Paypage;
        this.MainLayout = MainLayout;
        this.Base_Width = Base_Width;
        this.Base_Height = Base_Height;
        this.pictureOper = pictureOper;
        this.language = language;
        this.PaypageColor = PaypageColor;
        this.BorderColor = BorderColor;
        this.TitleColor = TitleColor;
        this.ContentBgColor = ContentBgColor;
        this.ContentDescColor = ContentDescColor;
        this.ContentTvColor = ContentTvColor;
        this.writePadBgColor = writePadBgColor;
        this.writePadAlpha = writePadAlpha;
        this.writePadTitleColor = writePadTitleColor;
        this.writePadBtnColor = writePadBtnColor;
        this.isPhone = isPhone;
        viewsCreate();
    }

    private void viewsCreate() {
        // Phone: the whole 480 x 800 grid; pad: a 350 x 400 panel in the middle of the screen.
        if (isPhone) {
            MainLayoutWidth = pictureOper.RestoreWidth(480);
            MainLayoutHeight = pictureOper.RestoreHeight(800);
        } else {
            MainLayoutWidth = pictureOper.RestoreWidth(350);
            MainLayoutHeight = pictureOper.RestoreHeight(400);
        }
        TransLayout = new RelativeLayout(Base_Activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MainLayoutWidth, MainLayoutHeight);
        if (!isPhone) {
            params.leftMargin = Base_Width / 2 - MainLayoutWidth / 2;
            params.topMargin = Base_Height / 2 - MainLayoutHeight / 2;
        }
        TransLayout.setLayoutParams(params);
        TransLayout.setBackgroundColor(PaypageColor);
        TransLayout.setVisibility(View.GONE);
        MainLayout.addView(TransLayout);

        titleTv = new TextView(Base_Activity);
        pictureOper.RestoreText(20, 480, 60, 0, 0, 0, 0, 0, Language.language.get("TransSuccessTitle"), titleTv);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextColor(TitleColor);
        titleTv.setBackgroundColor(ContentBgColor);
        TransLayout.addView(titleTv);

        View line = new RelativeLayout(Base_Activity);
        // A RelativeLayout one unit high filled with BorderColor separates the title from the
        // results; the cast fits the helper's RelativeLayout parameter.
        pictureOper.RestoreRelativeLayout(480, 1, 0, 60, 0, 0, 0, (RelativeLayout) line);
        line.setBackgroundColor(BorderColor);
        TransLayout.addView(line);

        // Three result rows 50 units apart, left empty until catchDetailResult sets their text.
        buySafeNoTv = resultText(80);
        amountTv = resultText(130);
        approveCodeTv = resultText(180);

        mapIv = new ImageView(Base_Activity);
        // The same 460 x 200 size is asked of GetMap, so the shown map fills this frame without
        // being stretched out of shape.
        pictureOper.RestoreImage(460, 200, 10, 240, 0, 0, 0, mapIv);
        mapIv.setBackgroundColor(ContentBgColor);
        mapIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        TransLayout.addView(mapIv);

        signTitleTv = new TextView(Base_Activity);
        pictureOper.RestoreText(17, 460, 50, 10, 450, 0, 0, 0, Language.language.get("SignTitleLabel"), signTitleTv);
        signTitleTv.setTextColor(ContentDescColor);
        signTitleTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        TransLayout.addView(signTitleTv);

        ImageView signIv = new ImageView(Base_Activity);
        pictureOper.RestoreImage(460, 200, 10, 500, 0, 0, 0, signIv);
        signIv.setBackgroundColor(Color.WHITE);
        signIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Tapping the white signature area is the only way to open the pad, and each tap builds a
        // new dialog.
        signIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWritePad();
            }
        });
        TransLayout.addView(signIv);
        SignImg = signIv;
    }

    /**
     * Adds an empty left-aligned row at design height y to TransLayout and returns it for later
     * setText calls.
     */
    private TextView resultText(int y) {
        TextView tv = new TextView(Base_Activity);
        pictureOper.RestoreText(17, 460, 50, 10, y, 0, 0, 0, "", tv);
        tv.setTextColor(ContentTvColor);
        tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        TransLayout.addView(tv);
        return tv;
    }

    /**
     * Only updates the flag; the panel size already chosen in viewsCreate does not change.
     */
    public void isPhone(boolean isPhone) {
        this.isPhone = isPhone;
    }

    /**
     * Called by PaypageMainactivity.switchPage(0, ...) with the merchant id, its transaction
     * password, the transaction number, amount, approval code, the email and isProduction.
     */
    public void catchDetailResult(String web, String TransPwd, String BuySafeNo, String MN, String ApproveCode, String email, String isProduction) {
        this.web = web;
        this.TransPwd = TransPwd;
        this.BuySafeNo = BuySafeNo;
        this.MN = MN;
        this.ApproveCode = ApproveCode;
        this.email = email;
        this.isProduction = isProduction;
        // Each row is the localised prefix directly followed by the value, e.g. "Amount: " + "500"
        // gives "Amount: 500".
        buySafeNoTv.setText(Language.language.get("TransSuccessBuySafeNoLabel") + BuySafeNo);
        amountTv.setText(Language.language.get("TransSuccessAmountLabel") + MN);
        approveCodeTv.setText(Language.language.get("TransSuccessApproveCodeLabel") + ApproveCode);
        loadMap();
    }

    /**
     * The map needs the location permission (asked with request 104) and a last known location;
     * without them the page goes on without a map.
     */
    private void loadMap() {
        // Without the permission the request is made and the method returns, so this call loads no
        // map; a map only comes from a call made once the permission is held.
        if (ContextCompat.checkSelfPermission(Base_Activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Base_Activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 104);
            return;
        }
        try {
            LocationManager lm = (LocationManager) Base_Activity.getSystemService(Context.LOCATION_SERVICE);
            // GPS is tried first, then the network provider; if neither has a last known location,
            // no GetMap task starts and getMap stays null.
            Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                getMap = new GetMap(this, location.getLatitude(), location.getLongitude(), 460, 200);
                getMap.execute();
            }
        } catch (SecurityException e) {
            Log.i("com.priberio.apppayment", String.valueOf(e.getMessage()));
        }
    }

    /** From GetMap: the map shown on the page and the smaller one uploaded; either may be null. */
    public void GetMap(Bitmap shownMap, Bitmap uploadMap) {
        // A null shownMap just leaves the frame empty, showing its background colour.
        mapIv.setImageBitmap(shownMap);
        this.uploadMap = uploadMap;
    }

    public void TransPageVis() {
        TransLayout.setVisibility(View.VISIBLE);
    }

    public void TransPageInvis() {
        TransLayout.setVisibility(View.GONE);
    }

    private void showWritePad() {
        padDialog = new Dialog(Base_Activity);
        padDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        padDialog.setCancelable(false);

        LinearLayout layout = new LinearLayout(Base_Activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // writePadAlpha replaces whatever alpha writePadBgColor had: alpha 128 with colour
        // 0xFF336699 gives 0x80336699.
        layout.setBackgroundColor(Color.argb(writePadAlpha, Color.red(writePadBgColor), Color.green(writePadBgColor), Color.blue(writePadBgColor)));

        TextView title = new TextView(Base_Activity);
        title.setText(Language.language.get("SignTitleLabel"));
        title.setTextColor(writePadTitleColor);
        title.setTextSize(pictureOper.Restore_textsize(20));
        title.setGravity(Gravity.CENTER);
        layout.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final WritePadView pad = new WritePadView(Base_Activity);
        // Height 0 with weight 1 lets the pad take all the height left between the title and the
        // button row.
        layout.addView(pad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(Base_Activity);
        Button clearBtn = new Button(Base_Activity);
        clearBtn.setText(Language.language.get("SignClearButton"));
        clearBtn.setTextColor(writePadBtnColor);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear only empties the drawing; the dialog stays open and nothing is uploaded.
                pad.clear();
            }
        });
        Button doneBtn = new Button(Base_Activity);
        doneBtn.setText(Language.language.get("SignDoneButton"));
        doneBtn.setTextColor(writePadBtnColor);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is made at Done time from the pad's current size and strokes; each
                // Done uploads again, so signing twice sends two uploads.
                signBitmap = pad.getBitmap();
                ((ImageView) SignImg).setImageBitmap(signBitmap);
                padDialog.dismiss();
                upload();
            }
        });
        buttons.addView(clearBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(doneBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        padDialog.setContentView(layout);
        padDialog.show();
        // Sized after show(), so the window fills the whole screen instead of keeping the dialog's
        // default size.
        padDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Signature and map (empty when there is none) go to the gateway with the transaction number. */
    private void upload() {
        try {
            ArrayList<String> uploadData = new ArrayList<String>();
            uploadData.add(web);
            uploadData.add(BuySafeNo);
            uploadData.add(email);
            // The upload list is positional: merchant id, transaction number, email, then a SHA-1
            // of merchant id, password, transaction number and amount joined without separators,
            // then isProduction.
            uploadData.add(Sha1.SHA1(web + TransPwd + BuySafeNo + MN));
            uploadData.add(isProduction);
            new TransactionsDetailSave(Base_Activity, Paypage, uploadData, png(signBitmap), png(uploadMap), language.langSelect).execute();
        } catch (Exception e) {
            Log.i("com.priberio.apppayment", String.valueOf(e.getMessage()));
        }
    }

    /**
     * No bitmap becomes zero bytes, so the upload always gets an array, never null. PNG is
     * lossless and ignores the quality value of 100.
     */
    private static byte[] png(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A phone turned to landscape: the pad, if open, fills the new screen. */
    public void showWP_Land() {
        // Only a dialog still showing is resized; a dismissed or never-opened pad is left alone.
        if (padDialog != null && padDialog.isShowing()) {
            padDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /** Re-centres the pad panel on the new screen size (0 landscape, 1 portrait). */
    public void Resize(int Orientation, int Screen_Width, int Screen_Height) {
        // Any other orientation value only records the size; e.g. 1280 x 800 with a 700 x 600
        // panel gives margins 290 and 100.
        Base_Width = Screen_Width;
        Base_Height = Screen_Height;
        if (Orientation == 0 || Orientation == 1) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MainLayoutWidth, MainLayoutHeight);
            params.leftMargin = Base_Width / 2 - MainLayoutWidth / 2;
            params.topMargin = Base_Height / 2 - MainLayoutHeight / 2;
            TransLayout.setLayoutParams(params);
        }
    }

    /**
     * Ends the map task first so no map arrives after cleanup, then closes the pad and empties
     * both images so the bitmaps are no longer held by views or fields.
     */
    public void releaseSrc() {
        if (getMap != null) {
            getMap.releaseSrc();
        }
        if (padDialog != null && padDialog.isShowing()) {
            padDialog.dismiss();
        }
        mapIv.setImageBitmap(null);
        ((ImageView) SignImg).setImageBitmap(null);
        signBitmap = null;
        uploadMap = null;
    }

    /** The signature pad: draws the finger's path in black on white. */
    private static class WritePadView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        /**
         * Round caps and joins with a 6-pixel stroke keep single taps and sharp turns visible as
         * dots and smooth corners.
         */
        WritePadView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // DOWN starts a new stroke in the same path, MOVE and UP extend it, so all strokes
            // since the last clear are kept; other actions change nothing but still redraw.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    break;
            }
            invalidate();
            // Returning true claims the gesture; without consuming DOWN the view would not receive
            // the following MOVE and UP events.
            return true;
        }

        void clear() {
            path.reset();
            invalidate();
        }

        Bitmap getBitmap() {
            // Bitmap.createBitmap rejects a zero width or height, so a pad not yet laid out still
            // gives a 1 x 1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The new ARGB_8888 bitmap starts transparent and the View's white background is not
            // drawn here, so white is filled in before the strokes.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            return bitmap;
        }
    }
}
