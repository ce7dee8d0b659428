/*
 * Stand-in for the MyID3 tag library (not served): tag values to read or write.
 */
package org.cmc.music.metadata;

public class MusicMetadata implements IMusicMetadata {
    private String songTitle, artist, album, year, genre;

    /** The name only labels the set in the library; it is not a tag. */
    public MusicMetadata(String name) {
    }

    public String getSongTitle() {
        return songTitle;
    }

    public void setSongTitle(String songTitle) {
        this.songTitle = songTitle;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }
}
