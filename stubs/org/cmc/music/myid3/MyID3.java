/*
 * Stand-in for the MyID3 tag library (not served): reads and writes a file's ID3v2 tags by
 * handing on to mp3agic.
 */
package org.cmc.music.myid3;

import com.mpatric.mp3agic.ID3v1;
import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.ID3v24Tag;
import com.mpatric.mp3agic.InvalidDataException;
import com.mpatric.mp3agic.Mp3File;
import com.mpatric.mp3agic.NotSupportedException;
import com.mpatric.mp3agic.UnsupportedTagException;

import org.cmc.music.common.ID3WriteException;
import org.cmc.music.metadata.IMusicMetadata;
import org.cmc.music.metadata.MusicMetadata;
import org.cmc.music.metadata.MusicMetadataSet;

import java.io.File;
import java.io.IOException;

public class MyID3 {

    /** Throws IOException for a file that is not a readable mp3. */
    public MusicMetadataSet read(File file) throws IOException {
        Mp3File mp3 = open(file);
        MusicMetadata metadata = new MusicMetadata(file.getName());
        ID3v1 tag = mp3.hasId3v2Tag() ? mp3.getId3v2Tag() : mp3.getId3v1Tag();
        if (tag != null) {
            metadata.setSongTitle(tag.getTitle());
            metadata.setArtist(tag.getArtist());
            metadata.setAlbum(tag.getAlbum());
            metadata.setYear(tag.getYear());
            metadata.setGenre(tag.getGenreDescription());
        }
        return new MusicMetadataSet(metadata);
    }

    /** Writes the values into the file's ID3v2 tag, keeping its other frames. */
    public void update(File file, MusicMetadataSet set, IMusicMetadata values) throws ID3WriteException, IOException {
        Mp3File mp3 = open(file);
        ID3v2 tag = mp3.hasId3v2Tag() ? mp3.getId3v2Tag() : new ID3v24Tag();
        tag.setTitle(values.getSongTitle());
        tag.setArtist(values.getArtist());
        tag.setAlbum(values.getAlbum());
        tag.setYear(values.getYear());
        tag.setGenreDescription(values.getGenre());
        mp3.setId3v2Tag(tag);
        File tmp = new File(file.getPath() + ".tmp");
        try {
            mp3.save(tmp.getPath());
        } catch (NotSupportedException e) {
            throw new ID3WriteException(e);
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot replace " + file);
        }
    }

    private static Mp3File open(File file) throws IOException {
        try {
            return new Mp3File(file);
        } catch (UnsupportedTagException | InvalidDataException e) {
            throw new IOException(e);
        }
    }
}
