/*
 * Lets the user pick either a supplier or a commodity from a searchable list, then sends the
 * choice back through EventBus and closes. The mode comes from the launch Intent in onCreate. It
 * decides which adapter, data list and remote query the whole screen uses. Every text change
 * reruns the matching query after cancelling the one still pending, and each result replaces the
 * shared list before the adapter is notified. Any open subscription is cancelled again in
 * onDestroy.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.SearchCommodityAdapter;
import com.renbero.adapter.SearchSupplierAdapter;
import com.renbero.bean.SelectCategory;
import com.renbero.bean.SelectCategoryRepData;
import com.renbero.bean.SupplierRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.ai.renbero.common.DividerItemDecoration;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ChooseCommodityEvent;
import com.renbero.event.ChooseSupplierEvent;
import com.renbero.task.RemoteTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;

public class SearchSupplierCommodityActivity extends  BaseActivity {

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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Only one of the two adapters is created, chosen by mSupplierTag in onCreate; the other stays
     * null for the life of the screen.
     */
    private SearchSupplierAdapter mSupplierAdapter;
    private SearchCommodityAdapter mCommodityAdapter;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The same list instance is handed to mSupplierAdapter and is cleared and refilled in place,
     * so the adapter always renders what the click handler indexes.
     */
    private List<SupplierRespData.RowsDTO> mSupplierDataList = new ArrayList<>();
    private List<SelectCategory> mCommodityDataList = new ArrayList<>();
    /**
     * True selects supplier search. The initial value is replaced in onCreate by the Intent extra.
     */
    private boolean mSupplierTag = false;
    /**
     * Category sent with every subcategory query; onCreate overwrites this initializer with the
     * Intent extra, which defaults to 0.
     */
    private int mCategoryId = 6;

    private CommonProgressDialog mCommonProgressDialog;

    private static final String EXTRA_SUPPLIER_TAG = "EXTRA_SUPPLIER_TAG";
    private static final String EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID";
    private static final String EXTRA_PARENT_POS = "EXTRA_PARENT_POS";
    /**
     * Passed unchanged into ChooseCommodityEvent so the receiver can tell which block the chosen
     * commodity belongs to.
     */
    private int mParentPos;

    /**
     * Supplier mode maps to type 1 and commodity mode to type 0, and both use parent position 0.
     */
    public static void newInstance(Context context, boolean supplier, int clsId) {
        newInstance(context, supplier, clsId, supplier ? 1 : 0, 0);
    }

    /**
     * type: 0 commodity, 1 supplier, 2 buyer; parentAdapterPos: the product block a commodity is
     * chosen for, handed back in ChooseCommodityEvent.
     */
    public static void newInstance(Context context, boolean supplier, int clsId, int type, int parentAdapterPos) {
        Intent intent = new Intent(context, SearchSupplierCommodityActivity.class);
        Bundle bundle = new Bundle();
        // These keys are read back in onCreate; only the category, the parent position and the
        // supplier flag travel in the Bundle.
        bundle.putInt(EXTRA_CATEGORY_ID, clsId);
        bundle.putInt(EXTRA_PARENT_POS, parentAdapterPos);
        bundle.putBoolean(EXTRA_SUPPLIER_TAG, supplier);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_supplier_commodity);
        ButterKnife.bind(this);

        // The Bundle is always attached when the screen is started through newInstance. The
        // defaults (true, 0, 0) apply only when a key is absent.
        mSupplierTag = getIntent().getExtras().getBoolean(EXTRA_SUPPLIER_TAG, true);
        mCategoryId = getIntent().getExtras().getInt(EXTRA_CATEGORY_ID, 0);
        mParentPos = getIntent().getExtras().getInt(EXTRA_PARENT_POS, 0);
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while there is text; deleting the last character
                // hides it again.
                if (!TextUtils.isEmpty(s)) {
                    searchClearImg.setVisibility(View.VISIBLE);
                } else {
                    searchClearImg.setVisibility(View.GONE);
                }
                // Every edit starts a fresh query, including one that leaves the field empty. An
                // empty string repeats the unfiltered load done at start-up.
                if (mSupplierTag) {
                    loadSuppliersInfo(s.toString());
                } else {
                    loadSubCategory(s.toString());
                }
            }
        });
        searchClearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the icon and reloads the
                // full list.
                searchEdit.setText("");
            }
        });

        searchConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        searchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, ContextCompat.getColor(this, R.color.divider_color)));

        if (mSupplierTag) {
            mSupplierAdapter = new SearchSupplierAdapter(this, mSupplierDataList);
            mSupplierAdapter.setCallback(new BaseRecyclerViewCallback() {
                @Override
                public void onItemClick(int position) {
                    // The position indexes the same list the adapter shows. The event carries that
                    // row's toString text and customer id, and finish then returns to the caller.
                    EventBus.getDefault().post(new ChooseSupplierEvent(mSupplierDataList.get(position).toString(), mSupplierDataList.get(position).getCustomerId()));
                    finish();
                }
            });
            recyclerView.setAdapter(mSupplierAdapter);

            // Loads the list with an empty query so results appear before the user types.
            loadSuppliersInfo("");
        } else {
            mCommodityAdapter = new SearchCommodityAdapter(this, mCommodityDataList);
            mCommodityAdapter.setCallback(new BaseRecyclerViewCallback() {
                @Override
                public void onItemClick(int position) {
                    // Sends the item's text, its item id and the parent position taken from the
                    // launch Intent.
                    EventBus.getDefault().post(new ChooseCommodityEvent(mCommodityDataList.get(position).toString(), mCommodityDataList.get(position).getItemId(), mParentPos));
                    finish();
                }
            });
            recyclerView.setAdapter(mCommodityAdapter);
            loadSubCategory("");
        }
        pushKeyboard();
    }

    /**
     * Posts to the main looper with a 200 ms delay, so the request runs after onCreate has
     * returned. Focus and the soft keyboard are requested only when the input method service is
     * available.
     */
    private void pushKeyboard() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    searchEdit.requestFocus();
                    manager.showSoftInput(searchEdit, 0);
                }
            }
        }, 200);
    }

    /**
     * Holds the pending supplier query so that a newer query or onDestroy can cancel it.
     */
    Subscription mSubscription;
    private void loadSuppliersInfo(String query) {
        // Cancelling first means only the latest query can fill the list. For example, typing "ab"
        // quickly drops the result for "a" if it has not yet arrived.
        if (mSubscription != null) mSubscription.unsubscribe();
        mSubscription = RemoteTask.getCustomerList(this, query)
                .subscribe(new Subscriber<SupplierRespData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(SupplierRespData respData) {
                        // A null response or null rows empties the list, so results from an
                        // earlier query are never left on screen.
                        if (respData != null && respData.getRows() != null) {
                            mSupplierDataList.clear();
                            mSupplierDataList.addAll(respData.getRows());
                            mSupplierAdapter.notifyDataSetChanged();
                        } else {
                            mSupplierDataList.clear();
                            mSupplierAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 获取二级分类
     */
    Subscription mSubsSubCategory;
    /**
     * Uses the same cancel-then-subscribe pattern as loadSuppliersInfo, sending mCategoryId
     * together with the typed text.
     */
    private void loadSubCategory(String query) {
        if (mSubsSubCategory != null) mSubsSubCategory.unsubscribe();
        mSubsSubCategory = RemoteTask.getPhotoSubCategory(this, mCategoryId, query)
                .subscribe(new Subscriber<SelectCategoryRepData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(SelectCategoryRepData respData) {
                        // A present result replaces the whole list. A null response or null rows
                        // clears it, and the adapter is told about the change in both cases.
                        if (respData != null && respData.getRows() != null) {
                            mCommodityDataList.clear();
                            mCommodityDataList.addAll(respData.getRows());
                            mCommodityAdapter.notifyDataSetChanged();
                        } else {
                            mCommodityDataList.clear();
                            mCommodityAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Only the subscription for the active mode is ever set, and the null checks cover the
        // other. Cancelling before super.onDestroy keeps late results from reaching the adapter of
        // a finished screen.
        if (mSubscription != null) mSubscription.unsubscribe();
        if (mSubsSubCategory != null) mSubsSubCategory.unsubscribe();
        super.onDestroy();
    }
}
