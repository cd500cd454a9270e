package unnamed;

final class FarmMenuAction implements MenuAction {

    public final void perform() {
    }
}
