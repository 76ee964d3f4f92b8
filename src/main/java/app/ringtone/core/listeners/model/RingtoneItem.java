package app.ringtone.core.listeners.model;

/**
 * One entry of IcecreamActivity.ringtonesJson; Gson fills the name.
 */
public class RingtoneItem {
    public String name;

    /**
     * Returns null for an entry whose JSON has no name, since Gson then leaves the field unset.
     */
    public String getName() {
        return name;
    }
}
