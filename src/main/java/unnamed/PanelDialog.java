package unnamed;

final class PanelDialog {
    private boolean active;

    public PanelDialog(boolean active) {
        this.active = active;
    }

    public final void show() {
    }
}
