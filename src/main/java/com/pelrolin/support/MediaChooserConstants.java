/*
 * Holds the media type enum, whose only value is VIDEO.
 */
package com.pelrolin.support;

public class MediaChooserConstants {
    public enum MediaType {
        VIDEO
    }
}
