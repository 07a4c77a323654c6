/*
 * Lets the user pick a delivery point on a map and returns the chosen town and address to the
 * calling activity. readIntentExtras sets the start position and loads the town polygons before
 * the map exists. onMapReady places a draggable pin there, draws the polygons and finds the town
 * under the pin. Each drag end repeats that lookup through findTownForMarker and updateMarkerTown,
 * which keep selectedTown and pinLat/pinLng as the shared state read by the OK and Cancel buttons.
 * OK geocodes the pin, asks for confirmation and calls returnResult, which sets the result and
 * finishes.
 */
package com.valletia.qeematpunjab.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.orderdetail.Town;
import com.valletia.qeematpunjab.model.orderdetail.TownPoygonInfo;
import com.valletia.qeematpunjab.utils.AppContextHolder;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.MapUtile;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


public class OrderPlaceInMapsActivity extends FragmentActivity
        implements
        OnMapReadyCallback,
        GoogleMap.OnMarkerDragListener,
        GoogleMap.OnMapClickListener,
        GoogleMap.OnMapLongClickListener,
        View.OnClickListener {

    public GoogleMap map;
    public TextView locationInfo;
    /**
     * Start position from the intent; both stay 0.0 when the extras are absent, since
     * getDoubleExtra returns the given default.
     */
    public double lat = 0.0;
    public double lng = 0.0;
    /**
     * Last position where the pin's town was resolved; only updateMarkerTown writes them.
     */
    public double pinLat = 0.0;
    public double pinLng = 0.0;
    public TownPoygonInfo townPolygonInfo;
    /**
     * The town whose polygon holds the pin, or null when the pin is outside every town or no
     * polygon data was loaded.
     */
    public Town selectedTown;
    public long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_place_in_maps);
        readIntentExtras();
        locationInfo = (TextView) findViewById(R.id.locinfo);
        ((Button) findViewById(R.id.btnCancel)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnOk)).setOnClickListener(this);
        SupportMapFragment mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later, in onMapReady; until then map is null, and the drawing and pin
        // code must not run.
        mapFrag.getMapAsync(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Check device for Play Services; show an error dialog if unavailable
        int resp = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getApplicationContext());
        // When Play Services is not usable, the library's error dialog is shown; the check repeats
        // on every resume.
        if (resp != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, resp, 1).show();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        LatLng initialPosition = new LatLng(lat, lng);
        Marker initialMarker = map.addMarker(new MarkerOptions()
                        .position(initialPosition)
                        .draggable(true));
        // selectedTown must be set before updateMarkerTown, which reads it to title the pin and
        // then records pinLat/pinLng.
        selectedTown = findTownForMarker(initialMarker);
        updateMarkerTown(initialMarker);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(initialPosition, 11));
        map.setMyLocationEnabled(true);
        map.setOnMarkerDragListener(this);
        map.setOnMapClickListener(this);
        map.setOnMapLongClickListener(this);
        drawTownPolygons();
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        locationInfo.setText("Marker " + marker.getId()
                + " DragStart");
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        locationInfo.setText("Marker " + marker.getId() + " Drag@" + marker.getPosition());

    }

    @Override
    public void onMapLongClick(LatLng latLng) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        locationInfo.setText("Marker " + marker.getId() + " DragEnd");
        selectedTown = findTownForMarker(marker);
        updateMarkerTown(marker);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap only moves the camera and shows the coordinates; it does not move the pin or
        // change the selected town.
        locationInfo.setText(latLng.toString());
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        } else {
            lastClickTime = SystemClock.elapsedRealtime();
            if (v.getId() == R.id.btnCancel) {
                // Cancel still passes the town extras when a town is selected, but with
                // RESULT_CANCELED and no address.
                returnResult(false, "");

            }
            // OK needs the pin inside a town. The address is looked up from pinLat/pinLng, i.e.
            // where the pin was last dropped; when the lookup finds none, the town's name stands
            // for it.
            if (v.getId() == R.id.btnOk) {
                if (selectedTown != null) {
                    String address = getAddressFromLatLng(pinLat, pinLng);
                    if (address == null)
                        address = selectedTown.getName();
                    showConfirmDialog(this, address);
                } else {
                    // With no town, the stored error text is shown; AppSession.BLANK becomes an
                    // empty message.
                    String error = AppSession.get(this, getString(R.string.errorTitle_id));
                    Utile.failuerDialog(this, error.equals(AppSession.BLANK) ? "" : error);
                }
            }
        }
    }

    public void readIntentExtras() {
        try {
            lat = getIntent().getDoubleExtra("lat", 0);
            lng = getIntent().getDoubleExtra("lng", 0);
            Log.e(getClass().getName(), "lat = " + lat);
            Log.e(getClass().getName(), "lng = " + lng);
        } catch (Exception e) {
        }

        try {
            // Town polygons come from AppContextHolder, not the intent. Without them no town is
            // drawn and no pin finds a town.
            townPolygonInfo = AppContextHolder.townPolygonInfo;
        } catch (Exception e) {
        }
    }

    public void showConfirmDialog(Context context, final String address) {
        final String message = "Your order will be delivered to following address \n" + address + "\nAre you sure address is correct.";
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog cannot be dismissed by back or an outside tap. Yes returns the address with
        // RESULT_OK, and No only closes the dialog, leaving the user on the map.
        builder.setTitle(context.getString(R.string.app_name)).setCancelable(false).setMessage("" + message).setPositiveButton("Yes", (dialog, which) -> returnResult(true, address)).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public String getAddressFromLatLng(double latitude, double longitude) {
        String address = null;
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        try {
            // Asks for at most one result and uses its first address line. No match, or any
            // exception such as a missing geocoder service or network, yields null.
            List<Address> addressList = geocoder.getFromLocation(
                    latitude, longitude, 1);
            if (addressList != null && addressList.size() > 0) {
                address = addressList.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
        }
        return address;
    }

    public Town findTownForMarker(Marker marker) {
        if (townPolygonInfo == null || townPolygonInfo.getTown() == null)
            return null;
        // Towns are tested in list order and the first polygon containing the pin wins, so where
        // polygons overlap the earlier town is chosen.
        for (int i = 0; i < townPolygonInfo.getTown().size(); i++) {
            ArrayList<LatLng> latLngs = townPolygonInfo.getTown().get(i).getLatLngList();
            boolean contains = MapUtile.containsPoint(marker.getPosition(), latLngs);
            if (contains) {
                return townPolygonInfo.getTown().get(i);
            }
        }
        return null;
    }

    public void updateMarkerTown(Marker marker) {
        try {
            String message;
            if (selectedTown != null) {
                marker.setTitle(selectedTown.getName());
                message = "Your order delivery town is " + selectedTown.getName();
            } else {
                marker.setTitle(getString(R.string.out_of_delivery_area));
                message = getString(R.string.out_of_delivery_area);
            }
            // Called on first placement and on every drag end, so the delivery message appears
            // each time the pin settles.
            Utile.showDeliveryMessage(this, message);
            marker.showInfoWindow();
            // pinLat/pinLng are written after the message and the info window; if an earlier step
            // throws, the catch below keeps the previous pin position.
            pinLat = marker.getPosition().latitude;
            pinLng = marker.getPosition().longitude;
            if (Utile.isDebuggable()) {
                Log.e(getClass().getName(), "PIN_LAT = " + pinLat);
                Log.e(getClass().getName(), "PIN_LNG = " + pinLng);
            }
        } catch (Exception e) {
        }
    }

    public void returnResult(boolean success, String address) {
        Intent returnIntent = new Intent();
        // With no selected town the first getId call throws, and the catch skips every extra in
        // this block, lat and lng included. For example, Cancel with the pin outside all towns
        // returns an intent with no extras.
        try {
            returnIntent.putExtra(getString(R.string.town_id), "" + selectedTown.getId());
            returnIntent.putExtra(getString(R.string.town_name), "" + selectedTown.getName());
            returnIntent.putExtra(getString(R.string.vender_id), "" + selectedTown.getVendorid());
            returnIntent.putExtra(getString(R.string.lat), pinLat);
            returnIntent.putExtra(getString(R.string.lng), pinLng);
        } catch (Exception e) {
        }
        // The address extra and RESULT_OK are added only on a confirmed success.
        int resultCode = RESULT_CANCELED;
        if (success) {
            returnIntent.putExtra(getString(R.string.address_id), address);
            resultCode = RESULT_OK;
        }
        setResult(resultCode, returnIntent);
        finish();
    }

    public void drawTownPolygons() {
        if (townPolygonInfo == null || townPolygonInfo.getTown() == null)
            return;
        for (int i = 0; i < townPolygonInfo.getTown().size(); i++) {
            drawTownPolygon(townPolygonInfo.getTown().get(i).getLatLngList(), townPolygonInfo.getTown().get(i).getName());
        }
    }

    public void drawTownPolygon(ArrayList<LatLng> latLngs, String townName) {
        // Each town gets a red 2-pixel outline and a fill with alpha 20 of 255, mostly
        // transparent, and is tagged with the town name. map must already be set, which holds
        // because only onMapReady calls drawTownPolygons.
        PolygonOptions polygonOptions = new PolygonOptions();
        for (LatLng latLng : latLngs) {
            polygonOptions.add(latLng);
        }
        map.addPolygon(polygonOptions
                .strokeColor(Color.RED)
                .strokeWidth(2)
                .fillColor(Color.argb(20, 50, 0, 255)))
                .setTag(townName);

    }
}
