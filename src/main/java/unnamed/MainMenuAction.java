package unnamed;

final class MainMenuAction implements MenuAction {

    public final void perform() {
    }
}
