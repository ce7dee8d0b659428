/*
 * Declares the app's custom messaging permission name as a string constant.
 */
package com.pelrolin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE
                = "mp3videoconverter.videotomp3converter.audiocutter.permission.C2D_MESSAGE";
    }
}
