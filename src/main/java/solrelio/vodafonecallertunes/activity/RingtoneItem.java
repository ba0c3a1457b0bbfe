/*
 * Mutable holder for one tune: file name, raw resource id, duration text and background, all
 * package-private with no accessors.
 */
package solrelio.vodafonecallertunes.activity;

/**
 * One row of the tune list. playing is not set by the constructor and so stays false.
 */
final class RingtoneItem {

    String background;
    String fileName;
    int resId;
    String duration;
    boolean playing;

    /**
     * The arguments come in a different order from the fields: fileName first, background last.
     */
    RingtoneItem(String fileName, int resId, String duration, String background) {
        this.duration = duration;
        this.fileName = fileName;
        this.resId = resId;
        this.background = background;
    }

}
