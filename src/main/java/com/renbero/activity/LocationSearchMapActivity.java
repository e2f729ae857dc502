/*
 * The search button and the keyboard's search action both run search, which refills mPlaces and
 * the list rows together so that a tapped row's position picks the matching place. choose keeps
 * that place in mChosen, and showChosen puts the marker on it once both the place and the map
 * exist. Because the map arrives asynchronously, onMapReady and choose each call showChosen, so
 * whichever comes last draws the marker. Confirm posts mChosen on the EventBus and closes.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.renbero.R;
import com.renbero.event.SearchMapResultEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Place search for a web page (its to_mapSearch route): the user searches by name or address,
 * picks one of the places found, sees it on the map and confirms; the place goes back as a
 * SearchMapResultEvent.
 */
public class LocationSearchMapActivity extends MapViewActivity {

    private static final float ZOOM = 15f;

    private EditText mSearchEdit;
    private TextView mAddressTv;
    private ArrayAdapter<String> mAdapter;
    /**
     * Kept aligned with mAdapter's rows, so row n is mPlaces.get(n); the item-click listener
     * depends on this.
     */
    private final List<SearchMapResultEvent> mPlaces = new ArrayList<>();
    /**
     * Null until a row is tapped; while it is null, confirm shows a toast and posts nothing.
     */
    private SearchMapResultEvent mChosen;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, LocationSearchMapActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_search_map);
        mSearchEdit = findViewById(R.id.search_edit);
        mAddressTv = findViewById(R.id.address_tv);
        ListView listView = findViewById(R.id.list_view);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(mPlaces.get(position)));

        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        findViewById(R.id.search_tv).setOnClickListener(v -> search());
        // Returning true consumes only IME_ACTION_SEARCH; any other editor action returns false
        // and keeps its default handling.
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.confirm_tv).setOnClickListener(v -> {
            if (mChosen == null) {
                Toast.makeText(this, R.string.map_choose_place_first, Toast.LENGTH_SHORT).show();
                return;
            }
            EventBus.getDefault().post(mChosen);
            finish();
        });

        // A row can be tapped before onMapReady arrives, and showChosen covers that order as well
        // as the reverse.
        initMap(savedInstanceState);
    }

    private void search() {
        String keyword = mSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, R.string.toast_enter_place, Toast.LENGTH_SHORT).show();
            return;
        }
        CommonUtil.hideInput(this);
        RemoteTask.searchPlace(this, keyword).subscribe(new CommonSubscriber<List<SearchMapResultEvent>>() {
            @Override
            public void onNext(List<SearchMapResultEvent> places) {
                // Both lists are cleared on every reply, so they stay aligned. mChosen is not
                // reset, though, so a place picked before a new search can still be confirmed.
                mPlaces.clear();
                mAdapter.clear();
                if (places != null) {
                    mPlaces.addAll(places);
                    for (SearchMapResultEvent place : places) {
                        mAdapter.add(place.getName() + "\n" + place.getAddress());
                    }
                }
                // A null reply and an empty one both end here, with an empty list and a toast.
                if (mPlaces.isEmpty()) {
                    Toast.makeText(LocationSearchMapActivity.this, R.string.map_no_place_found, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Picking another row replaces mChosen; showMarker then moves the one existing marker rather
     * than adding a second.
     */
    private void choose(SearchMapResultEvent place) {
        mChosen = place;
        mAddressTv.setText(place.getName() + "\n" + place.getAddress());
        showChosen();
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Keeps the map for showChosen, then at once shows any place picked while the map was
        // still loading.
        mMap = googleMap;
        showChosen();
    }

    private void showChosen() {
        // If either is missing there is nothing to draw yet; the later of choose and onMapReady
        // calls this again.
        if (mMap == null || mChosen == null) {
            return;
        }
        showMarker(new LatLng(mChosen.getLatitude(), mChosen.getLongitude()), ZOOM);
    }
}
