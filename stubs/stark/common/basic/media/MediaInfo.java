// Stub: replaces the maker's media item (not served), with only the members that this app calls.
package stark.common.basic.media;

/** A file: its size in bytes, its modified time in milliseconds. */
public class MediaInfo {

    private final String name;
    private final String path;
    private final String uri;
    private final long size;
    private final long dateModified;

    public MediaInfo(String name, String path, String uri, long size, long dateModified) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.dateModified = dateModified;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public long getDateModified() {
        return dateModified;
    }
}
