/*
 * Shows the signed-in user's profile as a vertical list and lets the user change only the location
 * entry. initView decodes the user JSON stored in the application object into LoginRespData and
 * builds six rows, and only the location row is marked as changeable. Tapping that row fetches the
 * location list once, caches it in mRespData, and opens a single-choice dialog. Confirming sends
 * the new location id to the server. On success the code updates the row and mLocationDataId,
 * rewrites the stored user JSON, and posts refresh events for the price, buyer and seller screens.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.EditProfileInfoAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.EditProfileInfoItemData;
import com.renbero.bean.LocationData;
import com.renbero.bean.LoginRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshSellerList;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.LogUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class EditProfileActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.user_info_recycler_view)
    RecyclerView userInfoRecyclerView;

    private EditProfileInfoAdapter mAdapter;
    /**
     * Holds the location list from the first successful fetch and stays null until then; the click
     * handler uses it to skip further requests.
     */
    private LocationData mRespData;
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Id of the user's current location, which stays 0 when the stored user has none. It
     * preselects the dialog entry and is replaced after a successful update.
     */
    private int mLocationDataId = 0;
    /**
     * This is the same instance as the last list row, so changing its main content and notifying
     * the adapter updates the screen without rebuilding the list.
     */
    private EditProfileInfoItemData mLocation;

    /**
     * Starts the screen with no extras, because the profile data comes from the application's
     * stored user info and not from the intent.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Binding must happen after setContentView and before initView, which uses the bound
        // views.
        ButterKnife.bind(this);
        initIntentData();
        initView();
    }

    private void initIntentData() {

    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        userInfoRecyclerView.setLayoutManager(manager);
        // The user info is kept as a JSON string, and Gson rebuilds a LoginRespData from it each
        // time the screen opens, so the screen shows the last value written by setUserInfoStr.
        String userInfo = MyApplication.getApplication().getAppBaseInfo().getUserInfoStr();
        Gson gson = new Gson();
        LoginRespData data = gson.fromJson(userInfo,LoginRespData.class);

        List<EditProfileInfoItemData> list = new ArrayList<>();
        list.add(new EditProfileInfoItemData(R.string.common_name, data.getUser().getNickName()));
        EditProfileInfoItemData mobileItem  = new EditProfileInfoItemData(R.string.common_mobile, data.getUser().getPhonenumber());
        // The mobile row also carries the phone country code, which is set separately from the
        // constructor.
        mobileItem.setPhoneCodeNumb(data.getUser().getPhoneCountryCode());
        list.add(mobileItem);
        list.add(new EditProfileInfoItemData(R.string.common_email_address, data.getUser().getEmail()));
        // Department falls back to an empty string when the user has no dept object.
        String dept ="";
        if (data.getUser().getDept() != null) {
            dept = data.getUser().getDept().getDeptName();
        }
        list.add(new EditProfileInfoItemData(R.string.profile_department, dept));
        String roles="";
        // Role names are joined with slashes: roles Admin and Buyer give "Admin/Buyer", and an
        // empty or null role list gives an empty string.
        if(data.getUser().getRoles() != null && data.getUser().getRoles().size() > 0) {
            for(int i = 0 ; i < data.getUser().getRoles().size() ; i++) {
                if(i == 0) {
                    roles += data.getUser().getRoles().get(i).getRoleName();
                } else {
                    roles += "/"+data.getUser().getRoles().get(i).getRoleName();
                }
            }
        }
        list.add(new EditProfileInfoItemData(R.string.profile_role, roles));

        String location = "";
        // Only a non-null location sets mLocationDataId; otherwise it stays 0 and the row shows
        // empty text.
        if (data.getUser().getUserSetting().getLocation() != null) {
            mLocationDataId = data.getUser().getUserSetting().getLocation().getLocationId();
            location = data.getUser().getUserSetting().getLocation().getLocationName();
        }
        mLocation = new EditProfileInfoItemData(R.string.profile_location, location);
        // This flag makes it the only row whose click does anything in the callback below.
        mLocation.setCanChange(true);
        list.add(mLocation);
        mAdapter = new EditProfileInfoAdapter(this,list);
        mAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int pos) {
                // Rows without the changeable flag ignore clicks.
                if(list.get(pos).isCanChange()) {
                    // The first tap loads the list from the server behind a progress dialog, and
                    // later taps reuse mRespData.
                    if (mRespData == null) {
                        mCommonProgressDialog.show();
                        RemoteTask.getLocationList(EditProfileActivity.this).subscribe(new Subscriber<LocationData>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(LocationData data) {
                                mCommonProgressDialog.dismiss();
                                // A missing or empty row list leaves mRespData null, so the next
                                // tap requests the list again.
                                if (data == null || data.getRows() == null || data.getRows().size() <= 0) {
                                    return;
                                }
                                mRespData = data;
                                chooseCountryInfo(EditProfileActivity.this, mRespData.getRows());
                            }
                        });
                    } else {
                        chooseCountryInfo(EditProfileActivity.this, mRespData.getRows());
                    }
                }
            }
        });
        userInfoRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds a single-choice dialog of location names with the user's current one preselected.
     * countrySelectPos is a one-element array so that the anonymous listeners can update the
     * choice.
     */
    private void chooseCountryInfo(Context context, List<LocationData.RowsDTO> countryInfoDataList){
        int _selectedInd = 0;
        final int[] countrySelectPos = {_selectedInd};
        if (countryInfoDataList == null) {
            return;
        }
        List<String> list = new ArrayList<String>();

        // Example: with mLocationDataId 7 and row ids 3, 7 and 9, index 1 is preselected; if no id
        // matches, index 0 stays selected.
        for (int i = 0; i < countryInfoDataList.size(); i++){
            list.add(countryInfoDataList.get(i).getLocationName());
            if (mLocationDataId == countryInfoDataList.get(i).getLocationId()) {
                _selectedInd = i;
            }
        }
        countrySelectPos[0]= _selectedInd;
        final  String[] items = list.toArray(new String[countryInfoDataList.size()]);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(context.getString(R.string.profile_location));
        dialog.setSingleChoiceItems(items, _selectedInd, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.log("item choose is :" + which);
                // Only records the choice; nothing is sent until confirm is pressed, and cancel
                // discards it.
                countrySelectPos[0] = which;
            }
        });
        // Confirm sends the id and name of the recorded row. Without a new tap this is the
        // preselected row, so confirming without a change resends the current location.
        dialog.setPositiveButton(context.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                countryInfoDataList.get(countrySelectPos[0]);
                updateInfo(context, countryInfoDataList.get(countrySelectPos[0]).getLocationId(), countryInfoDataList.get(countrySelectPos[0]).getLocationName());
            }
        });
        dialog.setNegativeButton(context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
    }

    /**
     * Saves the location through the server's update call, with field name "locationId" and the id
     * as text, and then mirrors the change locally.
     */
    private void updateInfo(Context context, int locationId, String nameContent) {
        mCommonProgressDialog.show();
        RemoteTask.updateInfo(context,"locationId",locationId + "").subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                // Local state changes only after the server reports success; on error only the
                // progress dialog closes.
                mLocationDataId = locationId;
                mLocation.setMainContent(nameContent);
                mAdapter.notifyDataSetChanged();
                CommonUtil.postRefreshAllPricePageEvent();
                // Reloads the user by token and rewrites the stored JSON, so the next opening of
                // this screen reads the new location. A failed reload leaves the old JSON in
                // place.
                CommonUtil.getUserInfoByToken(context, new UserInfoCallback() {
                    @Override
                    public void onLoadFinish(boolean success, LoginRespData data, String message) {
                        if (success && data != null) {
                            Gson gson = new Gson();
                            MyApplication.getApplication().getAppBaseInfo().setUserInfoStr(gson.toJson(data));
                        }
                    }
                });
                // These events are posted right away and do not wait for the user info reload
                // above to finish.
                EventBus.getDefault().post(new RefreshBuyerList());
                EventBus.getDefault().post(new RefreshSellerList());
            }
        });
    }
}
