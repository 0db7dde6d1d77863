/*
 * Drives the order-information screen under Robolectric and checks what it shows before anything
 * is sent: the price summary text and the global total, the prefilled name, the cascading address
 * spinners for the Taiwan and China data sets, the single visible payment choice and the terms
 * dialog. Each test first seeds the shared AppGlobalVariable singleton through
 * CheckoutTestSupport.signedInWithCart and then opens the activity, so any global setting such as
 * the name or the city data id has to be in place before open(). Every spinner change is followed
 * by idling the main looper, so the selection listeners run and refill the dependent spinner
 * before it is read.
 */
package com.melmelin.joyphotos.photoprint;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.util.AppGlobalVariable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Checkout jobs 2, 3 and 5: the order summary, the address pickers, the terms page and the payment choice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderInformationFormTest {

    @After
    public void tearDown() {
        // Runs after every test so the checkout support can wait for tasks the opened screen
        // started, keeping them out of the next test's shared global state.
        CheckoutTestSupport.awaitTasks();
    }

    private static String text(OrderInformation activity, int id) {
        // Works for any TextView subclass, EditText included, and returns a plain String so
        // assertEquals compares content rather than a CharSequence or Editable instance.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryShowsSubtotalShippingDiscountAndTotal() throws Exception {
        // Seeds a cart whose summary below lists two lines of 2 and 1 prints, three prints in all.
        CheckoutTestSupport.signedInWithCart(2, 1);
        OrderInformation activity = CheckoutTestSupport.open();

        // three 2x3 prints at 4 and the size's shipping of 59
        assertEquals("2x3 × 2 prints\n2x3 × 1 prints\nSubtotal: 12 NTD\nShipping: 59 NTD\nDiscount: 0 NTD\nTotal: 71 NTD",
                text(activity, R.id.orderInformationConsumerDetails));
        // The total is 12 + 59 - 0 = 71, and the screen writes it into the global singleton as
        // well as into the summary text.
        assertEquals(71.0, AppGlobalVariable.getInstance().getTotal(), 0.0);
    }

    @Test
    public void theStoredNameFillsTheNameField() throws Exception {
        CheckoutTestSupport.signedInWithCart(1);
        // Set after seeding and before open(), since the name field is filled when the screen is
        // created.
        AppGlobalVariable.getInstance().setUserFirstName("Ann Lee");
        OrderInformation activity = CheckoutTestSupport.open();
        assertEquals("Ann Lee", text(activity, R.id.orderInformationNameEdit));
    }

    @Test
    public void taiwanPickersCascadeAndFillTheZip() throws Exception {
        CheckoutTestSupport.signedInWithCart(1);
        OrderInformation activity = CheckoutTestSupport.open();
        Spinner city = activity.findViewById(R.id.orderInformationCity);
        Spinner county = activity.findViewById(R.id.orderInformationCounty);

        city.setSelection(2); // 新北市
        // Idling lets the city spinner's selection listener run and reload the county spinner;
        // without it the county would still show the previous list.
        ShadowLooper.idleMainLooper();
        // Changing the city resets the district list to its first entry.
        assertEquals("萬里區", county.getSelectedItem().toString());
        county.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals("板橋區", county.getSelectedItem().toString());
        // Index 2 of the 新北市 districts is 板橋區, and its postal code is written into the zip field.
        assertEquals("220", text(activity, R.id.orderInformationZipCode));
        // With the Taiwan data set the area and street spinners are not used, so their row stays
        // GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.orderInformationAreasStreetsLinearLayout).getVisibility());
    }

    @Test
    public void chinaPickersComeFromTheAssetTree() throws Exception {
        CheckoutTestSupport.signedInWithCart(1);
        // Data set id 4 selects the China address tree; it is set before open() because the
        // pickers are built when the screen is created.
        AppGlobalVariable.getInstance().setSelectCityDataId(4);
        OrderInformation activity = CheckoutTestSupport.open();
        Spinner province = activity.findViewById(R.id.orderInformationCity);
        Spinner city = activity.findViewById(R.id.orderInformationCounty);
        Spinner area = activity.findViewById(R.id.orderInformationAreas);
        Spinner street = activity.findViewById(R.id.orderInformationStreets);

        // Unlike the Taiwan pickers, the province spinner starts on a prompt entry, so real
        // provinces begin at index 1.
        assertEquals(activity.getString(R.string.select_cities), province.getSelectedItem().toString());
        assertEquals(32, province.getCount()); // the prompt and the 31 provinces
        province.setSelection(23); // 四川省
        ShadowLooper.idleMainLooper();
        // The city spinner has no prompt: index 0 is already a real city.
        city.setSelection(0); // 成都市
        ShadowLooper.idleMainLooper();
        area.setSelection(3); // 武侯区
        ShadowLooper.idleMainLooper();
        // Each level is idled before the next is set, since every selection refills the spinner
        // below it; the zip is checked only after all four levels are chosen.
        street.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals("成都市", city.getSelectedItem().toString());
        assertEquals("武侯区", area.getSelectedItem().toString());
        assertEquals("玉林街道", street.getSelectedItem().toString());
        assertEquals("510107", text(activity, R.id.orderInformationZipCode));
    }

    @Test
    public void termsOpenInAPageAndCardIsTheOfferedPayment() throws Exception {
        CheckoutTestSupport.signedInWithCart(1);
        OrderInformation activity = CheckoutTestSupport.open();

        RadioGroup payments = activity.findViewById(R.id.orderInformationPaymentRadioGroup);
        // Card is checked from the start, and counting only visible children proves it is the one
        // choice offered; hidden buttons stay in the group but are not counted.
        assertEquals(R.id.orderInformationCreditCard, payments.getCheckedRadioButtonId());
        int shown = 0;
        for (int i = 0; i < payments.getChildCount(); i++) {
            shown += payments.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);

        // Tapping the terms text opens a dialog holding a WebView, and the URL it loads must equal
        // the statement_url string.
        activity.findViewById(R.id.orderInformationStatementContent).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView page = find((ViewGroup) dialog.getWindow().getDecorView(), WebView.class);
        assertEquals(activity.getString(R.string.statement_url), shadowOf(page).getLastLoadedUrl());
        activity.getAssets().open(activity.getString(R.string.statement_url).replace("file:///android_asset/", "")).close();
    }

    /**
     * Depth-first search for the first view of the given type, checking each child before
     * descending into it; returns null when nothing in the tree matches.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
