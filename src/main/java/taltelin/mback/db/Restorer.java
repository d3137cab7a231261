/*
 * Backs up and restores the app's SQLite database file by copying its raw bytes. exportDatabase
 * copies the database file into a newly created, timestamp-named file in the app's files
 * directory, and sendEmailWithFile shares such a file through a chooser. importDatabase goes the
 * other way, overwriting the database file with bytes read from a content Uri and then opening it
 * once through PDBHelper. Both directions load the whole file into memory first through one of the
 * two filyByte overloads.
 */
package taltelin.mback.db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import taltelin.mback.R;
import taltelin.mback.helpers.Utils;

public class Restorer {
    /**
     * Returns the new backup file, or null when it could not be created (including when a file of
     * that name exists, as with two exports in the same second), when the database file is absent,
     * or when any step throws.
     */
    public static File exportDatabase(Activity c) {
        File backup = null;
        File currentDB = getDBPath(c);
        File backupDB = new File(c.getFilesDir(), getFileName(c) + ".db");
        try {
            if (backupDB.createNewFile()) {
                if (backupDB.canWrite()) {
                    if (currentDB.exists()) {
                        BufferedOutputStream dst = new BufferedOutputStream(new FileOutputStream(backupDB));
                        try {
                            byte[] bt = filyByte(currentDB);
                            // backup is set only after the bytes were written, so a null read
                            // leaves the result null.
                            if (bt != null) {
                                dst.write(bt);
                                dst.close();
                                backup = backupDB;
                            }
                        } finally {
                            dst.close();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // export failed, null is returned
        }
        return backup;
    }
    /**
     * Reads everything behind the Uri through the ContentResolver in 1024-byte chunks until read
     * returns -1, collecting them in memory; returns null if opening or reading throws.
     */
    private static byte[] filyByte(Activity c, Uri uri) {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        InputStream is = null;
        try {
            is = c.getContentResolver().openInputStream(uri);
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            return byteBuffer.toByteArray();
        } catch (Exception e) {
            // unreadable source, null is returned
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // nothing more to release
                }
            }
        }
        return null;
    }
    /**
     * Sizes the array from the file's length and fills it with one read call; a failure while
     * closing the stream yields null instead of the bytes.
     */
    private static byte[] filyByte(File uri) {
        byte[] bytes = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(uri);
            //convert file into array of bytes
            bytes = new byte[(int) uri.length()];
            fileInputStream.read(bytes);
        } catch (Exception e) {
            // whatever was read so far is returned
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return bytes;
    }
    /**
     * Path of the database named mybutt in this package's databases folder under the data
     * directory; export and import both use it.
     */
    private static File getDBPath(Context c){
        return new File(Environment.getDataDirectory(), "//data//" + c.getPackageName() + "//databases//mybutt");
    }
    /**
     * Name without extension: backup_, the package name and the current time down to the second,
     * so names collide only within the same second.
     */
    private static String getFileName(Context c){
        Date curDateTime = Calendar.getInstance().getTime();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
        return String.format("backup_%s_%s", c.getPackageName(), formatter.format(curDateTime));
    }

    /**
     * Any failure, including a null result from filyByte, which makes write throw, ends in the
     * backupDataS toast instead of the success toast.
     */
    public static void importDatabase(Activity c, Uri filePath) {
        try {
            // The FileOutputStream truncates the database file when opened, and the source Uri is
            // read only afterwards, as the argument of write.
            File newDb = new File(getDBPath(c).toString());
            FileOutputStream fileOutputStream = new FileOutputStream(newDb);
            try {
                fileOutputStream.write(filyByte(c, filePath));
            } finally {
                fileOutputStream.close();
            }

            // Opening a writable database through PDBHelper and closing it right away opens the
            // restored file once before success is reported; an exception here also leads to the
            // failure toast.
            SQLiteDatabase db = new PDBHelper(c).getWritableDatabase();
            db.close();

            Utils.toast(c, c.getString(R.string.datarestored));
        } catch (Exception e) {
            // If showing the toast throws, the same toast is attempted once more.
            try {
                Utils.toast(c, c.getString(R.string.backupDataS));
                e.printStackTrace();
            } catch (Exception e1) {
                Utils.toast(c, c.getString(R.string.backupDataS));
            }
        }
    }
    /**
     * Shares one file as a send intent with an empty recipient and a subject built from the app
     * name.
     */
    public static void sendEmailWithFile(final Activity context, File attachment) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        Uri u1 = Utils.getFileUri(context, attachment);
        String mail = "";
        String[] to = new String[]{mail};

        shareIntent.setType("text/*");
        shareIntent.putExtra(Intent.EXTRA_EMAIL, to);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " - Export");
        // ACTION_SEND_MULTIPLE takes EXTRA_STREAM as a list, so the single Uri is wrapped in an
        // ArrayList.
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Uri>(Arrays.asList(u1)));
        Intent chooser = Intent.createChooser(shareIntent, context.getString(R.string.choose_email_provider));
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
        // Read and write permission on the Uri goes to the package of each activity that
        // queryIntentActivities returns for the chooser intent, before the chooser starts.
        for (ResolveInfo resolveInfo : resInfoList) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, u1, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        context.startActivity(chooser);
    }
}
