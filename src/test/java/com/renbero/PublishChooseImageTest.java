/*
 * Drives the album-picture picker against the test server. A fresh user uploads one small JPEG and
 * binds it to a new album as many times as a test asks. A plain launcher activity then starts the
 * picker through its static newInstance, and the tests tap grid cells and the confirm button. The
 * picker answers by posting an event on EventBus's default bus, which the nested Events subscriber
 * records. The overload decides the event: an int position yields AddPhotoEvent carrying that
 * position, and a boolean yields PublishChooseImgFromListEvent.
 */
package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renbero.activity.PublishChooseImageActivity;
import com.renbero.adapter.ChooseImageListAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.BindAlbumReqData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PublishItemBean;
import com.renbero.event.AddPhotoEvent;
import com.renbero.event.PublishChooseImgFromListEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.view.PullLoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/** The older publish screens' picker of album pictures. */
@RunWith(RobolectricTestRunner.class)
public class PublishChooseImageTest {

    @Rule
    public TestServer server = new TestServer();

    private final Context app = RuntimeEnvironment.getApplication();
    private final Events events = new Events();

    @Before
    public void logIn() throws ReflectiveOperationException {
        // The bus's static default instance is cleared by reflection, so getDefault builds a new
        // bus for each test; subscribers registered in an earlier test receive nothing posted in
        // this one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        EventBus.getDefault().register(events);

        String email = "buyer@publish.example";
        // Registration is called only for its effect and its reply is discarded; login then uses
        // the same email as both tenant and email.
        AlbumsTest.call(RemoteTask.tenantRegister(app, "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}", false));
        String token = AlbumsTest.call(RemoteTask.appLoginTenant(app,
                "{\"tenant\":\"" + email + "\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}")).getToken();
        // The login token is kept on the application's base info before the user-info request
        // below and before any request the tests make.
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        LoginRespData info = AlbumsTest.call(RemoteTask.getSaasUserInfo(app));
        // CommonUtil keeps the fetched user info as the app's current base info.
        CommonUtil.setBaseInfo(info);
    }

    /** An album holding count pictures of one uploaded JPEG. */
    private GalleryGroup album(int count) {
        // Only the train id is set on the returned group, so any other group field the picker
        // reads is unset.
        GalleryGroup group = new GalleryGroup();
        group.setTrainId(AlbumsTest.call(RemoteTask.createAlbum(app, "{\"trainName\":\"Copper bales\"}")).getTrainId());
        // One 64×48 black JPEG in the cache directory is written and uploaded once, and its upload
        // reply is reused for every picture; each call overwrites the same file name.
        File jpeg = new File(app.getCacheDir(), "bale.jpg");
        try {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        FileUploadedInfo file = AlbumsTest.call(RemoteTask.uploadV3(app, Collections.singletonList(jpeg)));
        BindAlbumReqData req = new BindAlbumReqData();
        // The group id is sent as text: the int train id joined to an empty string.
        req.setGroupId(group.getTrainId() + "");
        List<BindAlbumReqData.PicDataInfo> pics = new ArrayList<>();
        // Every PicDataInfo shares the same FileUploadedInfo, so count 3 binds three pictures of
        // one file, and count 0 binds an empty list.
        for (int i = 0; i < count; i++) {
            BindAlbumReqData.PicDataInfo pic = new BindAlbumReqData.PicDataInfo();
            pic.setFileInfo(file);
            pics.add(pic);
        }
        req.setPictureRequestList(pics);
        AlbumsTest.call(RemoteTask.bindPictureToAlbum(app, req));
        return group;
    }

    /** The screen as its launcher opens it, its grid loaded. */
    private static RecyclerView open(Activity launcher) {
        // The screen is not running yet: its intent is read off the launcher's recorded started
        // activities and started here through Host.
        Intent intent = Shadows.shadowOf(launcher).getNextStartedActivity();
        Activity screen = Host.start(intent);
        RecyclerView grid = ((PullLoadMoreRecyclerView) screen.findViewById(R.id.pull_load_more_recyclerview)).getRecyclerView();
        // Waits until the adapter reports at least one picture, so the tests can count and tap
        // cells; an album with no pictures never satisfies this wait.
        TestServer.await(() -> grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    /**
     * A bare Activity started through Host serves only as the context newInstance starts the
     * picker from, and its shadow records the intent that open reads.
     */
    private static Activity launcher() {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    /** Taps a cell of the grid, scrolled into view. */
    private static void tap(RecyclerView grid, int position) {
        // Scrolling first lets the cell's view holder be laid out before AlbumsTest.row looks it
        // up.
        grid.scrollToPosition(position);
        AlbumsTest.row(grid, position).performClick();
    }

    /**
     * With three pictures and nothing chosen at the start, tapping cells 0 and 2 and confirming
     * must finish the screen and post one AddPhotoEvent.
     */
    @Test
    public void picturesPickedInTheGridAreReturnedForTheItem() {
        GalleryGroup group = album(3);
        Activity launcher = launcher();
        // The last argument, 2, is the position the event carries back; the empty list means no
        // cell starts selected.
        PublishChooseImageActivity.newInstance(launcher, group, new ArrayList<>(), 2);
        RecyclerView grid = open(launcher);
        Activity screen = (Activity) grid.getContext();
        assertEquals(3, grid.getAdapter().getItemCount());

        tap(grid, 0);
        tap(grid, 2);
        screen.findViewById(R.id.confirm_tv).performClick();

        assertTrue(screen.isFinishing());
        AddPhotoEvent event = events.addPhoto;
        assertEquals(2, event.getPosition());
        // Expected values come from the adapter's own list, so the check holds for whatever order
        // the grid shows. Cell 0 maps to the first chosen item and cell 2 to the second, so the
        // chosen list keeps tap order.
        List<PictureInfo> shown = ((ChooseImageListAdapter) grid.getAdapter()).getPictureInfoList();
        assertEquals(2, event.getChooseList().size());
        PublishItemBean first = event.getChooseList().get(0);
        assertEquals(shown.get(0).pictureId, first.getPictureId());
        assertEquals(shown.get(0).generateUrl, first.getImageUrl());
        // The chosen item's group id is the album's train id.
        assertEquals(group.getTrainId(), first.getGroupId());
        // A picked picture comes back with isAddTag false.
        assertFalse(first.isAddTag());
        assertEquals(shown.get(2).pictureId, event.getChooseList().get(1).getPictureId());
    }

    /**
     * Eleven pictures with eight chosen in advance test the nine-picture cap. The ninth pick is
     * taken, the tenth is refused with a toast, and after one pick is removed the tenth fits.
     */
    @Test
    public void noMoreThanNinePicturesAreChosenAndChosenOnesShowSelected() {
        GalleryGroup group = album(11);
        // The server's own list (page 1, 30 rows) gives the ids to preselect; only pictureId is
        // set on each prechosen bean.
        List<PictureInfo> pictures = AlbumsTest.call(RemoteTask.getGroupPictureList(app, group.getTrainId(), null, 1, 30, null)).rows;
        List<PublishItemBean> chosen = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            PublishItemBean bean = new PublishItemBean();
            bean.setPictureId(pictures.get(i).pictureId);
            chosen.add(bean);
        }
        Activity launcher = launcher();
        // This overload passes true instead of a position, and confirming then posts
        // PublishChooseImgFromListEvent.
        PublishChooseImageActivity.newInstance(launcher, group, chosen, true);
        RecyclerView grid = open(launcher);
        ChooseImageListAdapter adapter = (ChooseImageListAdapter) grid.getAdapter();
        // A count of 8 shows the prechosen ids are marked on the grid when it loads.
        assertEquals(8, adapter.getSelectCount());

        // Worked count: the 8 prechosen plus cell 8 make 9; cell 9 would make 10, so it is
        // refused, leaving 9 selected and cell 9 unselected.
        tap(grid, 8);
        tap(grid, 9);
        assertEquals(app.getString(R.string.publish_exceed_max_pic), ShadowToast.getTextOfLatestToast());
        assertEquals(9, adapter.getSelectCount());
        assertFalse(adapter.getPictureInfoList().get(9).isSelect);
        // Unpicking one makes room again.
        tap(grid, 0);
        // After cell 0 is unpicked (9 → 8), cell 9 fits and the count is back to 9.
        tap(grid, 9);
        assertEquals(9, adapter.getSelectCount());

        ((Activity) grid.getContext()).findViewById(R.id.confirm_tv).performClick();
        PublishChooseImgFromListEvent event = events.fromList;
        assertTrue(event.isFromMulti());
        assertEquals(9, event.getChooseList().size());
        // The last chosen entry is picture 9, so a pick made after the others is appended at the
        // end; this also needs the grid to show pictures in the server list's order.
        assertEquals(pictures.get(9).pictureId, event.getChooseList().get(8).getPictureId());
    }

    /**
     * Registered on the fresh bus in setup. Each field holds the latest event of its type, and
     * stays null until one is posted.
     */
    public static class Events {
        AddPhotoEvent addPhoto;
        PublishChooseImgFromListEvent fromList;

        @Subscribe
        public void on(AddPhotoEvent event) {
            addPhoto = event;
        }

        @Subscribe
        public void on(PublishChooseImgFromListEvent event) {
            fromList = event;
        }
    }
}
