/*
 * Builds the gallery home screen: it inflates the gallery layout, shows a GalleryGroupFragment
 * child in fragment_container, and wires the toolbar actions for creating a group, toggling the
 * child's edit mode, searching and opening the camera. Back presses, from the back arrow or
 * through onMyBackPressed, first take the child out of edit mode and only then leave. Creating a
 * group calls RemoteTask.createAlbum and, on a usable reply, posts RefreshFolderList on the
 * default EventBus. The fragment is registered on that bus from onCreate until onDestroy. The
 * search hint text is built from custom row settings stored as JSON in shared preferences.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renbero.R;
import com.renbero.activity.CameraActivity;
import com.renbero.activity.GallerySearchActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.bean.CreateAlbumRespData;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.CustomRowRespData;
import com.renbero.bean.RefreshFolderList;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.CreateGalleryDialog;
import com.renbero.dialog.ShipmentInfoSearchDialog;
import com.renbero.event.ShowShipmentGuideEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GalleryHomeFragment extends BaseFragment
    implements View.OnClickListener {

  /**
   * Child tab positions. Only POSITION_GROUP has a branch in showSubFragment that picks a child
   * fragment, and the position also forms that child's tag, for example "Tab0".
   */
  public static final int POSITION_GROUP = 0;
  public static final int POSITION_CATEGORY = 1;
  public static final int POSITION_SHIPMENT = 2;
  public static final int POSITION_MAP = 3;
  private CommonProgressDialog mCommonProgressDialog;
  private GalleryGroupFragment mGroupFragment;
  /**
   * The child now on screen; showSubFragment compares against it to skip a repeated transaction
   * and hides it before showing another child.
   */
  private Fragment mCurrentFragment;
  private View mCreateGroup;
  private View mEditGroup;
  /**
   * Read by onMyBackPressed to decide whether the group child is refreshed; it starts at
   * POSITION_GROUP (0).
   */
  private int mCurrentPosition = 0;
  private ImageView mEditIcon;
  private Handler mHandler = new Handler(Looper.getMainLooper());
  private RelativeLayout guideRl;
  private RelativeLayout searchRl;
  private ImageView backImg;

  public static GalleryHomeFragment newInstance() {
    return new GalleryHomeFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Lets the @Subscribe method onMessageEvent receive ShowShipmentGuideEvent; the matching
    // unregister is in onDestroy.
    EventBus.getDefault().register(this);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_gallery, container, false);

    backImg = view.findViewById(R.id.back_img);
    // Same steps as onMyBackPressed: in edit mode it only leaves edit mode, otherwise it finishes
    // the host activity. mGroupFragment is set by showSubFragment in onViewCreated, which runs
    // after onCreateView, so it is assigned before any click.
    backImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      if (mGroupFragment.isInEditModel()) {
          mGroupFragment.switchModel();
          // The mode is read again after switchModel. In edit mode the create button becomes
          // INVISIBLE, which keeps its space in the toolbar; otherwise it is shown again.
          if (mGroupFragment.isInEditModel()) {
            mCreateGroup.setVisibility(View.INVISIBLE);
            mEditIcon.setImageResource(R.mipmap.ic_group_edit_black);
          } else {
            mCreateGroup.setVisibility(View.VISIBLE);
            mEditIcon.setImageResource(R.mipmap.ic_group_edit_black);
          }
        }else {
        getActivity().finish();
      }
      }
    });
    searchRl=view.findViewById(R.id.search_rl);
    searchRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        GallerySearchActivity.newInstance(getContext());
      }
    });
    // Fills the search hint from the stored row settings before the view is returned.
    setSearchInfoStr(view);
    return view;
  }

  private void setEnglishView(View view) {
  }

  @Override
  public void onViewCreated(@NonNull View view,
      @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Created once and shared with CreateGalleryDialog and the create-album subscriber, which show
    // and dismiss it.
    mCommonProgressDialog = new CommonProgressDialog(getActivity(), null, false);
    initViews(view);
    // initViews must come first, because showSubFragment sets visibility on mCreateGroup and
    // mEditGroup; this call also assigns mGroupFragment for the click handlers.
    showSubFragment(POSITION_GROUP);
    CommonUtil.isVipUser(false);
  }

  private void initViews(View view) {
    mCreateGroup = view.findViewById(R.id.menu_create_group);
    mCreateGroup.setOnClickListener(this);

    mEditGroup = view.findViewById(R.id.menu_edit_group);
    mEditGroup.setOnClickListener(this);
    inflateGallerySubTab();
    mEditIcon = view.findViewById(R.id.edit_icon);
    guideRl=view.findViewById(R.id.guide_rl);
    guideRl.setOnClickListener(this);
    ImageView cameraBtn = view.findViewById(R.id.camera_btn);
    cameraBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CameraActivity.newInstance(getContext(), 0, "");
      }
    });
    // The camera button is shown only when CommonUtil.isVipUser(false) returns true; GONE removes
    // it from the layout.
    if (CommonUtil.isVipUser(false)) {
      cameraBtn.setVisibility(View.VISIBLE);
    } else {
      cameraBtn.setVisibility(View.GONE);
    }
  }

  private void createTransparentDialog() {
  }



  private void inflateGallerySubTab() {
  }

  /**
   * Hides both group menu items first and shows them again only for the group position. An
   * existing group child is reused: first the field, then the child manager's fragment tagged
   * "Tab0", which matters when the manager has restored the child after recreation. A new instance
   * is made only when both lookups miss.
   */
  private void showSubFragment(int position) {
    mCreateGroup.setVisibility(View.GONE);
    mEditGroup.setVisibility(View.GONE);
    Fragment fragment = null;
    switch (position) {
      case POSITION_GROUP:
        mCreateGroup.setVisibility(View.VISIBLE);
        mEditGroup.setVisibility(View.VISIBLE);
        if (mGroupFragment == null) {
          mGroupFragment = (GalleryGroupFragment) getChildFragmentManager()
              .findFragmentByTag("Tab" + position);
        }
        if (mGroupFragment == null) {
          mGroupFragment = GalleryGroupFragment.newInstance(false);
        }
        fragment = mGroupFragment;
        break;
      case 1:
        break;
      case POSITION_SHIPMENT:
        break;
    }

    // Showing the child that is already current would be a no-op, so no transaction is started.
    if (mCurrentFragment == fragment) {
      return;
    }
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    if (mCurrentFragment != null) {
      transaction.hide(mCurrentFragment);
    }
    mCurrentFragment = fragment;

    // First show adds the child with its "Tab" + position tag so later lookups by tag find it;
    // later shows only unhide it. commitAllowingStateLoss commits even after the state was saved,
    // and such a change can be lost on restore.
    if (!fragment.isAdded()) {
      transaction.add(R.id.fragment_container, fragment, "Tab" + position)
          .show(fragment)
          .commitAllowingStateLoss();
    } else {
      transaction.show(fragment).commitAllowingStateLoss();
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.menu_create_group: {
        //创建组
        StatisticUtil.eventClick("click_group_add");
        CreateGalleryDialog dialog = new CreateGalleryDialog(getContext(), null, 0, mCommonProgressDialog);
        dialog.setChooseCallback(new CreateGalleryDialog.ChooseCallback() {
          @Override
          public void onConfirm(String s, String s1, List<CustomRowData> list) {
            mCommonProgressDialog.show();
            RemoteTask.createAlbum(getContext(), s).subscribe(new CommonSubscriber<CreateAlbumRespData>() {
              @Override
              public void onError(Throwable e) {
                // CommonSubscriber's own error handling runs before the dialog is dismissed.
                super.onError(e);
                mCommonProgressDialog.dismiss();
              }

              @Override
              public void onNext(CreateAlbumRespData o) {
                mCommonProgressDialog.dismiss();
                // A null reply or a trainId of -1 posts nothing; any other reply posts
                // RefreshFolderList so subscribers reload their folders.
                if(o!=null&&o.getTrainId()!=-1){
                  EventBus.getDefault().post(new RefreshFolderList());
                }
              }

              @Override
              public void onCompleted() {

              }
            });
          }

          @Override
          public void onCancel() {

          }
        });
        dialog.show();
        return;
      }
      case R.id.menu_edit_group:
        // Logs the click, then toggles edit mode on the group child and updates the create button
        // to match the new mode.
        StatisticUtil.eventClick("click_group_edit");
        mGroupFragment.switchModel();
        if (mGroupFragment.isInEditModel()) {
          mCreateGroup.setVisibility(View.INVISIBLE);
          mEditIcon.setImageResource(R.mipmap.ic_group_edit_black);
        } else {
          mCreateGroup.setVisibility(View.VISIBLE);
          mEditIcon.setImageResource(R.mipmap.ic_group_edit_black);
        }
        return;
      case R.id.guide_rl: {
        int position = mCurrentPosition;
      }

        return;
    }

  }

  @Override
  public boolean onMyBackPressed() {
    if (mGroupFragment.isInEditModel()) {
      mGroupFragment.switchModel();
      if (mGroupFragment.isInEditModel()) {
        mCreateGroup.setVisibility(View.INVISIBLE);
        mEditIcon.setImageResource(R.mipmap.ic_group_edit_black);
      } else {
        mCreateGroup.setVisibility(View.VISIBLE);
        mEditIcon.setImageResource(R.mipmap.ic_group_edit_black);
      }
      return true;
    } else {
      if (updateGroupData) {
        // The flag is cleared before the refresh, so each setting of it causes at most one
        // refresh, and only while the group position is current.
        updateGroupData = false;
        if (mCurrentPosition == POSITION_GROUP) {
          mGroupFragment.onRefresh();
        }
      }
      return false;
    }
  }


  private void showCreateDialog() {
  }

  /**
   * Opens a shipment search dialog; on confirm the host activity is cast to HomeActivity and
   * switched to its camera tab with the chosen id and item, so this requires the host to be a
   * HomeActivity.
   */
  private void showCreateContainer() {
    ShipmentInfoSearchDialog dialog = new ShipmentInfoSearchDialog(getContext(), false, "");
    dialog.setActionCallback(new ShipmentInfoSearchDialog.ActionCallback() {
      @Override
      public void onConfirm(long id, SearchShipmentItem item) {
        ((HomeActivity)getActivity()).changeToCameraTab(id, item,1,false);
      }

      @Override
      public void onCancel() {

      }
    });
    dialog.show();
  }

  /**
   * Runs on the main thread for each posted ShowShipmentGuideEvent while the fragment is
   * registered.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShowShipmentGuideEvent event) {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops event delivery to this instance, matching the register call in onCreate.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Keeps only rows that are both visible and searchable and joins their toString values after the
   * common_search text and two spaces. For example, rows A (visible, search), B (visible, not
   * search) and C (visible, search) give "<common_search>  A C". If no row matches, the text view
   * keeps its layout text.
   */
  private void setSearchInfoStr(@NonNull View view){
    List<CustomRowData> filterRows=new ArrayList<>();
    // When nothing is stored, "{}" is parsed instead, so Gson gets valid JSON; the result is still
    // checked for null or empty rows below.
    String csDataStr = SharedPreferencesUtil.getString("shp_cs_data", "{}");
    CustomRowRespData data = new Gson().fromJson(csDataStr, CustomRowRespData.class);
    if (data == null || data.getRows() == null || data.getRows().size() <= 0) {
      return;
    }
    List<CustomRowData> tmpRows = data.getRows();
    for (CustomRowData row : tmpRows) {
      if (row.isVisible()&&row.isSearch()) {
        filterRows.add(row);
      }
    }
    if (filterRows.size() > 0) {
      StringBuilder resultStr=new StringBuilder(getString(R.string.common_search)+"  ");
      for (int i = 0; i < filterRows.size(); i++) {
        // The first row is appended without a leading space; each later row gets a single space
        // before it.
        if(i==0){
          resultStr.append(filterRows.get(i).toString());
        } else {
          resultStr.append(" "+filterRows.get(i).toString());
        }
      }
      ((TextView)view.findViewById(R.id.search_tip_tv)).setText(resultStr.toString());
    }
  }

}
