package com.velrerio.app.views.profile.image;

/**
 * Where a new profile picture comes from. The ordinals are the ids of the picture menu entries
 * (0 gallery, 1 camera) and are what the image picker saves in its state; NONE is its restore default.
 */
public enum UploadImageSource {
    GALLERY,
    CAMERA,
    DELETE,
    NONE
}
