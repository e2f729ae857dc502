package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renbero.activity.GalleryActivity;
import com.renbero.activity.GallerySearchActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AllAlbumRespData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.LoginRespData;
import com.renbero.fragment.GalleryGroupFragment;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {

    @Rule
    public TestServer server = new TestServer();

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        String email = "owner@albums.example";
        call(RemoteTask.tenantRegister(app, "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}", false));
        String token = call(RemoteTask.appLoginTenant(app,
                "{\"tenant\":\"" + email + "\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}")).getToken();
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        LoginRespData info = call(RemoteTask.getSaasUserInfo(app));
        CommonUtil.setBaseInfo(info);
        // The album columns, as the main screen's start-up sync keeps them.
        AtomicReference<Boolean> loaded = new AtomicReference<>(false);
        CommonUtil.loadCsData(app, () -> loaded.set(true));
        TestServer.await(loaded::get);
    }

    /** Runs a request of the app and waits for its result (null for an empty answer). */
    static <T> T call(Observable<T> request) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        boolean[] done = {false};
        request.subscribe(result::set, e -> {
            error.set(e);
            done[0] = true;
        }, () -> done[0] = true);
        TestServer.await(() -> done[0]);
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return result.get();
    }

    private int createAlbum(String json) {
        return call(RemoteTask.createAlbum(app, json)).getTrainId();
    }

    private List<GalleryGroup> albums() {
        AllAlbumRespData data = call(RemoteTask.getAllAlbumGroup(app, false, null, null, null));
        return data.getRows();
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child;
                }
            }
        }
        return null;
    }

    @Test
    public void galleryListsTheAlbumsAndSearchFiltersThemByColumn() {
        createAlbum("{\"trainName\":\"Copper lot\",\"salesNo\":\"S-100\",\"supplier\":\"Green Metals Ltd\"}");
        createAlbum("{\"trainName\":\"Brass lot\",\"salesNo\":\"S-200\",\"supplier\":\"Apex Scrap Trading\"}");

        FragmentActivity gallery = (FragmentActivity) Host.start(new Intent(app, GalleryActivity.class));
        GalleryGroupFragment groups = (GalleryGroupFragment) fragment(gallery, GalleryGroupFragment.class);
        assertNotNull(Host.describe(gallery), groups);
        RecyclerView list = groups.getView().findViewById(R.id.recyclerview);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);

        gallery.findViewById(R.id.search_rl).performClick();
        Intent next = Shadows.shadowOf(gallery).getNextStartedActivity();
        FragmentActivity search = (FragmentActivity) Host.start(next);
        // The first searchable column, the album name, is chosen at the start.
        ((EditText) search.findViewById(R.id.search_edit)).setText("copper");
        search.findViewById(R.id.search_confirm_tv).performClick();
        GalleryGroupFragment results = (GalleryGroupFragment) fragment(search, GalleryGroupFragment.class);
        RecyclerView found = results.getView().findViewById(R.id.recyclerview);
        TestServer.await(() -> found.getAdapter().getItemCount() == 1);
    }
}
