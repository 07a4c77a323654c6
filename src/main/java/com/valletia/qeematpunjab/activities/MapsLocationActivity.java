/*
 * Shows one shop's position on a map. onCreate reads title, name, lat and log from the launching
 * Intent's extras, starts loading the map, and installs a custom action bar that shows the title
 * extra and whose back button finishes the activity. When the map is ready, a marker labelled with
 * name goes at the parsed coordinates and the camera zooms to level 15 on it.
 */
package com.valletia.qeematpunjab.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.utils.Utile;

/**
 * Add selected shop lat long to its location on map
 */
public class MapsLocationActivity extends AppCompatActivity implements View.OnClickListener,OnMapReadyCallback  {
    Button btnBack;
    /**
     * These are set only from the Intent extras. lat and log hold decimal text, such as "31.5" and
     * "74.3", which onMapReady parses.
     */
    String title,name,lat,log;
    private GoogleMap mMap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_location);
        Bundle b = getIntent().getExtras();
        if(b!=null){
            title = b.getString("title");
            name = b.getString("name");
            lat = b.getString("lat");
            log = b.getString("log");
        }

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        setActionBar();
    }
    void setActionBar() {
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        // A null title shows as empty text. The catch only matters if the custom layout lacks
        // txtTitle.
        try{
            txtTitle.setText(title);
        }catch (Exception e){}
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Utile.closeKeyboard(v, this);
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }

    /**
     * Add marker for selected shop lat,long
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Double.parseDouble throws if lat or log is missing or is not a number, and nothing here
        // catches it, so both extras must be present and numeric.
        LatLng mLatLang = new LatLng(Double.parseDouble(lat),Double.parseDouble(log));
        mMap.addMarker(new MarkerOptions().position(mLatLang).title(name));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLang,15));
    }
}
