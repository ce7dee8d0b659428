/*
 * Stand-in for the MyID3 tag library (not served): the tags read from a file.
 */
package org.cmc.music.metadata;

public class MusicMetadataSet {
    private final IMusicMetadata simplified;

    public MusicMetadataSet(IMusicMetadata simplified) {
        this.simplified = simplified;
    }

    public IMusicMetadata getSimplified() {
        return simplified;
    }
}
