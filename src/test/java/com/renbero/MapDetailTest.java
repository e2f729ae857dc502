/*
 * Robolectric tests check that the map screen puts the chosen album photo on the map at its EXIF
 * location, or at PictureInfo's default coordinates when the photo has none. They also check that
 * the screen centres the camera there at zoom 8 and redraws the marker with the photo once the
 * image has loaded. The @Before step registers and logs in, then creates an album holding two
 * uploaded photos. openMap starts the screen with that album, the whole photo list and the index
 * to show. One test drives BdClusterManager directly to show nearby photos merging into one
 * marker, and another opens the photo list on its own screen.
 */
package com.renbero;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.LatLngBounds;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.renbero.activity.GalleryImageListActivity;
import com.renbero.activity.MapDetailActivity;
import com.renbero.base.MyApplication;
import com.renbero.bdmap.BdClusterManager;
import com.renbero.bdmap.BdPictureMapRenderer;
import com.renbero.bean.BindAlbumReqData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.view.PullLoadMoreRecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Album photos on a map: MapDetailActivity shows an album's photo as a marker on the Baidu map. */
@RunWith(RobolectricTestRunner.class)
public class MapDetailTest {

    @Rule
    public TestServer server = new TestServer();

    private final Context app = RuntimeEnvironment.getApplication();
    private List<PictureInfo> photos;
    private GalleryGroup album;

    /** Logs in and makes an album of two photos: one taken in Shanghai (EXIF GPS), one without a location. */
    @Before
    public void albumOfPhotos() throws IOException {
        String email = "owner@map.example";
        // Registration must succeed before the login call, and the login token is stored before
        // the album calls below so they run with it.
        AlbumsTest.call(RemoteTask.tenantRegister(app, "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}", false));
        MyApplication.getApplication().getAppBaseInfo().setToken(AlbumsTest.call(RemoteTask.appLoginTenant(app,
                "{\"tenant\":\"" + email + "\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}")).getToken());
        CommonUtil.setBaseInfo(AlbumsTest.call(RemoteTask.getSaasUserInfo(app)));

        AlbumsTest albums = new AlbumsTest();
        File located = albums.imageFile("bund.jpg");
        // GPS is written into the file before it is uploaded, so the uploaded copy carries the
        // location the map test expects.
        ExifInterface exif = new ExifInterface(located.getPath());
        exif.setLatLong(31.2304, 121.4737);
        exif.saveAttributes();
        int trainId = AlbumsTest.call(RemoteTask.createAlbum(app, "{\"trainName\":\"Shanghai yard\"}")).getTrainId();
        // The plain photo is bound first and the located one second, which makes openMap(0) the
        // located photo and openMap(1) the one without.
        bind(trainId, albums.imageFile("plain.jpg"));
        bind(trainId, located);
        // The newly registered tenant has just this album, so the first row is taken.
        album = AlbumsTest.call(RemoteTask.getAllAlbumGroup(app, false, null, null, null)).getRows().get(0);
        // newest first: the located photo, then the one without a location
        photos = AlbumsTest.call(RemoteTask.getGroupPictureList(app, trainId, null, 1, 10, null)).rows;
    }

    /** Uploads a photo through the app's upload call and adds it to the album. */
    private void bind(int trainId, File file) {
        BindAlbumReqData.PicDataInfo pic = new BindAlbumReqData.PicDataInfo();
        pic.setFileInfo(AlbumsTest.call(RemoteTask.uploadV3(app, Collections.singletonList(file))));
        BindAlbumReqData req = new BindAlbumReqData();
        // The group id is sent as a string, so the int id is concatenated with an empty string.
        req.setGroupId(trainId + "");
        req.setPictureRequestList(Collections.singletonList(pic));
        AlbumsTest.call(RemoteTask.bindPictureToAlbum(app, req));
    }

    /**
     * Idling the main looper lets work posted during the screen's start-up run before the map is
     * read; the position picks which photo in the list the screen shows.
     */
    private BaiduMap openMap(int position) {
        Intent intent = new Intent(app, MapDetailActivity.class);
        intent.putExtra("gallery_group", album);
        intent.putExtra("picture_info_group", new PictureInfoGroup(photos));
        intent.putExtra("current_position", position);
        Activity screen = Host.start(intent);
        ShadowLooper.idleMainLooper();
        return ((TextureMapView) screen.findViewById(R.id.baidu_map)).getMap();
    }

    private static List<Marker> markers(BaiduMap map) {
        // Bounds from (-85, -180) to (85, 180) cover nearly the whole map, so every marker placed
        // anywhere is returned.
        return map.getMarkersInBounds(new LatLngBounds.Builder().include(new LatLng(-85, -180)).include(new LatLng(85, 180)).build());
    }

    private static void assertAt(double latitude, double longitude, LatLng position) {
        // A tolerance of 1e-5 degrees is about one metre of latitude.
        assertEquals(latitude, position.latitude, 1e-5);
        assertEquals(longitude, position.longitude, 1e-5);
    }

    @Test
    public void theMapShowsThePhotoWhereItWasTaken() {
        BaiduMap map = openMap(0);
        List<Marker> markers = markers(map);
        // Both photos are in the intent, yet only the photo at the chosen position gets a marker.
        assertEquals(1, markers.size());
        assertAt(31.2304, 121.4737, markers.get(0).getPosition());
        assertAt(31.2304, 121.4737, map.getMapStatus().target);
        assertEquals(8, map.getMapStatus().zoom, 0);
        // the marker is drawn again with the photo (black) once it has loaded
        TestServer.await(() -> centreOf(markers(map).get(0)) == Color.BLACK);
    }

    private static int centreOf(Marker marker) {
        // Samples the middle pixel of the marker's current icon bitmap, which the tests compare
        // with black.
        Bitmap icon = marker.getIcon().getBitmap();
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    @Test
    public void aPhotoWithoutALocationIsShownAtTheDefaultPlace() {
        BaiduMap map = openMap(1);
        List<Marker> markers = markers(map);
        assertEquals(1, markers.size());
        assertAt(PictureInfo.DEFAULT_LATITUDE, PictureInfo.DEFAULT_LONGITUDE, markers.get(0).getPosition());
    }

    @Test
    public void nearPhotosShareOneMarkerUntilTheMapIsZoomedIn() {
        // The map is built without an activity, and the camera starts at zoom 8 over the first
        // place before any item is added.
        BaiduMap map = new TextureMapView(app).getMap();
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(31.2304, 121.4737)).zoom(8).build()));
        BdClusterManager<PictureInfo> manager = new BdClusterManager<>(app, map);
        // the Bund, People's Square (about 1.5 km away) and Hangzhou (about 160 km away)
        double[][] places = {{31.2304, 121.4737}, {31.2336, 121.4588}, {30.2741, 120.1551}};
        for (double[] place : places) {
            PictureInfo photo = new PictureInfo();
            // PictureInfo keeps coordinates as strings, so each double is concatenated with an
            // empty string.
            photo.latitude = place[0] + "";
            photo.longitude = place[1] + "";
            // Reuses the uploaded photo's URL so the renderer has a real image to load.
            photo.generateUrl = photos.get(0).generateUrl;
            manager.addItem(photo);
        }
        // The manager listens for map status changes, which is how the zoom to 16 below leads to
        // the markers being redrawn.
        map.setOnMapStatusChangeListener(manager);
        manager.setRenderer(new BdPictureMapRenderer(app, map, manager));
        // At zoom 8 the two Shanghai points, about 1.5 km apart, share one marker, and Hangzhou
        // has its own, which gives 2 markers.
        assertEquals(2, markers(map).size());
        assertAt(31.2304, 121.4737, markers(map).get(0).getPosition());
        TestServer.await(() -> centreOf(markers(map).get(0)) == Color.BLACK);

        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(31.2304, 121.4737)).zoom(16).build()));
        // At zoom 16 the 1.5 km gap is wide enough that all three photos get separate markers.
        assertEquals(3, markers(map).size());
    }

    @Test
    public void theMapsPhotosOpenAsAPictureListOfTheirOwn() {
        // newInstance needs a calling activity; the intent it starts is taken from that activity's
        // shadow and launched with Host.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GalleryImageListActivity.newInstance(from, new PictureInfoGroup(photos));
        Activity list = Host.start(Shadows.shadowOf(from).getNextStartedActivity());
        RecyclerView pictures = ((PullLoadMoreRecyclerView) list.findViewById(R.id.pull_load_more_recyclerview)).getRecyclerView();
        assertEquals(2, pictures.getAdapter().getItemCount());
    }
}
