package unnamed;

final class SmartCareAction implements MenuAction {

    public final void perform() {
    }
}
