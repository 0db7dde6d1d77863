/*
 * Hosts a full-screen, non-cancelable dialog whose WebView renders the gateway's 3-D Secure HTML
 * and captures each finished page's markup through a JavaScript bridge. A once-a-second poll on
 * the main thread starts a Verify3DProgressTask for each page not seen before. Build it with
 * newInstance: the strings travel in the arguments bundle that onCreate reads back. html is
 * written on the WebView's bridge thread, read on the Timer thread and handed on only on the main
 * thread.
 */
package com.priberio.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import com.priberio.api.PaypageMainactivity;
import com.priberio.internet.TransactionsSent;
import com.priberio.task.Verify3DProgressTask;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the gateway's 3-D Secure page (paymentString). Each loaded page hands its HTML back through
 * a JavaScript interface; a Timer passes the latest HTML to Verify3DProgressTask once a second until
 * the task finds the return page and cancels the timer.
 */
public class WebViewFragment extends DialogFragment {
    private String merchantId, paymentString, buysafeNo, price, token, customerNBR;
    private TransactionsSent transactionsSent;
    private WebView webView;
    private Timer timer;
    /**
     * Volatile because the bridge thread writes it and the Timer thread reads it; starting equal
     * to handed ("") means ticks before the first page loads do nothing.
     */
    private volatile String html = "";
    private String handed = "";
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static WebViewFragment newInstance(String merchantId, String paymentString, String buysafeNo, String price, String token, String customerNBR, TransactionsSent transactionsSent) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("merchantId", merchantId);
        args.putString("paymentString", paymentString);
        args.putString("buysafeNo", buysafeNo);
        args.putString("price", price);
        args.putString("token", token);
        args.putString("customerNBR", customerNBR);
        fragment.setArguments(args);
        // transactionsSent is not put in the bundle; it exists only as a field on this instance.
        fragment.transactionsSent = transactionsSent;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            merchantId = args.getString("merchantId");
            paymentString = args.getString("paymentString");
            buysafeNo = args.getString("buysafeNo");
            price = args.getString("price");
            token = args.getString("token");
            customerNBR = args.getString("customerNBR");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside taps cannot close the dialog while the verification runs.
        setCancelable(false);
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // "HTMLOUT" must match the object name used in the script that onPageFinished runs.
        webView.addJavascriptInterface(this, "HTMLOUT");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page load, including redirects inside the 3-D flow, so html
                // always holds the latest page's full markup.
                view.loadUrl("javascript:window.HTMLOUT.showHTML(document.documentElement.outerHTML);");
            }
        });
        // The host activity's "isProduction" extra picks the host, and a missing extra means the
        // test host; relative links and form posts in paymentString resolve against it.
        String base = getActivity().getIntent().getBooleanExtra("isProduction", false) ? PaypageMainactivity.pribeRioUrl : PaypageMainactivity.testPribeRioUrl;
        webView.loadDataWithBaseURL(base, paymentString, "text/html", "utf-8", null);
        return webView;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // onStart runs again each time the dialog returns to the foreground, and this guard keeps
        // a second timer from being scheduled.
        if (timer == null) {
            timer = new Timer();
            // The task gets this exact Timer so it can cancel the polling once it finds the return
            // page.
            final Timer t = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The page is read once on the Timer thread and then compared on the main
                    // thread, so both steps see the same value.
                    final String page = html;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Each page is handed on once, and only while the dialog is up.
                            if (!isAdded() || page.equals(handed)) {
                                return;
                            }
                            // Set before the task starts, so later ticks with the same page are
                            // skipped even while that task is still running.
                            handed = page;
                            new Verify3DProgressTask(t, getActivity(), page, buysafeNo, price, merchantId, token, customerNBR, transactionsSent).execute();
                        }
                    });
                }
            }, 1000, 1000);
        }
    }

    /** Called by each loaded page with its HTML. */
    @JavascriptInterface
    public void showHTML(String pageHtml) {
        html = pageHtml;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Stops further ticks; runnables that were already posted are dropped by the isAdded
            // check.
            timer.cancel();
        }
    }
}
