package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbero.R;
import com.renbero.fragment.MyJsWebViewFragment;

/**
 * Hosts one MyJsWebViewFragment: a web page by url, or with a router path the app's local web
 * bundle at that route. Back goes back in the page's history first.
 */
public class MyJsWebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_SHOW_TITLE = "extra_show_title";
    private static final String EXTRA_ROUTER_PATH = "extra_router_path";

    private MyJsWebViewFragment mFragment;

    /** The page without the native title bar. */
    public static void newInstance(Context context, String url) {
        start(context, url, false, null);
    }

    public static void newInstance(Context context, String url, boolean showTitle) {
        start(context, url, showTitle, null);
    }

    /**
     * The local web bundle at routerPath, a query such as "?router=wiki-detail&..."; url is not
     * loaded then.
     */
    public static void newInstance(Context context, String url, String routerPath) {
        start(context, url, false, routerPath);
    }

    /**
     * The factory-visit page for the upload in folder vfPath. No bridge handler asks for the folder:
     * VFUploadPreviewActivity processes it itself once the album exists.
     */
    public static void newInstanceWithVFPath(Context context, String url, String vfPath) {
        start(context, url, true, null);
    }

    private static void start(Context context, String url, boolean showTitle, String routerPath) {
        Intent intent = new Intent(context, MyJsWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_TITLE, showTitle);
        intent.putExtra(EXTRA_ROUTER_PATH, routerPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_js_webview);
        mFragment = (MyJsWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.web_content);
        if (mFragment == null) {
            Intent intent = getIntent();
            mFragment = MyJsWebViewFragment.newInstance(intent.getStringExtra(EXTRA_URL),
                    intent.getBooleanExtra(EXTRA_SHOW_TITLE, false), intent.getStringExtra(EXTRA_ROUTER_PATH));
            getSupportFragmentManager().beginTransaction().add(R.id.web_content, mFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        mFragment.doCallback();
    }
}
