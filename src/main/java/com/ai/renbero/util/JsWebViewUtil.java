/*
 * Drives a JsBridge web view for a host activity and fragment. initWebViewSetting configures the
 * view and installs two clients: a chrome client that mirrors load progress on the optional
 * progress bar, and a bridge client that posts PageFinishEvent on the default EventBus, takes over
 * order-detail and share links, and shows a refresh button when the device is offline.
 * registerMethod exposes closeWeb and showImageDetail to page script. select is the shared reload
 * entry point, throttled by mStartLoadTime so reloads come at least 2000 ms apart.
 */
package com.ai.renbero.util;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.ai.renbero.bean.ShowImageDetailData;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.PageFinishEvent;
import com.ai.renbero.event.ShowImageDetailEvent;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class JsWebViewUtil {
    private final static String APP_CACHE_DIRNAME = "/webcache";
    /**
     * Time in ms of the latest load start, set at construction and on each reload in select, then
     * compared with the current time to keep the 2000 ms gap.
     */
    private long mStartLoadTime;
    private ProgressBar progressBar;
    private CommonProgressDialog mCommonProgressDialog;
    private BridgeWebView jsWebView;
    private Activity mActivity;
    /**
     * select reloads only while this is false.
     */
    private boolean mLoadSuccessTag;
    /**
     * Refresh button for offline errors; it may be null, so onReceivedError and select check it
     * before use.
     */
    private Button loadRefreshBtn;

    private Fragment mFragment;

    /**
     * The progress bar and dialog may be null, and a null dialog makes select do nothing. Setting
     * the start time here means select does nothing for the first 2000 ms.
     */
    public JsWebViewUtil(BridgeWebView jsWebView, Activity activity, Fragment fragment, ProgressBar progressBar, CommonProgressDialog commonProgressDialog) {
        this.jsWebView = jsWebView;
        this.mActivity = activity;
        this.progressBar = progressBar;
        this.mCommonProgressDialog = commonProgressDialog;
        this.mFragment = fragment;
        mStartLoadTime = System.currentTimeMillis();
    }

    /**
     * Call before loading a page. It enables script and DOM storage, turns off zoom and caching,
     * places the database path under the app's files directory and installs both clients.
     */
    public void initWebViewSetting() {
        jsWebView.getSettings().setJavaScriptEnabled(true);
        jsWebView.getSettings().setSupportZoom(false);
        jsWebView.getSettings().setBuiltInZoomControls(false);
        jsWebView.getSettings().setUseWideViewPort(true);
        jsWebView.getSettings().setLoadWithOverviewMode(true);

        jsWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        jsWebView.getSettings().setDomStorageEnabled(true);

        jsWebView.getSettings().setAllowFileAccess(true);

        jsWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every load, select's reload included, fetch from the network instead
        // of the HTTP cache.
        jsWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        jsWebView.getSettings().setDomStorageEnabled(true);
        jsWebView.getSettings().setDatabaseEnabled(true);
        // Any exception from setSavePassword is swallowed so the remaining setup still runs.
        try {
            jsWebView.getSettings().setSavePassword(false);
        } catch (Exception e) {

        }

        String dir = mActivity.getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        jsWebView.getSettings().setDatabasePath(dir);
        jsWebView.setWebChromeClient(new MyWebChromeClient());
        jsWebView.setWebViewClient(new MyWebViewClient(jsWebView, mFragment));
    }

    private int leftSelectCount = 50;

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                    progressBar.setProgress(newProgress); //设置进度值
                }
            }

            Log.e("hjm", "onProgressChanged==" + newProgress);
            super.onProgressChanged(view, newProgress);

        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {

            if (leftSelectCount < 1) {
                return true;
            }
            return true;
        }

    }

    private class MyWebViewClient extends BridgeWebViewClient {
        private Fragment fragment;
        private int reLoadTime;
        private boolean pageLoadedSuccessfully = false;


        public MyWebViewClient(BridgeWebView webView, Fragment fragment) {
            super(webView);
            this.fragment = fragment;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (fragment == null) {
                return;
            }

            if (error != null && error.getDescription().toString().contains("ERR_INTERNET_DISCONNECTED")) {
                if (fragment.getView() != null) {
                    if (loadRefreshBtn == null) {
                        return;
                    }
                    if (CommonUtil.isChineseLanguage()) {
                        loadRefreshBtn.setText("重新加载");
                    } else {
                        loadRefreshBtn.setText("Refresh");
                    }
                    loadRefreshBtn.setVisibility(View.VISIBLE);

                    loadRefreshBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Hides the button before calling select, which may still skip the
                            // reload if under 2000 ms have passed or the dialog is showing.
                            loadRefreshBtn.setVisibility(View.GONE);
                            select();
                        }
                    });
                    return;
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // super runs first so BridgeWebViewClient's handling comes before subscribers hear of
            // the page; the event fires for every finished load, reloads included.
            super.onPageFinished(view, url);
            Log.e("hjm", "onPageFinished");
            EventBus.getDefault().post(new PageFinishEvent());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url) && url.contains("order-detail?")) {
                Uri uri = Uri.parse(url);
                String askId = uri.getQueryParameter("askId");
                String contractId = uri.getQueryParameter("contractId");
                if (TextUtils.isEmpty(askId) || TextUtils.isEmpty(contractId)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                long askIdLong = Long.parseLong(askId);
                int contractIdLong = Integer.parseInt(contractId);
                return true;
            } else if (!TextUtils.isEmpty(url) && url.contains("share?")) {
                Uri uri = Uri.parse(url);
                String askId = uri.getQueryParameter("askId");
                String buyer = uri.getQueryParameter("buyer");
                if (TextUtils.isEmpty(askId)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                long askIdLong = Long.parseLong(askId);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Reloads only when a dialog exists and is hidden, no load is marked successful, and more than
     * 2000 ms have passed since mStartLoadTime. For example, with a load started at t=0, a call at
     * t=1500 does nothing. A call at t=2500 reloads and moves mStartLoadTime to 2500, so the next
     * reload needs t>4500.
     */
    public void select() {
        if (mCommonProgressDialog == null) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        long margin = nowTime - mStartLoadTime;
        if (!mLoadSuccessTag && margin > 2000 && !mCommonProgressDialog.isShowing()) {
            if (loadRefreshBtn != null) {
                loadRefreshBtn.setVisibility(View.GONE);
            }

            mStartLoadTime = nowTime;
            jsWebView.reload();
        }
    }

    /**
     * Registers named handlers that page script calls through the bridge, and neither replies
     * through CallBackFunction. closeWeb finishes the host activity and ignores its data.
     */
    public void registerMethod() {
        jsWebView.registerHandler("closeWeb", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                mActivity.finish();
            }

        });
        jsWebView.registerHandler("showImageDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Null or empty data is ignored. Otherwise the JSON is read into
                // ShowImageDetailData: a show value of "0" posts false, and any other value, null
                // included, posts true. Malformed JSON makes Gson throw.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                Gson gson = new Gson();
                ShowImageDetailData showImageDetailData = gson.fromJson(data, ShowImageDetailData.class);
                if ("0".equals(showImageDetailData.getShow())) {
                    EventBus.getDefault().post(new ShowImageDetailEvent(false));
                } else {
                    EventBus.getDefault().post(new ShowImageDetailEvent(true));
                }
            }
        });
    }

}
