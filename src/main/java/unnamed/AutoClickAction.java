package unnamed;

final class AutoClickAction implements MenuAction {

    public final void perform() {
    }
}
