/*
 * Hosts a JavaScript bridge web page and turns the page's bridge calls into native actions.
 * onCreateView applies the WebView settings, registers named handlers and loads either the remote
 * URL from the arguments or a bundled index.html followed by a route suffix. Most handlers answer
 * at once or start an activity, while "openUrl" keeps its JS callback in openUrlJsCallback, which
 * is answered later when a SearchMapResultEvent or VisitCustomerEvent arrives over EventBus.
 * manageJsParam picks the native screen from the scheme and host of the URL the page sends. The
 * fragment registers with EventBus in onCreate and unregisters in onDestroy, and a chrome client
 * drives the top progress bar and a photo picker with a shrinking per-instance quota.
 */
package com.renbero.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.GalleryImageListActivity;
import com.renbero.activity.LocationSearchMapActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.PriceListActivity;
import com.renbero.activity.VisitCustomerActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.ChatParamDataBean;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.JsClockInParamData;
import com.renbero.bean.JsCommonData;
import com.renbero.bean.JsToEmailData;
import com.renbero.bean.JsUserInfo;
import com.renbero.bean.PhoneInfoJsData;
import com.renbero.bean.VisitCustomerReq;
import com.renbero.common.GlideEngine;
import com.renbero.common.WebOpenJavaScriptInterface;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.ShareDialog;
import com.renbero.event.FinishChoosePlanEvent;
import com.renbero.event.RefreshMarketEvent;
import com.renbero.event.RefreshUserInfo;
import com.renbero.event.RefreshWebEvent;
import com.renbero.event.SearchMapResultEvent;
import com.renbero.event.VisitCustomerEvent;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.MyRongUtil;
import com.renbero.util.OpenEmailUtil;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJsWebViewFragment extends BaseFragment {

    /**
     * Appended to the app's internal files directory in initWebViewSetting to form the WebView
     * database path, so it keeps its leading slash.
     */
    private static final String APP_CACHE_DIRNAME = "/webcache"; // web缓存目录
    /**
     * Set from the "show_web_url" argument; besides being the remote start page it is matched
     * exactly by the refresh event handler and used as the reference origin in isTrustedPage, and
     * its empty default keeps those calls from working on null.
     */
    private String loadUrl = "";

    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.wv_web_view)
    BridgeWebView jsWebView;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar; // 加载进度
    /**
     * Only the page's showLoading and hideLoading handlers change this spinner, and both check it
     * for null first.
     */
    @BindView(R.id.progress_bar_center)
    ProgressBar progressBarCenter;

    private WebOpenJavaScriptInterface mOpen;
    private String title = "";
    /**
     * Read from "show_web_title"; false when the one-argument factory was used, and it decides at
     * the end of onCreateView whether the title bar is shown.
     */
    private boolean mShowTitleBarTag;
    private int hide_nav = 0;
    /**
     * Set each time the bridge client finishes a page; the "to_email" route captures this view, so
     * it stays null until at least one page has finished loading.
     */
    private WebView mRealWebView;
    /**
     * Together with redirect, this tracks whether a navigation started in MyWebViewClient finished
     * before the next one began.
     */
    boolean loadingFinished = true;
    boolean redirect = false;
    /**
     * Filled once in initWebViewSetting with a "sysversion" header such as "Android13", and sent
     * with each load that MyWebViewClient performs itself.
     */
    private Map<String, String> extraHeaders = new HashMap<String, String>();
    private Gson mGson;

    /**
     * Stores only the URL, so "show_web_title" reads as false and "router_local_path" as null,
     * which makes onCreateView load the remote URL.
     */
    public static MyJsWebViewFragment newInstance(String url) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle b = new Bundle();
        b.putString("show_web_url", url);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * A non-empty routerLocalPath switches loading to the local index.html and makes isTrustedPage
     * accept only file: pages; url is still stored and used for refresh matching.
     */
    public static MyJsWebViewFragment newInstance(String url, boolean showTitleBar, String routerLocalPath) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle b = new Bundle();
        b.putString("show_web_url", url);
        b.putBoolean("show_web_title", showTitleBar);
        b.putString("router_local_path", routerLocalPath);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Paired with the unregister in onDestroy; EventBus rejects a second register of the same
        // subscriber, so this stays in onCreate, which runs once per instance.
        EventBus.getDefault().register(this);
    }

    /**
     * Extends the library's client so its bridge message handling keeps working, and adds handling
     * of link schemes the WebView cannot load.
     */
    public class MyBridgeWebViewClient extends BridgeWebViewClient {

        public MyBridgeWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // tel:, sms:, mailto: and the app's own scheme are given to the system as an
            // ACTION_VIEW intent instead of being loaded in the page.
            if ((request != null && request.getUrl() != null && request.getUrl().toString().startsWith("tel:")) ||
                    request.getUrl().toString().startsWith("sms:") ||
                    request.getUrl().toString().startsWith("mailto:") || request.getUrl().toString().startsWith("doctorscrapsaas")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(request.getUrl().toString()));
                    // An exception, for example when no installed app handles the scheme, is
                    // swallowed, and the link is still reported as handled.
                    startActivity(intent);
                } catch (Exception e) {

                }
                return true;
            }
            // Everything else goes to the library's String overload, which handles its own bridge
            // message URLs and lets ordinary navigation proceed.
            return super.shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The library's page-finished work runs first; then the view is kept for the
            // "to_email" screenshot.
            super.onPageFinished(view, url);
            mRealWebView = view;
        }
    }

    /**
     * Holds only the callback of the latest "openUrl" call; each call replaces it, and it is not
     * cleared after answering, so later events of the same types reach the same page callback
     * again.
     */
    private CallBackFunction openUrlJsCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_js_webview, null);
        // Binding has to come before initWebViewSetting and the handler registration, which all
        // use the bound views.
        ButterKnife.bind(this, rootView);
        mCommonProgressDialog = new CommonProgressDialog(getActivity(), null, false);
        // Reads the arguments first so loadUrl is set before any load and before isTrustedPage can
        // compare against it.
        initIntentValue();
        initWebViewSetting();
        // Must be a BridgeWebViewClient, because the handlers registered below are reached through
        // it.
        jsWebView.setWebViewClient(new MyBridgeWebViewClient(jsWebView));

        // Gives the page the stored user info with the token, a fixed "zh_CN" language and the
        // account id added; when the current page fails isTrustedPage the callback is never
        // called, so the page gets no answer.
        jsWebView.registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!isTrustedPage(jsWebView.getUrl())) {
                    return;
                }
                JsUserInfo jsUserInfo = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), JsUserInfo.class);
                jsUserInfo.setToken(MyApplication.getApplication().getAppBaseInfo().getToken());
                jsUserInfo.setLanguageType("zh_CN");
                jsUserInfo.setAccountId(DataUtil.getInstance().getAccountId() + "");
                function.onCallBack(new Gson().toJson(jsUserInfo));
            }
        });

        // Stores the callback before dispatching, because the screens started by manageJsParam
        // reply later through the EventBus handlers, not here.
        jsWebView.registerHandler("openUrl", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                openUrlJsCallback = function;
                manageJsParam(getContext(), data);
            }
        });

        // Finishes the host activity without answering the page.
        jsWebView.registerHandler("closeWeb", new BridgeHandler() {
            @Override
            public void handler(String jsonData, CallBackFunction function) {
                getActivity().finish();
            }
        });

        // Posts a RefreshWebEvent for the URL in the data; every registered fragment, this one
        // included, reloads if its loadUrl equals that string.
        jsWebView.registerHandler("refreshList", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsCommonData jsCommonData = new Gson().fromJson(data, JsCommonData.class);
                EventBus.getDefault().post(new RefreshWebEvent(jsCommonData.getUrl()));
            }
        });

        // The events are posted before the host activity is finished, and the page gets no answer.
        jsWebView.registerHandler("upgradeSubmit", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("jsweb", "upgradeSubmit");
                EventBus.getDefault().post(new FinishChoosePlanEvent());
                EventBus.getDefault().post(new RefreshUserInfo());
                getActivity().finish();
            }
        });

        // Opens the share dialog for the URL in the data, with the other two arguments empty.
        jsWebView.registerHandler("shareLink", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("jsweb", "shareLink");
                JsCommonData jsCommonData = new Gson().fromJson(data, JsCommonData.class);
                new ShareDialog(getContext(), jsCommonData.getUrl(), "", "").show();
            }
        });

        // Shows the center spinner, which is separate from the top progress bar that
        // MyWebChromeClient drives.
        jsWebView.registerHandler("showLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (progressBarCenter != null) {
                    progressBarCenter.setVisibility(View.VISIBLE);
                }
            }
        });

        jsWebView.registerHandler("hideLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (progressBarCenter != null) {
                    progressBarCenter.setVisibility(View.GONE);
                }
            }
        });
        // Answers with fixed app name and version strings plus the OS release and device model;
        // unlike getUserInfo it does not check the page with isTrustedPage.
        jsWebView.registerHandler("getDevice", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PhoneInfoJsData phoneInfoJsData = new PhoneInfoJsData();
                phoneInfoJsData.setApp("Scrap SaaS");
                phoneInfoJsData.setAccountId(DataUtil.getInstance().getAccountId() + "");
                phoneInfoJsData.setSystem("android");
                phoneInfoJsData.setSysVersion(android.os.Build.VERSION.RELEASE);
                phoneInfoJsData.setDevice(android.os.Build.MODEL);
                phoneInfoJsData.setVersion("1.0.0");
                function.onCallBack(new Gson().toJson(phoneInfoJsData));
            }
        });

        // An empty or missing route loads loadUrl; otherwise a downloaded bundle under the
        // external cache at local/web/dist/index.html is preferred over the asset copy.
        String routelocalPath = getArguments().getString("router_local_path");
        if (TextUtils.isEmpty(routelocalPath)) {
            jsWebView.loadUrl(loadUrl);

        } else {
            String localHtmlPath = MyApplication.getApplication().getExternalCacheDir() + "/local/web/dist/index.html";
            if (new File(localHtmlPath).exists()) {
                // The route is appended to index.html as it is, so any separator it needs must
                // already be part of routerLocalPath.
                jsWebView.loadUrl("file://" + localHtmlPath + routelocalPath);

            } else {
                jsWebView.loadUrl("file:///android_asset/index.html" + routelocalPath);

            }
        }
        // The back icon closes the activity directly; stepping back through web history is done by
        // doCallback instead.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        if (mShowTitleBarTag) {
            titleRl.setVisibility(View.VISIBLE);

        } else {
            titleRl.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Missing arguments fall back to an empty URL and a hidden title bar.
     */
    private void initIntentValue() {
        loadUrl = getArguments().getString("show_web_url", "");
        mShowTitleBarTag = getArguments().getBoolean("show_web_title", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onPause = false;
        // Passes the fragment's resume and pause on to the WebView so it can resume and pause its
        // own processing.
        jsWebView.onResume();
    }

    /**
     * True between onPause and onResume.
     */
    private boolean onPause = false;

    @Override
    public void onPause() {
        super.onPause();
        onPause = true;
        jsWebView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering before destroying the WebView means no later event can call reload on a
        // destroyed view.
        EventBus.getDefault().unregister(this);
        jsWebView.destroy();
    }

    private String createParam(String loadUrl) {
        StringBuilder builder = new StringBuilder(loadUrl);
        builder.append("?accountId=" + DataUtil.getInstance().getAccountId());
        builder.append("&language=" + MyApplication.getApplication().getLanguage());
        builder.append("&weightType=" + MyApplication.getApplication().getSelectUnit());
        return builder.toString();
    }

    private void initWebViewSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Asks the WebView to draw the whole document rather than only the visible part, which
            // the full-height bitmap in captureWebView relies on.
            WebView.enableSlowWholeDocumentDraw();
        }
        // JavaScript is required by the bridge; wide viewport with overview mode fits the page to
        // the screen width.
        jsWebView.getSettings().setJavaScriptEnabled(true);
        jsWebView.getSettings().setSupportZoom(false);
        jsWebView.getSettings().setBuiltInZoomControls(false);
        jsWebView.getSettings().setUseWideViewPort(true);
        jsWebView.getSettings().setLoadWithOverviewMode(true);

        jsWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        jsWebView.getSettings().setDomStorageEnabled(true);
        jsWebView.getSettings().setAllowFileAccess(true);
        jsWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        jsWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置 缓存模式
        jsWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启 DOM storage API 功能
        jsWebView.getSettings().setDomStorageEnabled(true);
        //开启 database storage API 功能
        jsWebView.getSettings().setDatabaseEnabled(true);
        // The WebView database goes into the app's internal files directory under
        // APP_CACHE_DIRNAME.
        final String cacheDirPath =
                getActivity().getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        jsWebView.getSettings().setDatabasePath(cacheDirPath);

        // The chrome client is set here, but the page client is set later in onCreateView.
        jsWebView.setWebChromeClient(new MyWebChromeClient());

        extraHeaders.put("sysversion", "Android" + android.os.Build.VERSION.RELEASE);
    }

    /**
     * 处理js传来的参数，作出相应动作
     *
     * @param context
     * @param paramData
     * @return 空字符串
     */
    private String manageJsParam(Context context, String paramData) {
        // Does nothing when the data has no URL. http and https URLs open another web activity,
        // with https passing true; other schemes are dispatched on a prefix of the host, the first
        // matching branch wins, and the return value is always "".
        JsCommonData jsCommonData = new Gson().fromJson(paramData, JsCommonData.class);
        if (!TextUtils.isEmpty(jsCommonData.getUrl())) {
            try {
                URI uri = new URI(jsCommonData.getUrl());
                String protocol = uri.getScheme();
                // Android's URI takes "to_clockIn" as the host; the JVM's takes no '_' in a host
                // name and keeps it only as the authority.
                String host = uri.getHost() != null ? uri.getHost() : uri.getAuthority();
                String path = uri.getPath();
                String query = uri.getQuery();
                if (protocol.startsWith("http")) {
                    // Both schemes start with "http", so this inner test is what tells them apart.
                    if (protocol.startsWith("https")) {
                        MyJsWebViewActivity.newInstance(context, jsCommonData.getUrl(), true);
                    } else {
                        MyJsWebViewActivity.newInstance(context, jsCommonData.getUrl());
                    }
                } else if (host.startsWith("to_expert")) {
                    if (jsCommonData.getParam() != null && jsCommonData.getParam().getData() != null) {
                        // Round-trips the param data through JSON to turn it into the bean type
                        // for this route; without data nothing opens.
                        String str = getGsonInstance().toJson(jsCommonData.getParam().getData());
                        ChatParamDataBean chatParamDataBean = getGsonInstance().fromJson(str, ChatParamDataBean.class);
                        // Opens a chat built from the bean with a fixed target id.
                        MyRongUtil.jsCommonChat(getContext(), chatParamDataBean, "saas_000000");
                    }
                } else if (host.startsWith("to_clockIn")) {
                    if (jsCommonData.getParam() != null) {
                        if (jsCommonData.getParam().getData() != null) {
                            String str = getGsonInstance().toJson(jsCommonData.getParam().getData());
                            JsClockInParamData jsClockInParamData = getGsonInstance().fromJson(str, JsClockInParamData.class);
                            // Opens the visit screen with the customer's position; a
                            // VisitCustomerEvent posted later is answered to the stored openUrl
                            // callback.
                            VisitCustomerActivity.newInstanceVisitCustomer(getContext(), jsClockInParamData.getCustomerId(), jsClockInParamData.getAddress(), jsClockInParamData.getLatitude(), jsClockInParamData.getLongitude());
                        }
                    }
                } else if (host.startsWith("to_mapSearch")) {
                    // The chosen place comes back as a SearchMapResultEvent, which answers the
                    // stored openUrl callback.
                    LocationSearchMapActivity.newInstance(getContext());

                } else if (host.startsWith("to_clockEdit")) {
                    if (jsCommonData.getParam() != null) {
                        if (jsCommonData.getParam().getData() != null) {
                            String str = getGsonInstance().toJson(jsCommonData.getParam().getData());
                            VisitCustomerReq visitCustomerReq = getGsonInstance().fromJson(str, VisitCustomerReq.class);
                            // The edit screen gets 0.0 for both coordinates and the follow-up
                            // details from the request bean.
                            VisitCustomerActivity.newInstanceVisitCustomerEdt(getContext(), visitCustomerReq.getCustomerId(), visitCustomerReq.getAddress(), 0.0, 0.0, visitCustomerReq.getFollowType(), visitCustomerReq.isSold(), visitCustomerReq.getContent(), visitCustomerReq.getImageList(), visitCustomerReq.getFollowId());
                        }
                    }
                } else if (host.startsWith("to_feedback")) {
                    if (jsCommonData.getParam() != null) {
                        if (jsCommonData.getParam().getData() != null) {
                            String str = getGsonInstance().toJson(jsCommonData.getParam().getData());
                            GalleryGroup cloudFileBean = getGsonInstance().fromJson(str, GalleryGroup.class);
                            // Opens the gallery image list for the group sent by the page, passing
                            // false.
                            GalleryImageListActivity.newInstance(getContext(), cloudFileBean, false);
                        }
                    }
                } else if (host.startsWith("to_expert")) {
                    if (jsCommonData.getParam() != null) {
                        if (jsCommonData.getParam().getData() != null) {
                            String str = getGsonInstance().toJson(jsCommonData.getParam().getData());
                            String inquireFirstMsg = "";
                            try {
                                JSONObject jsonObject = new JSONObject(str);
                                inquireFirstMsg = jsonObject.getString("helloMsg");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            MyRongUtil.helpTranslateToChat(getContext(), "saas_000000", inquireFirstMsg);
                        }
                    }
                } else if (host.startsWith("to_marketPrice")) {
                    // Opens the market price list with no parameters.
                    PriceListActivity.newInstance(getContext());
                } else if (host.startsWith("to_email")) {
                    if (jsCommonData.getParam() != null) {
                        if (jsCommonData.getParam().getData() != null) {
                            String str = getGsonInstance().toJson(jsCommonData.getParam().getData());
                            JsToEmailData jsToEmailData = getGsonInstance().fromJson(str, JsToEmailData.class);
                            //截取当前的接口
                            Bitmap bitmap = captureWebView(mRealWebView);
                            // The file is named by the current epoch milliseconds plus ".jpg" in
                            // the external cache directory.
                            File file = new File(getContext().getExternalCacheDir().getAbsolutePath(), System.currentTimeMillis() + ".jpg");
                            try {
                                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                                // JPEG at quality 100; if writing fails, the exception is only
                                // printed and the email is still opened with the same file.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();
                                bos.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // The recipient list is turned into an array of the same size for the
                            // email helper.
                            OpenEmailUtil.openEmailForMarketPrice(getContext(), file, jsToEmailData.getSubject(), jsToEmailData.getBody(), jsToEmailData.getToRecipients().toArray(new String[jsToEmailData.getToRecipients().size()]));

                        }
                    }
                } else if (host.startsWith("to_wiki_detail")) {
                    // Uses "zh" for Chinese and "en" otherwise, and the current milliseconds as
                    // the t value.
                    String language;
                    if (CommonUtil.isChineseLanguage()) {
                        language = "zh";
                    } else {
                        language = "en";
                    }
                    String t = System.currentTimeMillis() + "";
                    int categoryId = 0;
                    if (jsCommonData.getParam() != null) {
                        if (jsCommonData.getParam().getData() != null) {
                            String str = getGsonInstance().toJson(jsCommonData.getParam().getData());
                            try {
                                JSONObject jsonObject = new JSONObject(str);
                                // A missing or non-integer categoryId leaves 0; for categoryId 12
                                // in English the param is
                                // "?router=wiki-detail&t=<millis>&prod=1&categoryId=12&language=en",
                                // and nothing opens without param data.
                                categoryId = jsonObject.getInt("categoryId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String param = "?router=wiki-detail&t=" + t + "&prod=1&categoryId=" + categoryId + "&language=" + language;
                            MyJsWebViewActivity.newInstance(getContext(), "", param);
                        }
                    }
                } else if(host.startsWith("to_renbero_publish")){
                    // If the package is not installed, a store page intent limited to the store
                    // app is started; otherwise a deep link on the app's scheme is started, but
                    // only if some activity resolves it.
                    if(!CommonUtil.isAppInstalled(getContext(),"com.renbero")){
                        //下载发布版
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.renbero"));
                        intent.setPackage("com.android.vending");
                        startActivity(intent);
                    }else{
                        //调起发布端app
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("renbero://saas.com?param1=value1&param2=value2"));
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                }
            } catch (URISyntaxException e) {
                // A malformed URL is only printed, so nothing opens.
                e.printStackTrace();
            }
        }

        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshWebEvent event) {
        // Reloads only on an exact string match with loadUrl, which for the local-route factory is
        // the url that was passed to it.
        if (loadUrl.equals(event.getRefreshUrl())) {
            Log.e("jsweb", "refresh__" + event.getRefreshUrl());
            jsWebView.reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMarketEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchMapResultEvent event) {
        // Serializes the event with Gson and hands the JSON to the page callback saved by the
        // latest openUrl call; without one the event is dropped.
        if (openUrlJsCallback != null) {
            String str = getGsonInstance().toJson(event);
            openUrlJsCallback.onCallBack(str);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VisitCustomerEvent event) {
        // Same reply path as the map search result, for the visit screen's event.
        if (openUrlJsCallback != null) {
            String str = getGsonInstance().toJson(event);
            openUrlJsCallback.onCallBack(str);
        }
    }

    private boolean isTrustedPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        if (!TextUtils.isEmpty(getArguments().getString("router_local_path"))) {
            return "file".equals(page.getScheme());
        }
        Uri start = Uri.parse(loadUrl);
        return TextUtils.equals(page.getScheme(), start.getScheme())
                && TextUtils.equals(page.getHost(), start.getHost())
                && page.getPort() == start.getPort();
    }

    /**
     * Creates one Gson on first use and reuses it after that.
     */
    private Gson getGsonInstance() {
        if (mGson == null) {
            mGson = new Gson();
        }
        return mGson;
    }

    /**
     * The one listed URL prefix is left to the WebView's own loading; two app schemes go to the
     * system; every other URL is loaded here with extraHeaders.
     */
    private class MyWebViewClient extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("https://wx.tenpay.com")) {
                return false;
            }
            if (url.startsWith("alipays://") || url.startsWith("weixin://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {

                }
                return true;
            }
            // 上一页未加载完又跳转，视为重定向
            if (!loadingFinished) {
                redirect = true;
            }

            loadingFinished = false;
            view.loadUrl(url, extraHeaders);
            return true;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadingFinished = false;
        }

        /**
         * A finish that follows a redirect only clears the flag, so the navigation counts as
         * finished only on the next finish.
         */
        public void onPageFinished(WebView view, String url) {
            if (!redirect) {
                loadingFinished = true;
            }

            if (!loadingFinished || redirect) {
                redirect = false;
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value, such as 40, shows it again if hidden and
            // sets that progress.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);

            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true means this code owns the callback, so every path must call
            // onReceiveValue once: with the chosen URIs, or with null on cancel or when the quota
            // is used up.
            if (leftSelectCount > 0) {
                openGallery(leftSelectCount, filePathCallback);
            } else {
                filePathCallback.onReceiveValue(null);
            }
            return true;
        }
    }

    private void sendMessage(String message) {
        // SENDTO with a bare "smsto:" leaves the recipient to the user, and the text goes in
        // "sms_body".
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("sms_body", message);
        startActivity(intent);
    }

    private void sendEmail(String title, String content, String toEmail) {
        // The mailto URI has an empty address; the recipient goes in EXTRA_EMAIL, and a chooser
        // titled with the title parameter is shown.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{toEmail});
        startActivity(Intent.createChooser(intent, title));
    }

    // 网页可回退则回退，否则关闭页面
    public void doCallback() {
        if (jsWebView.canGoBack()) {
            jsWebView.goBack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Remaining picks for this fragment instance; it starts at 50, drops by each selection and is
     * never reset, so picking 20 and then 30 leaves 0, after which every chooser request gets
     * null.
     */
    private int leftSelectCount = 50;

    private void openGallery(int maxGalleryCount, ValueCallback<Uri[]> filePathCallback) {
        // The count cap limits one pick to the remaining quota, and GIFs and videos are excluded
        // from the album.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setCount(maxGalleryCount)
                .setFileProviderAuthority("com.tyzl.renbero.fileprovider")
                .setGif(false)
                .setVideo(false)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        ArrayList<Uri> imagePaths = new ArrayList<>();
                        for (Photo photo : photos) {
                            imagePaths.add(photo.uri);
                        }

                        // The content URIs of the picked photos are passed to the page in
                        // selection order.
                        Uri[] results = imagePaths.toArray(new Uri[imagePaths.size()]);
                        filePathCallback.onReceiveValue(results);
                        // The quota is reduced only after the page has received the result.
                        leftSelectCount -= imagePaths.size();
                    }

                    @Override
                    public void onCancel() {
                        filePathCallback.onReceiveValue(null);
                    }
                });
    }

    private CommonProgressDialog mCommonProgressDialog;

    /**
     * The bitmap is the view's width by the content height times the scale, rounded by adding 0.5
     * before truncating: 2000 × 2.625 + 0.5 = 5250.5 gives 5250, so a 1080-wide view needs 1080 ×
     * 5250 × 4 bytes, about 22.7 MB, in ARGB_8888.
     */
    private Bitmap captureWebView(WebView webView) {
        float scale = webView.getScale();
        int webHeight = (int) (webView.getContentHeight() * scale + 0.5);
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), webHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);
        return bitmap;
    }


}
