/*
 * Copies a prebuilt SQLite file from the app assets into the app's databases folder and runs raw
 * SQL against it. createDatabase deletes any earlier copy, opens and closes the helper so the
 * folder exists, then overwrites the file through copyDatabase. onCreate and onUpgrade are empty,
 * so every table comes from the asset copy. The query methods share one cursor field, and close
 * also releases the separate handle that openDatabase keeps.
 */
package brinoria.babyname;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BabyNameDbHelper extends SQLiteOpenHelper {
	private static String         TAG         = "DataBaseHelper";
	private static String         DB_NAME     = "baby.db";
	private SQLiteDatabase        database;
	private final Context         context;
	Cursor cursor;

	public BabyNameDbHelper(Context context) {
		super(context, DB_NAME, null, 3);
		this.context = context;
	}

	public boolean checkDatabase() {
		// Every method here uses the same databases folder that getReadableDatabase opens,
		// so the copied asset is the one that query reads.
		String databasePath = context.getDatabasePath(DB_NAME).getParent() + "/";
		return new File(databasePath + DB_NAME).exists();
	}

	@Override
	public synchronized void close() {
		if (database != null) {
			database.close();
		}
		super.close();
	}



	/**
	 * Reads the asset in 1024-byte chunks until read returns no more bytes; a missing asset or an
	 * unwritable path reaches the caller as IOException.
	 */
	public void copyDatabase() throws IOException {
		String databasePath = context.getDatabasePath(DB_NAME).getParent() + "/";
		InputStream myInput = context.getAssets().open(DB_NAME);
		String outFileName = databasePath + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	public void createDatabase() {
		boolean dbExist = checkDatabase();
		String databasePath = context.getDatabasePath(DB_NAME).getParent() + "/";
		if (dbExist) {
			File file = new File(databasePath + DB_NAME);
			file.delete();
		}
		// Opening the helper creates the databases folder and an empty file, without which
		// FileOutputStream could not create its target; closing right after releases that handle
		// before the file is overwritten.
		this.getReadableDatabase();
		close();
		try {
			copyDatabase();
			Log.e(TAG, "createDatabase database created");
		} catch (IOException e) {
			// Error is not an Exception, so callers catching Exception do not intercept this.
			throw new Error("ErrorCopyingDataBase");
		}
	}

	public Cursor query(String sql) {
		try {
			cursor = this.getReadableDatabase().rawQuery(sql, null);

		} catch (Exception e) {
			e.printStackTrace();

		}
		// If rawQuery throws, the trace is printed and the cursor from the previous query, or null
		// on the first call, is returned.
		return cursor;
	}

	public Cursor query(String sql, String[] args) {
		try {
			cursor = this.getReadableDatabase().rawQuery(sql, args);

		} catch (Exception e) {
			e.printStackTrace();

		}
		return cursor;
	}

	public boolean openDatabase() {
		try {
			String path = context.getDatabasePath(DB_NAME).getParent() + "/";

			database = SQLiteDatabase.openDatabase(path + DB_NAME, null, SQLiteDatabase.CREATE_IF_NECESSARY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return database != null;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
