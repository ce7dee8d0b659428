/*
 * Stand-in for the MyID3 tag library (not served): the tags could not be written.
 */
package org.cmc.music.common;

public class ID3WriteException extends Exception {
    public ID3WriteException(Throwable cause) {
        super(cause);
    }
}
