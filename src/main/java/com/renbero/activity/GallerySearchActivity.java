/*
 * Search screen for the gallery. The user picks a search field from a drop-down, types text and
 * confirms, and both are passed to an embedded GalleryGroupFragment that shows the results. The
 * selectable fields come from a JSON string in shared preferences, filtered to rows flagged
 * visible and searchable. mSearchList, mChoosePos and mCurrentChooseData hold the choices and the
 * current selection shared by the popup, the confirm button and the loader. When no field is
 * available, confirm asks CommonUtil to load the data and then rereads the preference.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ChooseGallerySearchTypeAdapter;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.CustomRowRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.CsSuccessCallback;
import com.renbero.fragment.GalleryGroupFragment;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GallerySearchActivity extends BaseActivity {

    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_category_tv)
    TextView searchCategoryTv;
    @BindView(R.id.search_category_arrow)
    ImageView searchCategoryArrow;
    @BindView(R.id.search_confirm_tv)
    TextView searchConfirmTv;
    @BindView(R.id.search_clear_img)
    ImageView searchClearImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.filter_ll)
    LinearLayout filterLl;

    private String mSalesNo = "";
    private String mContainerNo = "";
    private String mBatchNo = "";
    private String mSupplier = "";
    private String mCategory = "";
    /**
     * Index of the chosen entry in mSearchList, passed to the popup adapter. It starts at 0,
     * matching the first entry that setCsShpData preselects.
     */
    private int mChoosePos;
    private PopupWindow mTypePopWindow;
    /**
     * Filled by setCsShpData. While it is empty, the confirm button loads data instead of
     * searching.
     */
    private List<CustomRowData> mSearchList = new ArrayList<>();
    private CustomRowData mCurrentChooseData;
    /**
     * Bound to the main looper so the delayed keyboard request runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private GalleryGroupFragment mGalleryGroupFragment;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, GallerySearchActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_search_content);
        // Binding must come after setContentView so the ids resolve. It must also come before
        // setCsShpData, which writes to searchCategoryTv.
        ButterKnife.bind(this);
        setCsShpData();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while there is text, so it hides itself once its
                // own click empties the field.
                if (!TextUtils.isEmpty(editable)) {
                    searchClearImg.setVisibility(View.VISIBLE);
                } else {
                    searchClearImg.setVisibility(View.GONE);
                }
            }
        });
        searchClearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
            }
        });
        searchConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search needs at least one field and a chosen one. Non-empty text is forwarded
                // to the fragment, and empty text only shows a toast.
                if (mSearchList.size() > 0 && mCurrentChooseData != null) {
                    CommonUtil.hideInput(GallerySearchActivity.this);
                    if (mGalleryGroupFragment != null) {
                        if(!TextUtils.isEmpty(searchEdit.getText())){
                            mGalleryGroupFragment.setSearchInfo(searchEdit.getText().toString(), mCurrentChooseData);
                        }else{
                            Toast.makeText(GallerySearchActivity.this, R.string.toast_no_search_content, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // With no fields loaded, the tap becomes a request to fetch them. On success,
                    // setCsShpData reads the preference again to fill the list and the label.
                    CommonUtil.loadCsData(GallerySearchActivity.this, new CsSuccessCallback() {
                        @Override
                        public void onSuccess() {
                            setCsShpData();
                        }
                    });
                }
            }
        });
        searchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        filterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(filterLl);
            }
        });
        // After recreation the fragment manager has already restored the fragment into the
        // container. It is therefore looked up first, and a new one is created and added only when
        // none exists, which avoids a second copy.
        mGalleryGroupFragment = (GalleryGroupFragment) getSupportFragmentManager().findFragmentById(R.id.gallery_search_content);
        if (mGalleryGroupFragment == null) {
            mGalleryGroupFragment = GalleryGroupFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(R.id.gallery_search_content, mGalleryGroupFragment).commit();
        }
        pushKeyboard();
    }

    private void showPopWindow(View view) {
        // With no fields to offer, tapping the filter area does nothing.
        if (mSearchList != null && mSearchList.size() != 0) {
            // A new PopupWindow and adapter are built on every open, and the adapter receives
            // mChoosePos for the current choice.
            mTypePopWindow = new PopupWindow(GallerySearchActivity.this);
            View customView = LayoutInflater.from(GallerySearchActivity.this).inflate(R.layout.layout_search_filter_type, null);
            mTypePopWindow.setContentView(customView);
            CommonUtil.measureView(customView);
            RecyclerView mRecyclerView = customView.findViewById(R.id.search_type_recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            ChooseGallerySearchTypeAdapter adapter = new ChooseGallerySearchTypeAdapter(GallerySearchActivity.this, mSearchList, mChoosePos);
            adapter.setCallback(new BaseRecyclerViewCallback() {
                @Override
                public void onItemClick(int position) {
                    // Picking an item closes the popup and updates the position, the selected row
                    // and the label together, so the next confirm uses the new field.
                    mTypePopWindow.dismiss();
                    mChoosePos = position;
                    mCurrentChooseData = mSearchList.get(position);
                    searchCategoryTv.setText(mCurrentChooseData.toString());
                }
            });
            mRecyclerView.setAdapter(adapter);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRecyclerView.getLayoutParams();
            // The background, outside-touchable and focusable settings together let a tap outside
            // the popup or the back key dismiss it.
            mTypePopWindow.setBackgroundDrawable(new ColorDrawable(0));
            mTypePopWindow.setOutsideTouchable(true);
            mTypePopWindow.setFocusable(true);
            // Anchored directly below the filter area with no offset.
            mTypePopWindow.showAsDropDown(view, 0, 0);
            mTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
    }

    private void setCsShpData() {
        // The default "{}" means no stored data. The null and size checks below then leave
        // mSearchList unchanged.
        String csString = SharedPreferencesUtil.getString("shp_cs_data", "{}");
        CustomRowRespData resp = new Gson().fromJson(csString, CustomRowRespData.class);
        if (resp != null) {
            if (resp.getRows() != null && resp.getRows().size() > 0) {
                for (CustomRowData data : resp.getRows()) {
                    // Only rows flagged both visible and searchable become choices.
                    if (data.isVisible() && data.isSearch()) {
                        mSearchList.add(data);
                    }
                }
                if (mSearchList.size() > 0) {
                    // The first matching row is preselected, and its toString text becomes the
                    // label.
                    mCurrentChooseData = mSearchList.get(0);
                    String text = mCurrentChooseData.toString();
                    searchCategoryTv.setText(text);
                }
            }
        }
    }

    private void pushKeyboard() {
        // The request is delayed 200 ms because showSoftInput called directly in onCreate can be
        // ignored before the window has focus. requestFocus runs first so the keyboard targets the
        // search field.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    searchEdit.requestFocus();
                    inputMethodManager.showSoftInput(searchEdit, 0);
                }
            }
        }, 200);
    }

}
