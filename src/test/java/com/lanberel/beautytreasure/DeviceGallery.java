/*
 * Serves a test content provider of images whose rows are rebuilt on every call from the sorted
 * listing of the public Pictures directory. Because query and openFile both use that same listing,
 * they agree on numbering: the file at sorted position i has id i + 1. query returns a
 * MatrixCursor of id, display name and path, filtered by a single "column = ?" selection. openFile
 * turns a content URI's id back into a list index and opens that file read-only, while insert,
 * delete and update change nothing.
 */
package com.lanberel.beautytreasure;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

/**
 * The device's media store of images, as a phone's gallery indexes the pictures in its Pictures folder (those
 * AppHost.putPictures puts there): each with its id, name and path, looked up by a column's value
 * ("column = ?") and opened for reading by its content URI.
 */
public class DeviceGallery extends ContentProvider {

    /**
     * The order matters: query builds each row in this order and finds the selection's column by
     * its index in this array.
     */
    private static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor rows = new MatrixCursor(COLUMNS);
        File[] pictures = pictures();
        for (int i = 0; i < pictures.length; i++) {
            // Ids are 1-based positions in the sorted listing, so the second file by name gets id
            // 2; an id shifts if a file sorting ahead of it appears.
            Object[] row = {i + 1L, pictures[i].getName(), pictures[i].getPath()};
            // Only the text before '=' is read, trimmed, so "_data = ?" picks index 2, the path; a
            // column name not in COLUMNS gives -1.
            int column = selection == null ? -1 : Arrays.asList(COLUMNS).indexOf(selection.split("=")[0].trim());
            // With no selection, or an unknown column, every picture is returned; otherwise the
            // row's value as a string must equal the first argument exactly.
            if (column < 0 || String.valueOf(row[column]).equals(args[0])) {
                rows.addRow(row);
            }
        }
        return rows;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File[] pictures = pictures();
        // Reverses query's numbering, so id 3 maps to index 2; anything outside the current
        // listing is reported as not found.
        int index = (int) ContentUris.parseId(uri) - 1;
        if (index < 0 || index >= pictures.length) {
            throw new FileNotFoundException(uri.toString());
        }
        // The mode argument is never consulted: the file is always opened read-only.
        return ParcelFileDescriptor.open(pictures[index], ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    /** The pictures in the Pictures folder, by name. */
    private static File[] pictures() {
        File[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null when the directory is absent or can't be listed, so that case reads
        // as an empty gallery.
        if (pictures == null) {
            return new File[0];
        }
        // Sorting by File's natural path order gives the stable numbering that both query and
        // openFile rely on.
        Arrays.sort(pictures);
        return pictures;
    }
}
