/*
 * Lets the user pick either a top-level category or a sub-category of a given parent from a
 * searchable list, and reports the choice through EventBus. onCreate binds the views, reads the
 * intent, builds the list, attaches the listeners and then loads data, in that order. Data comes
 * from the cached list in GalleryHttpUtil or from the network. Two lists share the work:
 * mOriginDataList keeps everything that was loaded, and mDataList, which the adapter shows, is
 * rebuilt from it on every text change. Tapping a row posts a SelectCategoryEvent with the flag
 * and that row's item, then closes the screen.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiSearchCategoryListAdapter;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.common.ClickCallback;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.SelectCategoryEvent;
import com.ai.renbero.task.RxHttpResponseListener;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.GalleryHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AiSearchCategoryActivity extends AiBaseActivity {

    /**
     * Intent keys that newInstance writes and initIntentData reads back; the two sides must use
     * the same strings.
     */
    private static final String EXTRA_CATEGORY_TAG = "extra_category_tag";

    private static final String EXTRA_MASTER_CATEGORY = "extra_master_category";

    ImageView backImg;
    TextView titleTv;
    RelativeLayout titleRl;
    ImageView searchIcon;
    EditText inputEdit;
    RelativeLayout searchRl;
    RecyclerView recyclerView;


    /**
     * Rows the adapter shows. The adapter holds this same list object, so the list is only ever
     * cleared and refilled, never reassigned.
     */
    private List<CategoryInfo> mDataList = new ArrayList<>();

    /**
     * Full result of the load and the source of every filter pass; it is never filtered itself.
     */
    private List<CategoryInfo> mOriginDataList = new ArrayList<>();

    private AiSearchCategoryListAdapter mAdapter;

    private CommonProgressDialog mCommonProgressDialog;

    private boolean mCategoryTag = true;//true是分类 false 是子分类；

    /**
     * Read only when mCategoryTag is false, as the parent for the sub-category request; it is null
     * if the caller passed none.
     */
    private CategoryInfo mMasterCategory;//一级分类；

    /**
     * With tag true the screen lists top-level categories and masterCategory is not used; with
     * false it lists the children of masterCategory, which travels as a Serializable extra.
     */
    public static void newInstance(Context context, boolean tag, CategoryInfo masterCategory) {
        Intent intent = new Intent(context, AiSearchCategoryActivity.class);
        intent.putExtra(EXTRA_CATEGORY_TAG, tag);
        intent.putExtra(EXTRA_MASTER_CATEGORY, masterCategory);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_ai_search_category);
        // Order matters: the later steps use the bound views, initView needs mCategoryTag for the
        // title, and the load callbacks call mAdapter, which only exists after initView.
        findViews();
        initIntentData();
        initView();
        initListener();
        loadData();
    }

    private void findViews() {
        backImg = (ImageView) findViewById(R.id.back_img);
        titleTv = (TextView) findViewById(R.id.title_tv);
        titleRl = (RelativeLayout) findViewById(R.id.title_rl);
        searchIcon = (ImageView) findViewById(R.id.search_icon);
        inputEdit = (EditText) findViewById(R.id.input_edit);
        searchRl = (RelativeLayout) findViewById(R.id.search_rl);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    private void initIntentData() {
        // Defaults to true, so an intent without the flag shows top-level categories.
        mCategoryTag = getIntent().getBooleanExtra(EXTRA_CATEGORY_TAG, true);
        mMasterCategory = (CategoryInfo) getIntent().getSerializableExtra(EXTRA_MASTER_CATEGORY);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        String keyword = mCategoryTag ? getString(R.string.master_category) : getString(R.string.sub_category);
        titleTv.setText(getString(R.string.search_category_select, keyword));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new AiSearchCategoryListAdapter(this, mDataList);
        mAdapter.setClickCallback(new ClickCallback() {
            @Override
            public void onItemClick(int position) {
                // position indexes the filtered mDataList, so the event carries the item shown on
                // that row, not the item at the same index in the full list.
                EventBus.getDefault().post(new SelectCategoryEvent(mCategoryTag, mDataList.get(position)));
                finish();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is loaded yet, so typing changes nothing; once the load finishes, the
                // current text is applied again through refilter().
                if (mOriginDataList.size() == 0) {
                    return;
                }
                List<CategoryInfo> findList = new ArrayList<>();
                if (TextUtils.isEmpty(s)) {
                    findList.addAll(mOriginDataList);
                } else {
                    // All spaces are stripped from the query, so typing "cop per" searches for
                    // "copper".
                    String contentString = s.toString().trim();
                    contentString = contentString.replace(" ", "");
                    // Input made only of spaces counts as empty and restores the full list.
                    if (TextUtils.isEmpty(contentString)) {
                        findList.addAll(mOriginDataList);
                    } else {
                        for (CategoryInfo item : mOriginDataList) {
                            boolean isMatch = false;
                            // In Chinese mode the match is a plain substring test on categoryCn.
                            if (CommonUtil.isChineseLanguage()) {
                                if (item.categoryCn.contains(contentString)) {
                                    isMatch = true;
                                }
                            } else {
                                // Of the four tests, the last one, the upper-cased query against
                                // the upper-cased name, already makes the match case-insensitive:
                                // "cOp" against "Copper" gives "COPPER".contains("COP").
                                String subCategory = item.categoryEn.toUpperCase();
                                if (item.categoryEn.contains(contentString.toUpperCase())
                                        || item.categoryEn.contains(contentString.toLowerCase())
                                        || item.categoryEn.contains(contentString)
                                        || subCategory.contains(contentString.toUpperCase()))
                                    isMatch = true;
                            }
                            if (isMatch) {
                                findList.add(item);
                            }
                        }
                    }

                }
                // The list is refilled in place so the adapter, which holds this same object, sees
                // the new rows.
                mDataList.clear();
                mDataList.addAll(findList);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Applies the current query again once data arrives: setting the text to itself fires
     * afterTextChanged. setText moves the cursor, so the old cursor end is saved and clamped to
     * the new length. An empty box is skipped because mDataList already holds the full list.
     */
    private void refilter() {
        if (inputEdit.length() > 0) {
            int selection = inputEdit.getSelectionEnd();
            inputEdit.setText(inputEdit.getText().toString());
            inputEdit.setSelection(Math.min(Math.max(selection, 0), inputEdit.length()));
        }
    }

    /**
     * For top-level categories, a non-empty cached list is used at once; otherwise it is fetched
     * behind the progress dialog. Sub-categories are always fetched for mMasterCategory. Every
     * path appends to both lists, so a second call would duplicate the rows.
     */
    private void loadData() {
        if (mCategoryTag) {
            List<CategoryInfo> categoryList = GalleryHttpUtil.getInstance().getCategoryInfoList();
            // An empty cache is treated as not loaded yet and triggers the network fetch.
            if (categoryList.size() == 0) {
                mCommonProgressDialog.show();
                GalleryHttpUtil.getInstance().getCategoryListOnLine(AiSearchCategoryActivity.this, new RxHttpResponseListener() {
                    @Override
                    public void onCompleted() {
                        // The dialog is closed on both completion and error, so a failed fetch
                        // leaves an empty list with no dialog.
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public <T> void onSuccess(T result) {
                        // Unchecked cast of the generic result. A null result leaves both lists
                        // empty.
                        List<CategoryInfo> list = (List<CategoryInfo>) result;
                        if (list != null) {
                            mDataList.addAll(list);
                            mOriginDataList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            // The user may have typed during the fetch, and that input was ignored
                            // while the lists were empty, so the query is applied now.
                            refilter();
                        }
                    }
                });
            } else {
                // The cached data is available before the user can type anything, so no refilter
                // is needed on this path.
                mDataList.addAll(categoryList);
                mOriginDataList.addAll(categoryList);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mCommonProgressDialog.show();
            GalleryHttpUtil.getInstance().getSubCategoryListOnline(AiSearchCategoryActivity.this, mMasterCategory, new RxHttpResponseListener() {
                @Override
                public void onCompleted() {
                      mCommonProgressDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                      mCommonProgressDialog.dismiss();
                }

                @Override
                public <T> void onSuccess(T result) {
                    List<CategoryInfo> list = (List<CategoryInfo>) result;
                    if (list != null) {
                        mDataList.addAll(list);
                        mOriginDataList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        refilter();
                    }
                }
            });
        }
    }
}
