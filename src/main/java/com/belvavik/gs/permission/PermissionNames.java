package com.belvavik.gs.permission;

import android.Manifest;

/**
 * The runtime permissions the app asks for, by group; the first of each group is the one whose
 * grant lets the screen go on.
 */
public class PermissionNames {
    /**
     * Asked at start (splash): location, phone state, storage for updates and pictures. The first
     * is one that recent Android versions still grant (they no longer grant storage writes).
     */
    public static final String[] names = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Asked by the find tab to locate the user.
     */
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * The find tab's permissions, checked in its answer: the location ones.
     */
    public static final String[] PERMISSIONS = LOCATION;

    /**
     * Appraise: taking a photo.
     */
    public static final String[] FIRST_GROUP = {Manifest.permission.CAMERA};

    /**
     * Appraise: picking photos from the album.
     */
    public static final String[] SECOND_GROUP = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
