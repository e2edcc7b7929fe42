package unnamed;

/**
 * Runs once the pin map is laid out: the suggestion sheet peeks by the height of its title row.
 */
public final class PinMapPostRunnable implements Runnable {
    public final PinMapFragment fragment;

    public PinMapPostRunnable(PinMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.bottomSheetBehavior != null && fragment.suggestText != null && fragment.suggestText.getHeight() > 0) {
            fragment.bottomSheetBehavior.setPeekHeight(fragment.suggestText.getHeight());
        }
    }
}
