package unnamed;

final class FarmSettingsAction implements MenuAction {

    public final void perform() {
    }
}
