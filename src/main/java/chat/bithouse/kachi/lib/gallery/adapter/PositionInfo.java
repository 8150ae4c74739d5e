/*
 * Wraps the adapter position, headers included, that bindItem passes to bindData.
 */
package chat.bithouse.kachi.lib.gallery.adapter;

public class PositionInfo {
    public int position;

    public PositionInfo(int position) {
        this.position = position;
    }
}
