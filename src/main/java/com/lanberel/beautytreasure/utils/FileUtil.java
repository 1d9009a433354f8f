/*
 * Handles the app's files: saves a bitmap as a JPEG and offers it to the MediaStore, gives the
 * camera's fixed photo path, deletes and measures files, and serializes objects. fileSave2SDCard
 * and readObjFromSDCard both go through objFile, so an object saved under a name is read back from
 * the same file in the private files directory.
 */
package com.lanberel.beautytreasure.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.lanberel.beautytreasure.app.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Files of the app: pictures to the gallery, the camera's output file, objects kept on storage.
 */
public class FileUtil {

    /** Saves the bitmap as a JPEG picture in the gallery; true when it was written. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        // A null bitmap returns false before any file is touched.
        if (bitmap == null) {
            return false;
        }
        // getExternalFilesDir returns null when external storage isn't available, so the private
        // files directory is used instead.
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (IOException | RuntimeException e) {
            // the file is kept even where the gallery can't index it
        }
        return true;
    }

    /** The file the camera writes a photo to before it is cropped, recognised or uploaded. */
    public static File getSaveFile(Context context) {
        // Always the same path, so each new photo replaces the last one.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    public static boolean deleteFile(File file) {
        // A missing file counts as deleted; a null or a directory gives false.
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    /** Size of the file in megabytes. */
    public static double getFileSizeToM(File file) {
        // 1,572,864 bytes give 1.5; File.length() is 0 for a missing file.
        return file.length() / 1024.0 / 1024.0;
    }

    /** Keeps a serializable object under the name, for the next start. */
    public static void fileSave2SDCard(Object obj, String name) {
        // An IOException, including one for an object that isn't serializable, is logged and the
        // call returns normally.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(objFile(name)))) {
            out.writeObject(obj);
        } catch (IOException e) {
            LogUtil.e(e.toString());
        }
    }

    /** The object kept under the name, or null when there is none. */
    public static Object readObjFromSDCard(String name) {
        File file = objFile(name);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    private static File objFile(String name) {
        return new File(App.getInstance().getFilesDir(), name);
    }
}
