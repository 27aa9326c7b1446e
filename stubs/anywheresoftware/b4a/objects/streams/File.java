// Stand-in for B4A's File: the app's folders and file operations on the real file system; the
// folder "AssetsDir" is read through the app's AssetManager.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class File {
    private static final String ASSETS_DIR = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS_DIR;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static String getDirRootExternal() {
        java.io.File d = Environment.getExternalStorageDirectory();
        if (d == null)
            d = BA.applicationContext.getExternalFilesDir(null);
        return d.getAbsolutePath();
    }

    public static boolean getExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String Combine(String Dir, String FileName) {
        return new java.io.File(Dir, FileName).getPath();
    }

    /** The file's length in bytes (0 when it doesn't exist). */
    public static long Size(String Dir, String FileName) {
        return new java.io.File(Dir, FileName).length();
    }

    public static boolean Exists(String Dir, String FileName) {
        if (ASSETS_DIR.equals(Dir)) {
            try (InputStream in = BA.applicationContext.getAssets().open(FileName)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(Dir, FileName).exists();
    }

    public static boolean IsDirectory(String Dir, String FileName) {
        return new java.io.File(Dir, FileName).isDirectory();
    }

    public static void MakeDir(String Parent, String Dir) {
        new java.io.File(Parent, Dir).mkdirs();
    }

    public static boolean Delete(String Dir, String FileName) {
        return new java.io.File(Dir, FileName).delete();
    }

    /** Opens a file for reading, an asset when Dir is getDirAssets(). */
    public static InputStream OpenInputStream(String Dir, String FileName) throws IOException {
        if (ASSETS_DIR.equals(Dir))
            return BA.applicationContext.getAssets().open(FileName);
        return new FileInputStream(new java.io.File(Dir, FileName));
    }

    public static void Copy(String DirSource, String FileSource, String DirTarget, String FileTarget) throws IOException {
        try (InputStream in = OpenInputStream(DirSource, FileSource);
             OutputStream out = new FileOutputStream(new java.io.File(DirTarget, FileTarget))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        }
    }

    public static void WriteString(String Dir, String FileName, String Text) throws IOException {
        try (OutputStream out = new FileOutputStream(new java.io.File(Dir, FileName))) {
            out.write(Text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static OutputStreamWrapper OpenOutput(String Dir, String FileName, boolean Append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(Dir, FileName), Append));
        return w;
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {

        public void Flush() throws IOException {
            getObject().flush();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
