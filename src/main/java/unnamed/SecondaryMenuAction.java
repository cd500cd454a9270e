package unnamed;

final class SecondaryMenuAction implements MenuAction {

    public final void perform() {
    }
}
