package chat.bithouse.kachi.lib.gallery.data;

import java.util.ArrayList;

/**
 * A folder of media, newest first. MediaReader's first folder holds all media.
 */
public class LocalMediaFolder {
    public String name;
    public final ArrayList<LocalMediaData> images = new ArrayList<>();
    public final ArrayList<LocalMediaData> videos = new ArrayList<>();

    public LocalMediaFolder(String name) {
        this.name = name;
    }
}
