/*
 * Creates and seeds the app's local SQLite database. onCreate builds seven tables and fills
 * tcomplex and tcomplextrain with fixed rows, and onUpgrade drops all seven and rebuilds them from
 * scratch. The static update entry point makes sure the tach table exists and holds its 38
 * starting rows, using a shared preference flag so that work repeats on each call until it has
 * once run to the end. Instances are used to open the database; update creates, uses and closes
 * its own helper.
 */
package taltelin.mback.db;

import android.app.Activity;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PDBHelper extends SQLiteOpenHelper {
	public PDBHelper(Context context) {
		// Passes database name "mybutt", a null cursor factory (SQLite's default cursors) and
		// schema version 1. SQLiteOpenHelper calls onUpgrade only when the stored version is lower
		// than this number, so raising it wipes and recreates every table.
		super(context, "mybutt", null, 1);
	}
	
	/**
	 * Takes an Activity because the seeding step reads and writes the private "myprefs"
	 * preferences. It does nothing more than delegate to updateAch.
	 */
	public static void update(Activity activity){
		updateAch(activity);
	}

	// Seeds the achievements table once; the "updateAch" preference marks it as done
	private static void updateAch(Activity activity) {
		// The flag is written only after all 38 inserts, which run in one transaction and only
		// when tach is empty. A failing statement rolls them all back, the flag stays false, and
		// the whole block runs again on the next call.
		if(!activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("updateAch", false)){
			// If no database file exists yet, getReadableDatabase triggers onCreate first, which
			// already creates an empty tach. Under normal conditions the returned database is
			// writable, which the execSQL and insert calls below require.
			PDBHelper pDbHelper = new PDBHelper(activity);
			SQLiteDatabase db = pDbHelper.getReadableDatabase();
			try {
				// IF NOT EXISTS lets this statement succeed whether or not onCreate already made
				// tach. Any failure is swallowed here; if the table is really absent,
				// queryNumEntries below throws instead, the transaction rolls back, the exception
				// leaves this method, and the flag stays false.
				db.execSQL("CREATE TABLE IF NOT EXISTS tach " +
						"(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
						"aid INTEGER, score INTEGER, mtype INTEGER, " +
						"mdate DATETIME); ");
			}catch(Exception ignored){}
			// The transaction spans the row count and the inserts, so the emptiness check and the
			// 38 rows are committed together or not at all.
			db.beginTransaction();
			try {
				// The seed rows go in only when tach has zero rows. If it already holds any rows,
				// nothing is inserted, yet the transaction still commits and the flag below is
				// still set. On a fresh install onCreate leaves tach empty, so the count is 0 and
				// all 38 rows are written.
				if (DatabaseUtils.queryNumEntries(db, "tach") == 0) {
					// Each row has score 10 and an empty-string mdate, and aid runs 1 to 38. The
					// _id is assigned by AUTOINCREMENT and need not equal aid. Per mtype: 1 for
					// aids 1–4 and 35–38 (8 rows), 2 for 5–8 (4), 3 for 9–14 (6), 4 for 15–21, 32
					// and 34 (9), 5 for 22–26 (5), 6 for 27–31 and 33 (6), totalling 38.
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(1, 10, 1, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(2, 10, 1, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(3, 10, 1, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(4, 10, 1, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(5, 10, 2, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(6, 10, 2, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(7, 10, 2, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(8, 10, 2, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(9, 10, 3, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(10, 10, 3, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(11, 10, 3, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(12, 10, 3, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(13, 10, 3, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(14, 10, 3, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(15, 10, 4, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(16, 10, 4, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(17, 10, 4, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(18, 10, 4, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(19, 10, 4, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(20, 10, 4, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(21, 10, 4, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(22, 10, 5, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(23, 10, 5, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(24, 10, 5, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(25, 10, 5, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(26, 10, 5, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(27, 10, 6, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(28, 10, 6, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(29, 10, 6, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(30, 10, 6, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(31, 10, 6, '');");
					// Aids 32 and 34 take mtype 4 and aid 33 takes mtype 6, breaking the ascending
					// run of types used for aids 1–31.
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(32, 10, 4, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(33, 10, 6, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(34, 10, 4, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(35, 10, 1, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(36, 10, 1, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(37, 10, 1, '');");
					db.execSQL("insert into tach (aid, score, mtype, mdate) values(38, 10, 1, '');");
				}
				// This is reached whenever no statement threw, including the case where tach was
				// not empty and nothing was inserted.
				db.setTransactionSuccessful();
			} finally {
				// endTransaction commits only if setTransactionSuccessful ran; if an insert threw,
				// every row from this block is rolled back.
				db.endTransaction();
			}
			// The transaction above has committed, so the rows are stored before apply() queues
			// this flag write.
			activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("updateAch", true).apply();
			// Both the database and this local helper are closed because the helper was created
			// only for this check.
			db.close();
			pDbHelper.close();
		}
	}

	/**
	 * Called by SQLiteOpenHelper the first time the database file is opened, inside a transaction
	 * the helper manages, so a failing statement leaves no tables behind. Six tables use plain
	 * CREATE TABLE and would fail if they already existed. tach uses IF NOT EXISTS like updateAch
	 * and is left empty here; only tcomplex and tcomplextrain get rows, through insertValues.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The seed rows fill only cid, hard, activetrain, payed and deleted, so name, descr,
		// sdescr and icon start as NULL.
		db.execSQL("CREATE TABLE tcomplex (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, descr TEXT, sdescr TEXT, deleted INTEGER, cid INTEGER, hard INTEGER, activetrain INTEGER, payed INTEGER, icon INTEGER)");
		db.execSQL("CREATE TABLE tdactivity (_id INTEGER PRIMARY KEY AUTOINCREMENT, a_id INTEGER, mdate DATETIME, last INTEGER, cntdo INTEGER)");
		db.execSQL("CREATE TABLE tmeasures (_id INTEGER PRIMARY KEY AUTOINCREMENT, weight TEXT, mdate DATETIME, talia TEXT, bedra TEXT)");
		db.execSQL("CREATE TABLE tdcomplex (_id INTEGER PRIMARY KEY AUTOINCREMENT, lcalory INTEGER, c_id INTEGER, ldoing INTEGER, mdate DATETIME, actids TEXT)");
		db.execSQL("CREATE TABLE tcomplextrain (_id INTEGER PRIMARY KEY AUTOINCREMENT, act_ids TEXT, ccid INTEGER, level INTEGER, hard INTEGER, cday INTEGER, tdo INTEGER, tready INTEGER, trest INTEGER, cdonet INTEGER, payed INTEGER, mdate DATETIME)");
		db.execSQL("CREATE TABLE tnotif (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, mtime DATETIME, dof TEXT, repeatType INTEGER); ");
		db.execSQL("CREATE TABLE IF NOT EXISTS tach (_id INTEGER PRIMARY KEY AUTOINCREMENT, aid INTEGER, score INTEGER, mtype INTEGER, mdate DATETIME); ");
		// Must run after the CREATE TABLE statements, since it inserts into tcomplex and
		// tcomplextrain.
		insertValues(db);
	}


	/**
	 * Drops every table, so all stored rows are lost, including anything written to tach or the
	 * other tables after install. tach is then recreated empty by onCreate, and updateAch refills
	 * it only while the "updateAch" preference is still false.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS tdactivity");
		db.execSQL("DROP TABLE IF EXISTS tmeasures");
		db.execSQL("DROP TABLE IF EXISTS tcomplextrain");
		db.execSQL("DROP TABLE IF EXISTS tcomplex");
		db.execSQL("DROP TABLE IF EXISTS tdcomplex");
		db.execSQL("DROP TABLE IF EXISTS tnotif");
		db.execSQL("DROP TABLE IF EXISTS tach");
		// The drops must come first because onCreate's plain CREATE TABLE statements fail on
		// tables that still exist.
		onCreate(db);
	}
	
	/**
	 * Writes 3 tcomplex rows and 63 tcomplextrain rows. The tcomplextrain rows are keyed by ccid,
	 * level and cday, and cdonet is 0 and mdate NULL on every one. act_ids holds space-separated
	 * numbers, all between 1 and 90 in these rows. SQLite accepts the double-quoted act_ids values
	 * as string literals because no column has those names.
	 */
	private void insertValues(SQLiteDatabase db){

		// On a fresh table AUTOINCREMENT gives these rows _id 1, 2 and 3, matching cid. hard
		// equals cid, activetrain is 1 only for cid 1 (-1 for the others), and payed is 1 only for
		// cid 3.
		db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(1, 1, 1, 0, 0);");
		db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(2, 2, -1, 0, 0);");
		db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(3, 3, -1, 1, 0);");
		// ccid 1 has 28 rows: level 1 with cdays 1–7, level 2 with cdays 1–14, and level 3 with
		// cdays 1–7. All use tdo 30 and trest 10. payed is 0 up to level 2 cday 7 and 1 from level
		// 2 cday 8 onward.
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 1, 1,  \"2 3 4 57 7 30 28 45 16\", 30, 10, 10, 0, 1, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 1, 2,  \"1 24 5 13 14 17 21 6 43 9\", 30, 10, 10, 0, 1, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 1, 3,  \"47 49 52 37 60 51 15 22 18\", 30, 10, 10, 0, 2, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 1, 4,  \"8 14 29 36 42 10 19 27 25\", 30, 10, 10, 0, 2, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 1, 5,  \"2 47 52 13 26 32 23 12 34\", 30, 10, 10, 0, 3, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 1, 6,  \"56 54 24 5 8 33 35 20 41\", 30, 10, 10, 0, 2, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 1, 7,  \"1 4 55 50 29 9 46 58 48\", 30, 10, 10, 0, 1, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 1,  \"3 49 59 45 33 7 53 43 44 18\", 30, 10, 10, 0, 2, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 2,  \"56 28 17 11 6 20 40 21 25\", 30, 10, 10, 0, 3, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 3,  \"2 57 5 37 23 58 10 12 48\", 30, 10, 10, 0, 2, 0);");
		// tready drops to 5 on this one row, while its neighbours keep 10. From level 2 cday 10
		// onward every ccid 1 row uses 5.
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 4,  \"55 60 31 16 34 26 19 22\", 30, 10, 5, 0, 1, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 5,  \"54 30 50 51 13 59 39 46 53 9\", 30, 10, 10, 0, 2, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 6,  \"1 57 49 56 44 11 22 40 6\", 30, 10, 10, 0, 2, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 7,  \"28 36 31 27 39 42 32 41 15 18\", 30, 10, 10, 0, 3, 0);");
		// The first ccid 1 row with payed 1; every later ccid 1 row, through level 3 cday 7, keeps
		// payed 1.
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 8,  \"54 4 77 62 67 61 46 64\", 30, 10, 10, 0, 1, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 9,  \"78 69 71 73 79 43 86 74 64\", 30, 10, 10, 0, 1, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 10,  \"78 14 30 83 15 10 25 74\", 30, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 11,  \"65 52 77 85 7 61 33 45 70 73\", 30, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 12,  \"84 29 13 42 75 87 27 12 72\", 30, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 13,  \"3 89 49 60 68 31 76 63 38 64\", 30, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 2, 14,  \"65 71 30 73 83 17 79 87 85\", 30, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 3, 1,  \"81 62 56 61 46 82 34 70 76\", 30, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 3, 2,  \"88 68 69 61 90 36 16\", 30, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 3, 3,  \"5 65 47 77 2 79 75 82 48 66 9\", 30, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 3, 4,  \"57 69 84 50 83 74 12 66 18\", 30, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 3, 5,  \"8 52 33 28 29 90 72 26 76 40 6\", 30, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 3, 6,  \"49 89 29 35 13 32 87 34 76 6\", 30, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(1, 3, 7,  \"33 17 37 72 66 44 82 41 42 67 90\", 30, 10, 5, 0, 2, 1);");
		// ccid 2 has two levels of 7 cdays each (14 rows), all with trest 5 and tready 5. Level 1
		// uses tdo 35 and payed 0.
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 1, 1,  \"3 2 4 5 69 78 51 45 42 67 46 37 18\", 35, 5, 5, 0, 1, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 1, 2,  \"24 57 8 11 14 7 85 12 13 32 23 15 39 25\", 35, 5, 5, 0, 2, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 1, 3,  \"54 60 81 55 33 29 16 15 87 27 38\", 35, 5, 5, 0, 2, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 1, 4,  \"1 2 47 77 89 68 64 20 75 44 35 26 22 40\", 35, 5, 5, 0, 2, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 1, 5,  \"3 5 73 83 17 12 74 82 90 26 9 19 34 6\", 35, 5, 5, 0, 3, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 1, 6,  \"88 69 36 28 30 31 87 79 66 41 25\", 35, 5, 5, 0, 3, 0);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 1, 7,  \"52 49 56 50 28 33 29 13 43 76 63 27 22\", 35, 5, 5, 0, 2, 0);");
		// Level 2 of ccid 2 raises tdo to 40 and sets payed to 1 on all seven rows.
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 2, 1,  \"65 71 55 14 36 7 61 59 58 18 80\", 40, 5, 5, 0, 1, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 2, 2,  \"65 47 71 8 62 64 88 21 70 67 53 10\", 40, 5, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 2, 3,  \"24 4 52 16 83 32 35 66 59 9\", 40, 5, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 2, 4,  \"60 84 37 17 11 31 43 10 23 58 38 6\", 40, 5, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 2, 5,  \"57 54 68 51 42 44 86 34 46 53 39 72 48\", 40, 5, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 2, 6,  \"4 5 78 50 73 7 90 79 21 19 76 9 6\", 40, 5, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(2, 2, 7,  \"1 49 62 89 56 30 45 75 48 74 85 80 41\", 40, 5, 5, 0, 3, 1);");
		// ccid 3 has three levels of 7 cdays each (21 rows), all with trest 10, tready 5 and payed
		// 1, matching the tcomplex row for cid 3. tdo rises by level: 45 here, 50 for level 2, 55
		// for level 3.
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 1, 1,  \"60 71 49 84 12 83 32 42 25 48\", 45, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 1, 2,  \"1 2 4 7 13 33 72 73 45 11 63 70 18\", 45, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 1, 3,  \"3 5 49 8 14 30 29 10 79 75 21 9\", 45, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 1, 4,  \"24 54 17 51 66 82 15 31 26 19 38 6\", 45, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 1, 5,  \"56 77 62 50 14 23 87 44 59 27 53 80\", 45, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 1, 6,  \"5 49 71 68 88 7 61 43 67 29 41\", 45, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 1, 7,  \"57 56 52 36 16 28 12 20 34 26 22 48\", 45, 10, 5, 0, 3, 1);");
		// Level 2 of ccid 3 uses tdo 50.
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 2, 1,  \"47 65 8 16 83 34 23 37 46 87\", 50, 10, 5, 0, 1, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 2, 2,  \"47 78 69 37 19 76 21 58 64 74 39 9\", 50, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 2, 3,  \"4 2 47 78 54 24 45 34 76 58 18\", 50, 10, 5, 0, 1, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 2, 4,  \"1 65 52 89 10 86 75 85 40 25\", 50, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 2, 5,  \"57 8 55 28 33 74 46 90 43 63 64\", 50, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 2, 6,  \"3 89 69 30 13 20 41 32 22 40 9\", 50, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 2, 7,  \"60 50 51 36 55 35 44 26 15 38 72\", 50, 10, 5, 0, 3, 1);");
		// Level 3 of ccid 3 uses tdo 55. These seven rows are the last of the 63 tcomplextrain
		// rows.
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 3, 1,  \"62 88 51 61 59 46 74 85 66 64\", 55, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 3, 2,  \"3 2 84 77 69 73 67 79 7 90\", 55, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 3, 3,  \"57 62 60 68 86 67 27 12 82 11 18\", 55, 10, 5, 0, 2, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 3, 4,  \"8 36 23 31 27 53 38 42 9 35 70 6\", 55, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 3, 5,  \"16 17 15 79 19 41 22 46 53 25 18\", 55, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 3, 6,  \"56 47 60 68 73 40 58 79 19 46 38 10\", 55, 10, 5, 0, 3, 1);");
		db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready,  cdonet,hard,payed) values(3, 3, 7,  \"81 69 55 28 50 33 30 80 20 6\", 55, 10, 5, 0, 3, 1);");
	}
}
