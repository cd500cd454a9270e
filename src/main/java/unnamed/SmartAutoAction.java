package unnamed;

final class SmartAutoAction implements MenuAction {

    public final void perform() {
    }
}
