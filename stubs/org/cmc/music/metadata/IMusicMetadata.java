/*
 * Stand-in for the MyID3 tag library (not served): the tag values of one file.
 */
package org.cmc.music.metadata;

public interface IMusicMetadata {
    String getSongTitle();

    String getArtist();

    String getAlbum();

    String getYear();

    String getGenre();
}
