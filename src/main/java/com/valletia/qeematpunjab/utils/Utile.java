/*
 * Gathers the helpers the screens call directly: connectivity and location checks, modal OK and
 * update dialogs, district and tehsil lists parsed from string-array resources, picture decoding
 * and Base64 encoding, download and playback of app-private files, and session handling. Several
 * methods read AppContextHolder.context instead of a passed context, so the app must set it before
 * any district, tehsil or file helper runs. Stored state goes through AppSession under keys named
 * by string resources. The district list puts a placeholder with id "0" first, and DistrictParser
 * and the lookups here depend on that.
 */
package com.valletia.qeematpunjab.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.activities.LoginActivity;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.model.TehsilInfo;
import com.valletia.qeematpunjab.model.priceitemlist.Item;
import com.valletia.qeematpunjab.model.ramzanbazar.RamzanItemInfo;
import com.valletia.qeematpunjab.model.sahulatbazar.SahulatBazarInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Helpers shared by the screens and the server tasks.
 */
public class Utile {
    private static final String TAG = "Utile";
    /**
     * A compile-time false, so isDebuggable turns off logging such as getDisplay's.
     */
    private static final boolean DEBUG = false;
    /** Set while BaseActivity's permission dialog is showing, so it shows once. */
    public static boolean dialogShowing;

    public static boolean isDebuggable() {
        return DEBUG;
    }

    public static boolean isNetConnected(Context context) {
        // A null manager, no active network, or a network still connecting all give false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isLocationEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough, so a device with only network location turned on passes.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * The last fix the location listeners stored, as {latitude, longitude}.
     */
    public static double[] getLocation(Context context) {
        // Both are 0.0 until a listener stores a fix, and nothing here tells that apart from a
        // real fix.
        return new double[]{Constants.UPDATEDLAT, Constants.UPDATEDLNG};
    }

    /**
     * Shows the message with an OK button; with finish set, OK also closes the screen.
     */
    public static void failuerDialog(final Context context, String message, final boolean finish) {
        okDialog(context, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The instanceof check lets a context that is not an Activity show the dialog;
                // then OK only closes it.
                if (finish && context instanceof Activity)
                    ((Activity) context).finish();
            }
        });
    }

    private static void okDialog(Context context, String message, DialogInterface.OnClickListener ok) {
        // Not cancelable, so back or a tap outside cannot close it; OK is the only way out, and
        // its listener always runs.
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), ok)
                .show();
    }

    public static void failuerDialog(Context context, String message) {
        failuerDialog(context, message, false);
    }

    /**
     * The push-service id of this install, as the push SDK hands it out; empty until the SDK has one.
     */
    public static String getOnesignalUserID(Context context) {
        OSDeviceState deviceState = OneSignal.getDeviceState();
        // A null device state or a null id both give "", so callers can test with isEmpty.
        return deviceState == null || deviceState.getUserId() == null ? "" : deviceState.getUserId();
    }

    /**
     * Stores the device id under R.string.imei, once. Where the phone's id can't be read (newer
     * Android keeps it from apps), the Android id stands in, or failing that a generated id.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static void setImei(Context context) {
        String key = context.getString(R.string.imei);
        // Any stored value ends the method, even a generated one, so the id stays the same after
        // the first successful call.
        if (!AppSession.get(context, key).equals(AppSession.BLANK))
            return;
        String id = null;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null manager or a missing permission surfaces as an exception here; both are
            // caught and fall through to the next source.
            id = manager.getDeviceId();
        } catch (Exception e) {
            Log.e(TAG, "setImei " + e.getMessage());
        }
        if (id == null || id.isEmpty())
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty())
            id = UUID.randomUUID().toString();
        AppSession.put(context, key, id);
    }

    public static void getDisplay(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Logs only when DEBUG is on; in this build the method reads the metrics and does nothing
        // with them.
        if (isDebuggable())
            Log.e(TAG, "display " + metrics.widthPixels + "x" + metrics.heightPixels + " density " + metrics.density);
    }

    /**
     * Shows the update dialog when the server asks for a forced or an optional update, and says
     * whether it is showing. A forced update can only be taken; an optional one can be put off.
     */
    public static boolean isShowingDownloadDialog(final Activity activity, String message, int optionalUpdate, int forcedUpdate) {
        // Only the value 1 means on; any other number counts as off. Optional 1 with forced 0
        // shows Update and Later, and forced 1 shows Update alone.
        if (forcedUpdate != 1 && optionalUpdate != 1)
            return false;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listing link is R.string.store_url with the package name appended;
                        // the activity finishes after the store opens.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(activity.getString(R.string.store_url) + activity.getPackageName())));
                        activity.finish();
                    }
                });
        if (forcedUpdate != 1)
            builder.setNegativeButton(activity.getString(R.string.later), null);
        builder.show();
        return true;
    }

    /**
     * The districts of Punjab from R.array.districts, each entry "id-English name-Urdu name",
     * after a "select" entry with id "0", so that a district's index is its place in the list.
     */
    private static ArrayList<DistrictInfo> getDistricts(boolean urdu) {
        ArrayList<DistrictInfo> districts = new ArrayList<DistrictInfo>();
        DistrictInfo select = new DistrictInfo();
        select.setId("0");
        // Uses AppContextHolder.context, not a caller's context, so it throws when that field is
        // still null.
        select.setName(AppContextHolder.context.getString(urdu ? R.string.select_district_urdu : R.string.select_district));
        districts.add(select);
        String[] entries = AppContextHolder.context.getResources().getStringArray(R.array.districts);
        for (int i = 0; i < entries.length; i++) {
            // Splits at every hyphen, so each entry needs exactly id, English and Urdu, with no
            // hyphen inside a name, or parts[2] is wrong or missing.
            String[] parts = entries[i].split("-");
            DistrictInfo districtInfo = new DistrictInfo();
            // i + 1 matches the list position because the placeholder sits at 0: the third entry
            // gets index 3 and lands at get(3).
            districtInfo.setIndex(i + 1);
            districtInfo.setId(parts[0]);
            // Only name follows the language; nameEnglish and nameUrdu are always both set, so
            // DistrictParser and getLocalizedText can match either.
            districtInfo.setName(urdu ? parts[2] : parts[1]);
            districtInfo.setNameEnglish(parts[1]);
            districtInfo.setNameUrdu(parts[2]);
            districts.add(districtInfo);
        }
        return districts;
    }

    public static ArrayList<DistrictInfo> getDistricts() {
        return getDistricts(false);
    }

    public static ArrayList<DistrictInfo> getDistrictsUrdu() {
        return getDistricts(true);
    }

    public static String getDistrictName(String id, boolean urdu) {
        // Builds the whole list each call and scans it in order; id "0" gives the placeholder
        // text, and an unknown id falls through to "".
        for (DistrictInfo districtInfo : urdu ? getDistrictsUrdu() : getDistricts()) {
            if (districtInfo.getId().equals(id))
                return districtInfo.getName();
        }
        return "";
    }

    /**
     * The tehsils of Punjab from R.array.tehsils, each entry "id-district id-English name-Urdu
     * name": those of one district after a "select" entry with id "0", or with a null district all
     * of them. The name shown is the Urdu one where urdu is set.
     */
    private static ArrayList<TehsilInfo> getTehsils(String districtId, boolean urdu) {
        ArrayList<TehsilInfo> tehsils = new ArrayList<TehsilInfo>();
        Context context = AppContextHolder.context;
        // Only a single district's list gets the placeholder; getTehsilInfo passes null, so a
        // lookup never returns the "0" entry. The placeholder's Urdu field is always the Urdu
        // string.
        if (districtId != null)
            tehsils.add(new TehsilInfo("0", context.getString(urdu ? R.string.select_tehsil_urdu : R.string.select_tehsil),
                    context.getString(R.string.select_tehsil_urdu)));
        for (String entry : context.getResources().getStringArray(R.array.tehsils)) {
            String[] parts = entry.split("-");
            // parts[1] is the tehsil's district id, compared as exact text; a null districtId
            // keeps every tehsil of every district.
            if (districtId == null || parts[1].equals(districtId))
                tehsils.add(new TehsilInfo(parts[0], urdu ? parts[3] : parts[2], parts[3]));
        }
        return tehsils;
    }

    public static ArrayList<TehsilInfo> getTehsilInfoList(Context context, String districtId) {
        return getTehsils(districtId, false);
    }

    public static ArrayList<TehsilInfo> getTehsilInfoListUrdu(Context context, String districtId) {
        return getTehsils(districtId, true);
    }

    public static TehsilInfo getTehsilInfo(String id, boolean urdu) {
        // Searches every tehsil, without the placeholder; the first entry with the id wins, and
        // none gives null.
        for (TehsilInfo tehsilInfo : getTehsils(null, urdu)) {
            if (tehsilInfo.getId().equals(id))
                return tehsilInfo;
        }
        return null;
    }

    /**
     * Rates are published daily, so a list fetched at this time is valid for the rest of that day.
     */
    public static boolean isValidDistrictTime(long time) {
        Calendar fetched = Calendar.getInstance();
        fetched.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        // Zero or a negative time fails at once. Year and day of year must both match in the
        // device's time zone, so a list fetched at 23:59 expires one minute later, and the same
        // day one year back fails on the year.
        return time > 0 && fetched.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && fetched.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public static void closeKeyboard(View view, Context context) {
        // A null view, for example when nothing has focus, makes this do nothing.
        if (view == null)
            return;
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * "" for a valid Pakistani mobile number (11 digits starting 03), else the message to show.
     */
    public static String mobileValidation(String number, Context context) {
        if (number == null || number.trim().isEmpty())
            return context.getString(R.string.please_enter_mobile);
        // The number is trimmed first, so " 03001234567 " passes; "+923001234567" or a 10-digit
        // number gets the invalid-number message, because matches needs the whole string to fit.
        if (!number.trim().matches("03[0-9]{9}"))
            return context.getString(R.string.please_enter_valid_mobile);
        return "";
    }

    /**
     * A new file for the camera to write: type 1 an image, otherwise a video.
     */
    public static File getOutputMediaFile(int type) {
        File folder = AppContextHolder.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when external storage is not available, so internal
        // storage is used instead.
        if (folder == null)
            folder = AppContextHolder.context.getFilesDir();
        folder.mkdirs();
        // The stamp only goes down to the second, so two files of the same type made within one
        // second get the same name.
        String stamp = formatCurrentDate("yyyyMMdd_HHmmss");
        return new File(folder, (type == 1 ? "IMG_" + stamp + ".jpg" : "VID_" + stamp + ".mp4"));
    }

    /**
     * Lets a file:// Uri be handed to the camera app.
     */
    public static void seVmPolicyForFileBrowsing() {
        // An empty builder sets no checks, so this drops every VM policy check, not only the one
        // on file URIs.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    /**
     * Scales the picture at the Uri down to at most 1024 pixels a side, shows it and returns it as
     * Base64 JPEG, or null when it can't be read.
     */
    public static String uploadFile(Activity activity, Uri uri, ImageView imageView) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no bitmap is made; only outWidth and outHeight are filled.
        // An unreadable picture leaves them at -1, so the loop below stops at 1.
        decodeImage(activity, uri, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles until the longer side fits: 4000x3000 tries 4000, then 2000, then 1000, so the
        // sample size is 4 and the bitmap is 1000x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1024)
            options.inSampleSize *= 2;
        Bitmap bitmap = decodeImage(activity, uri, options);
        if (bitmap == null)
            return null;
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        // JPEG at quality 70; NO_WRAP keeps the Base64 on one line, with no line breaks inside a
        // form or JSON field.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The file path of a gallery pick, from the media store's DATA column. Null when the provider
     * gives no cursor, no row or no such column.
     */
    public static String galleryPath(Context context, Uri picked) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(picked, filePathColumn, null, null, null);
        String path = null;
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && columnIndex >= 0)
                    path = cursor.getString(columnIndex);
            } finally {
                // Closed in finally, so a failing getString still frees the cursor.
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Decodes the image at a file path, or, for a picked content uri that has no file path, the
     * provider's stream. Null when it can't be read.
     */
    public static Bitmap decodeImage(Context context, Uri uri, BitmapFactory.Options options) {
        // Any scheme other than content, including file and a missing scheme, is read as a file
        // path.
        if (!"content".equals(uri.getScheme()))
            return BitmapFactory.decodeFile(uri.getPath(), options);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            Log.e(TAG, "decodeImage " + e.getMessage());
            return null;
        }
    }

    /**
     * The items that have a price: an empty or zero price is left out.
     */
    public static ArrayList<ItemPriceInfo> excludeZeroPrice(ArrayList<ItemPriceInfo> items) {
        ArrayList<ItemPriceInfo> priced = new ArrayList<ItemPriceInfo>();
        for (ItemPriceInfo item : items) {
            try {
                // A null or non-numeric price throws, is logged and is skipped, so "", "abc" and
                // "0" are all left out while "0.5" stays.
                if (Float.parseFloat(item.getPrice()) > 0)
                    priced.add(item);
            } catch (Exception e) {
                Log.e(TAG, "excludeZeroPrice " + e.getMessage());
            }
        }
        return priced;
    }

    /**
     * Colours an order status: 0 placed, 1 accepted, 2 on its way, 3 delivered, 4 cancelled.
     */
    public static void setStatusColor(Context context, TextView textView, String status) {
        int color;
        // A null status becomes "" and so gets the in-progress colour, like 1 and 2; only 0, 3 and
        // 4 have colours of their own.
        switch (status == null ? "" : status) {
            case "0":
                color = R.color.status_placed;
                break;
            case "3":
                color = R.color.status_delivered;
                break;
            case "4":
                color = R.color.status_cancelled;
                break;
            default:
                color = R.color.status_in_progress;
        }
        textView.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Shows the message; OK closes the screen with the given result.
     */
    public static void messageDialogWithResult(final Activity activity, String message, final int resultCode) {
        okDialog(activity, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The result is set before finish so that it reaches the calling screen.
                activity.setResult(resultCode);
                activity.finish();
            }
        });
    }

    /** The MD5 of the text as 32 lower-case hex digits. */
    public static String convertToMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes the digest a positive number, and %032x pads with leading zeros, so a
            // digest that starts with a zero byte still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static void showDeliveryMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Whether a user is logged in: the sign-in stored a user id. */
    public static boolean isLoggedIn(Context context) {
        return !AppSession.get(context, context.getString(R.string.userID)).equals(AppSession.BLANK);
    }

    /**
     * The server says the login has expired: forget the user and open the login screen.
     */
    public static void handleSessionTimeout(Activity activity) {
        // Only the user id and token are removed; every other stored value, such as the chosen
        // district, stays.
        AppSession.remove(activity, activity.getString(R.string.userID));
        AppSession.remove(activity, activity.getString(R.string.token));
        Toast.makeText(activity, activity.getString(R.string.session_expired), Toast.LENGTH_LONG).show();
        // FLAG_ACTIVITY_CLEAR_TOP reuses a LoginActivity already in the task and closes the
        // screens above it; finish closes this one as well.
        activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }

    /** A tehsil's name in the chosen language, or "" for an unknown id. */
    public static String getTehsilName(Context context, String tehsilId, boolean urdu) {
        TehsilInfo tehsilInfo = getTehsilInfo(tehsilId, urdu);
        return tehsilInfo == null ? "" : tehsilInfo.getName();
    }

    /** A district's name, given in either language, in the chosen one; an unknown name as given. */
    public static String getLocalizedText(String name, boolean urdu, Context context) {
        // Matches against the English list: English case-insensitively, Urdu exactly. "lahore"
        // with urdu false comes back as the English name in the spelling stored in the resources.
        for (DistrictInfo districtInfo : getDistricts()) {
            if (name.equalsIgnoreCase(districtInfo.getNameEnglish()) || name.equals(districtInfo.getNameUrdu()))
                return urdu ? districtInfo.getNameUrdu() : districtInfo.getNameEnglish();
        }
        return name;
    }

    /** The folder, inside the app's files, where spoken answers are kept. */
    public static String folder = "keemat";

    private static File file(String folder, String name) {
        // Lives under the app's internal files folder, so no storage permission is needed; an
        // empty name gives the folder itself, which createFolder relies on.
        return new File(new File(AppContextHolder.context.getFilesDir(), folder), name);
    }

    public static void createFolder(String folder) {
        // The result of mkdirs is ignored; a folder that already exists is fine.
        file(folder, "").mkdirs();
    }

    /**
     * Downloads the URL into the folder under the name, on a thread of its own, and waits for it.
     * With keepExisting set, a file already there is kept.
     */
    public static void saveFile(final String url, String name, String folder, boolean keepExisting) {
        final File target = file(folder, name);
        // Without keepExisting, FileOutputStream rewrites the file from the start.
        if (keepExisting && target.exists())
            return;
        // The network work runs on the new thread, so Android's main-thread network check does not
        // fire, but join still makes the caller wait until it ends.
        Thread download = new Thread() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; )
                        out.write(buffer, 0, n);
                } catch (IOException e) {
                    // A failure is only logged; the caller gets no signal, and the method returns
                    // as usual.
                    Log.e(TAG, "saveFile " + e.getMessage());
                }
            }
        };
        download.start();
        try {
            download.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method then returns while the download may still be
            // running.
            Thread.currentThread().interrupt();
        }
    }

    /** Plays the audio file kept in the folder. */
    public static void openFile(String folder, String name) {
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(file(folder, name).getPath());
            // The player releases itself once playback ends, so the caller keeps no reference to
            // it.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
            // prepare reads the local file synchronously; a missing or unreadable file throws, is
            // logged and nothing plays.
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e(TAG, "openFile " + e.getMessage());
        }
    }

    /** The Ramzan bazar items as the item lists show them; each has one name, used for both languages. */
    public static List<Item> convertItems(List<RamzanItemInfo> itemInfos) {
        List<Item> items = new ArrayList<Item>();
        for (RamzanItemInfo itemInfo : itemInfos)
            items.add(new Item(itemInfo.getItemId(), itemInfo.getItemName(), itemInfo.getItemName()));
        return items;
    }

    /** Remembers the district the user chose last. */
    public static void saveDistrictId(Context context, String districtId) {
        AppSession.put(context, context.getString(R.string.selected_district_id), districtId);
    }

    /** Opens the place in a maps app. */
    public static void openLocation(Context context, String latitude, String longitude) {
        // The geo URI centres the map on the point and drops a pin there through q; with no app to
        // handle it, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude)));
    }

    /** The size of the file in bytes. */
    public static long fileSize(String path) {
        // File.length gives 0 for a path that does not exist.
        return new File(path).length();
    }

    /** The bazars whose isModelBazar flag equals type (1 model bazar, 0 Sahulat bazar). */
    public static ArrayList<SahulatBazarInfo> filterByType(ArrayList<SahulatBazarInfo> bazars, int type) {
        ArrayList<SahulatBazarInfo> filtered = new ArrayList<>();
        for (SahulatBazarInfo bazar : bazars)
            if (bazar.getIsModelBazar() == type)
                filtered.add(bazar);
        return filtered;
    }

    /** The current date and time in the given pattern. */
    public static String formatCurrentDate(String pattern) {
        // Locale.US keeps the digits ASCII whatever the device's language; the time zone is the
        // device's own.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
