/*
 * Keeps district and tehsil price lists in a local SQLite database and hands them back as
 * ItemPriceInfo objects. One shared helper, made on first request, owns a single SQLiteDatabase
 * field that every instance save, read and delete method uses. openDatabase fills that field and
 * closeDatabase closes it, so those instance methods work only between the two calls. The static
 * methods that take a Context run that order for callers: get the shared helper, open, run one
 * instance method or a loop of saves, then close, catching any Exception. Tehsil rows also carry a
 * second price and a type, and tehsil reads filter on that type.
 */
package com.valletia.qeematpunjab.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.valletia.qeematpunjab.model.ItemPriceInfo;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "qeematpunjab"; //**  database name **//
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which drops both
     * tables and every stored price.
     */
    private static final int DATABASE_VERSION = 5; //** Database Version **//

    private static final String DISTRICTS_TABLE = "districts"; //** districts prices table name **//
    private static final String TEHSILS_TABLE = "tehsils"; //** tehsils prices table name **//

    private static final String NAME = "name"; //** name column **//
    private static final String NAME_ENGLISH = "name_english"; //** name column in english **//
    private static final String PRICE = "price"; //** price column **//
    /**
     * The string value, not the constant's name, is the real column name, so existing databases
     * keep the old name until onUpgrade rebuilds the tables.
     */
    private static final String PRICE_TWO = "price_tow"; //** second price column**//
    private static final String TYPE = "type"; //** Type column **//

    //** for districts prices creation table query **//
    private static final String CREATE_DISTRICT_QUERY = "CREATE TABLE " + DISTRICTS_TABLE + "( " + NAME + " TEXT," + NAME_ENGLISH
            + " TEXT," + PRICE + " TEXT)";

    //** for tehsils prices creation table query **//
    private static final String CREATE_TEHSILS_QUERY = "CREATE TABLE " + TEHSILS_TABLE + "( " + NAME + " TEXT," + NAME_ENGLISH
            + " TEXT," + PRICE + " TEXT," + PRICE_TWO + " TEXT," + TYPE + " TEXT)";

    /**
     * Set only by openDatabase, so it stays null until the first open and an instance data method
     * called before that throws NullPointerException.
     */
    SQLiteDatabase sqLiteDatabase;
    private static DatabaseHandler databaseHandler;

    /**
     * Synchronized so that two threads asking at once still get one helper; the Context given on
     * the first call is the one kept, and contexts passed later are not used.
     */
    public static synchronized DatabaseHandler getInstance(Context context) {
        if (databaseHandler == null) {
            databaseHandler = new DatabaseHandler(context);
        }
        return databaseHandler;
    }

    private DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.e(getClass().getName(), "DatabaseHandler");
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The column order in these queries matters: the read methods fetch values by index, not
        // by column name.
        sqLiteDatabase.execSQL(CREATE_DISTRICT_QUERY); //create districts price table
        sqLiteDatabase.execSQL(CREATE_TEHSILS_QUERY);   //create tehsils price table
        Log.e(getClass().getName(), "onCreate");
    }

    /**
     * A null where clause deletes every row in the table; openDatabase must have run first.
     */
    public void deleteDistrict(){
        sqLiteDatabase.delete(DISTRICTS_TABLE,null,null);
        Log.e("deleteDistrict", "deleteDistrict()");
    }

    public void deleteTehsils(){
        sqLiteDatabase.delete(TEHSILS_TABLE, null, null);
        Log.e("deleteDistrict", "deleteTehsils()");
    }
    /**
     * Errors are only logged, so a caller cannot tell a failed delete from a successful one.
     */
    public static void deleteDistrict(Context context){
        try {
            DatabaseHandler databaseHandler = DatabaseHandler.getInstance(context);
            databaseHandler.openDatabase();
            databaseHandler.deleteDistrict();
            databaseHandler.closeDatabase();
        } catch (Exception e) {
            Log.e("deleteDistrict", "deleteDistrict(Context context)");
        }
    }

    public static void deleteTehsils(Context context){
        try {
            DatabaseHandler databaseHandler = DatabaseHandler.getInstance(context);
            databaseHandler.openDatabase();
            databaseHandler.deleteTehsils();
            databaseHandler.closeDatabase();
        } catch (Exception e) {
            Log.e("deleteDistrict", "deleteTehsils(Context context)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // The old and new version numbers are not read: any upgrade drops both tables with their
        // rows and then builds empty ones.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DISTRICTS_TABLE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TEHSILS_TABLE);
        onCreate(sqLiteDatabase);
        Log.e(getClass().getName(), "onUpgrade");
    }

    //** method to save districts prices with context **//
    public static void saveDistrictPrices(Context context, ArrayList<ItemPriceInfo> districtPricesList) {
        try {
            DatabaseHandler databaseHandler = DatabaseHandler.getInstance(context);
            databaseHandler.openDatabase();
            // Each list item becomes its own insert; an empty list opens and closes the database
            // without writing anything.
            for (int i = 0; i < districtPricesList.size(); i++)
                databaseHandler.saveOrUpdateDistrictsInfo(districtPricesList.get(i));
            databaseHandler.closeDatabase();
        } catch (Exception e) {
            Log.e("saveBanners", "Save districts errror");
        }
    }

    //** save districts prices method **//
    public void saveOrUpdateDistrictsInfo(ItemPriceInfo districtInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(NAME, districtInfo.getName());
        contentValues.put(NAME_ENGLISH, districtInfo.getNameEnglish());
        contentValues.put(PRICE, districtInfo.getPrice());
        // CONFLICT_REPLACE replaces a row only when a constraint is broken, and these tables
        // declare no key or unique column, so saving the same district twice stores two rows.
        sqLiteDatabase.insertWithOnConflict(DISTRICTS_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        Log.e(getClass().getName(), "saveDistrictsInfo");
    }

    //** get all districts prices method **//
    public List<ItemPriceInfo> getDistrictPrices() {
        Log.e(getClass().getName(), "getDistrictPrices");
        List<ItemPriceInfo> districtPricesList = new ArrayList<ItemPriceInfo>();

        String selectQuery = "SELECT  * FROM " + DISTRICTS_TABLE;
        // SELECT * returns columns in creation order: index 0 is name, 1 is name_english and 2 is
        // price.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        //** looping through all rows and adding to list **//
        if (cursor.moveToFirst()) {
            do {
                ItemPriceInfo districtInfo = new ItemPriceInfo();
                districtInfo.setName(cursor.getString(0));
                districtInfo.setNameEnglish(cursor.getString(1));
                districtInfo.setPrice(cursor.getString(2));
                districtPricesList.add(districtInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return districtPricesList;
    }

    //** get districts prices method with context **//
    public static ArrayList<ItemPriceInfo> getDistrictsInfoList(Context context) {
        try {
            DatabaseHandler databaseHandler = DatabaseHandler.getInstance(context);
            databaseHandler.openDatabase();
            // The cast holds because getDistrictPrices always builds an ArrayList.
            ArrayList<ItemPriceInfo> districtPricesList = (ArrayList<ItemPriceInfo>) databaseHandler.getDistrictPrices();
            databaseHandler.closeDatabase();
            return districtPricesList;
        } catch (Exception e) {
        }
        // Reached only after an exception was caught, so callers must handle null as well as an
        // empty list.
        return null;
    }

    //** open database method **//
    public synchronized void openDatabase() {
        Log.e(getClass().getName(), "openDatabase");
        // The first call creates or upgrades the database file, which runs onCreate or onUpgrade
        // before the handle is returned.
        sqLiteDatabase = this.getWritableDatabase();
    }

    //** close database method **//
    public synchronized void closeDatabase() {
        Log.e(getClass().getName(), "closeDatabase");
        // This closes the shared handle, and the field keeps pointing at the closed object until
        // the next openDatabase.
        sqLiteDatabase.close();
    }

    //** method to save prices of tehsils with context **//
    public static void saveTehsilsPrices(Context context, ArrayList<ItemPriceInfo> tehsilsList) {
        try {
            DatabaseHandler databaseHandler = DatabaseHandler.getInstance(context);
            databaseHandler.openDatabase();
            for (int i = 0; i < tehsilsList.size(); i++)
                databaseHandler.saveOrUpdateTehsils(tehsilsList.get(i));
            databaseHandler.closeDatabase();
        } catch (Exception e) {
            Log.e("saveBanners", "saveTehsilsPrices errror");
        }
    }

    //** method to save prices of tehsils **//
    public void saveOrUpdateTehsils(ItemPriceInfo tehsilInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(NAME, tehsilInfo.getName());
        contentValues.put(NAME_ENGLISH, tehsilInfo.getNameEnglish());
        contentValues.put(PRICE, tehsilInfo.getPrice());
        contentValues.put(PRICE_TWO, tehsilInfo.getSecondPrice());
        contentValues.put(TYPE, tehsilInfo.getType());
        // As with districts, there is no unique column, so repeated saves of one tehsil add rows
        // instead of replacing them.
        sqLiteDatabase.insertWithOnConflict(TEHSILS_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        Log.e(getClass().getName(), "saveOrUpdateTehsils");
    }

    //** method to get prices of tehsils **//
    public List<ItemPriceInfo> getTehsilsPrices(String type) {
        Log.e(getClass().getName(), "getTehsilsPrices");
        List<ItemPriceInfo> tehsilsPricesList = new ArrayList<ItemPriceInfo>();
        // The type is bound to the placeholder, not pasted into the SQL; for example type "X"
        // returns only rows saved with type "X".
        String selectQuery = "SELECT  * FROM " + TEHSILS_TABLE + " WHERE " + TYPE + "=?";
        // String.valueOf on a null type gives the text "null", so a null type matches only rows
        // whose type was stored as that text.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(type)});
        //** looping through all rows and adding to list **//
        if (cursor.moveToFirst()) {
            do {
                ItemPriceInfo tehsilsInfo = new ItemPriceInfo();
                tehsilsInfo.setName(cursor.getString(0));
                tehsilsInfo.setNameEnglish(cursor.getString(1));
                tehsilsInfo.setPrice(cursor.getString(2));
                // Index 3 is the price_tow column and index 4 is type, following the order in
                // CREATE_TEHSILS_QUERY.
                tehsilsInfo.setSecondPrice(cursor.getString(3));
                tehsilsInfo.setType(cursor.getString(4));
                tehsilsPricesList.add(tehsilsInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return tehsilsPricesList;
    }

    //** get prices of tehsils method with context **//
    public static ArrayList<ItemPriceInfo> getTehsilsList(Context context, String type) {
        try {
            DatabaseHandler databaseHandler = DatabaseHandler.getInstance(context);
            databaseHandler.openDatabase();
            // The cast holds because getTehsilsPrices always returns an ArrayList.
            ArrayList<ItemPriceInfo> tehsilsPricesList = (ArrayList<ItemPriceInfo>)
                    databaseHandler.getTehsilsPrices(type);
            databaseHandler.closeDatabase();
            return tehsilsPricesList;
        } catch (Exception e) {
        }
        // Reached only after a caught exception, so null here means the read failed, while an
        // empty list means no row had that type.
        return null;
    }
}
